// Stand-in for Google Mobile Ads (not served here): RewardedAd under the name the app's lines use.
package q7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import z6.e_2;
import z6.k_2;

public class b_2 {
    // Loads a plain local rewarded ad and reports it on the main looper.
    public static void b(Context context, String adUnitId, e_2 request, c_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.noFill) {
                callback.m(k_2.noFill());
            } else {
                callback.o(new b_2());
            }
        });
    }
}
