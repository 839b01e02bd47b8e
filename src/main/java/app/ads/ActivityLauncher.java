package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

/**
 * Moves between screens: the two- and three-argument forms open the next screen and close the
 * current one; finish and goBack are a screen's own close and back actions.
 */
public final class ActivityLauncher {

    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }

    public static void launch(Activity activity, Intent intent) {
        start(activity, intent);
    }

    /** Used by the launch screen, which passes this launch's number from "Ads_Open"/"entry_open_app". */
    public static void start(int entryOpenCount, Context context, Intent intent) {
        if (context instanceof Activity) {
            start((Activity) context, intent);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void launch(int entryOpenCount, Context context, Intent intent) {
        start(entryOpenCount, context, intent);
    }

    public static void finish(Activity activity) {
        activity.finish();
    }

    /** The back button of a screen: goes through the screen's own back handling. */
    public static void goBack(ComponentActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
