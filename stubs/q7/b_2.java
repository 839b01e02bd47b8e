// Stand-in for Google Mobile Ads (not served here): RewardedAd under the name the app's lines use.
package q7;

import android.content.Context;

import z6.e_2;

public class b_2 {
    // Loads a plain local rewarded ad; the callback reports it.
    public static void b(Context context, String adUnitId, e_2 request, c_2 callback) {
        callback.deliver(new b_2());
    }
}
