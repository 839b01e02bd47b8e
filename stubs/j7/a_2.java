// Stand-in for Google Mobile Ads (not served here): InterstitialAd under the name the app's lines use.
package j7;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.x_2;

import z6.e_2;
import z6.m_2;

public class a_2 {
    private x_2 fullScreenContentCallback;

    // Loads a plain local interstitial; the callback reports it.
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.deliver(new a_2());
    }

    public void e(m_2 listener) {
    }

    public void c(x_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void f(Activity activity) {
        x_2.showThenDismiss(fullScreenContentCallback);
    }
}
