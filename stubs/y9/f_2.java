// Stand-in for Google UMP consent (not served here): UserMessagingPlatform.loadAndShowConsentFormIfRequired, under the name RemoteConfigConnector calls.
package y9;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    private f_2() {
    }

    // No consent form is required here, so the form is reported dismissed on the main looper.
    public static void a(Activity activity, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
