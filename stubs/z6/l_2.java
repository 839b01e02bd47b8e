// Stand-in for Google Mobile Ads (not served here): AdLoadCallback, the base of the full-screen ads' load callbacks.
package z6;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

public abstract class l_2 {
    public void m(k_2 error) {
    }

    public void o(Object ad) {
    }

    // Reports the loaded local ad, or no fill when a test asks for it, on the main looper.
    public final void deliver(Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.noFill) {
                m(k_2.noFill());
            } else {
                o(ad);
            }
        });
    }
}
