// Stand-in for Google Mobile Ads (not served here): AppOpenAd under the name the app's lines use, with its load callback (a_3).
package b7;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.x_2;

import z6.e_2;

public class a_2 {
    private x_2 fullScreenContentCallback;

    public abstract static class a_3 extends z6.l_2 {
    }

    // Loads a plain local app-open ad; the callback reports it.
    public static void b(Context context, String adUnitId, e_2 request, a_3 callback) {
        callback.deliver(new a_2());
    }

    public void c(x_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void e(Activity activity) {
        x_2.showThenDismiss(fullScreenContentCallback);
    }
}
