// Stand-in for Google Mobile Ads (not served here): InterstitialAd under the name the app's lines use.
package j7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.x_2;

import com.google.android.gms.ads.MobileAds;

import z6.e_2;
import z6.k_2;
import z6.m_2;

public class a_2 {
    private x_2 fullScreenContentCallback;
    private m_2 paidEventListener;

    // Loads a plain local interstitial and reports it on the main looper.
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.noFill) {
                callback.m(k_2.noFill());
            } else {
                callback.o(new a_2());
            }
        });
    }

    public void e(m_2 listener) {
        this.paidEventListener = listener;
    }

    public void c(x_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    // The local ad "shows" and is closed at once: showed, then dismissed.
    public void f(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.q();
            }
        });
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.l();
            }
        });
    }
}
