// Stand-in for Google Mobile Ads (not served here): AdLoadCallback, the base of the full-screen ads' load callbacks.
package z6;

import android.os.Handler;
import android.os.Looper;

public abstract class l_2 {
    public void m(k_2 error) {
    }

    public void o(Object ad) {
    }

    // Reports the loaded local ad on the main looper.
    public final void deliver(Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> o(ad));
    }
}
