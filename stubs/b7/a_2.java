// Stand-in for Google Mobile Ads (not served here): AppOpenAd under the name the app's lines use, with its load callback (a_3).
package b7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.x_2;

import com.google.android.gms.ads.MobileAds;

import z6.e_2;
import z6.k_2;

public class a_2 {
    private x_2 fullScreenContentCallback;

    public abstract static class a_3 extends z6.l_2 {
    }

    // Loads a plain local app-open ad and reports it on the main looper.
    public static void b(Context context, String adUnitId, e_2 request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.noFill) {
                callback.m(k_2.noFill());
            } else {
                callback.o(new a_2());
            }
        });
    }

    public void c(x_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    // The local ad "shows" and is closed at once: showed, then dismissed.
    public void e(Activity activity) {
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
