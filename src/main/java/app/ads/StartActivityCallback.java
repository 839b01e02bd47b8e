/*
 * Unlike ActivityLauncher.start, it does not finish the activity it starts from, so back returns
 * to that screen.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

/** Opens the given screen once the interstitial is done. */
public final class StartActivityCallback implements InterstitialAdManager.ShowCallback {
    public final Activity activity;
    public final Intent intent;

    public StartActivityCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFinished() {
        activity.startActivity(intent);
    }
}
