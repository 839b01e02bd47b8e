// Stand-in for Google Mobile Ads (not served here): FullScreenContentCallback under the name the app's lines use.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

public abstract class x_2 {
    public void l() {
    }

    public void n(z6.a_2 error) {
    }

    public void q() {
    }

    // A local full-screen ad "shows" and is closed at once: showed, then dismissed, on the main looper.
    public static void showThenDismiss(x_2 callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::q);
        handler.post(callback::l);
    }
}
