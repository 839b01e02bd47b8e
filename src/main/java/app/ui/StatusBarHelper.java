package app.ui;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Status-bar helper of the app's screens. */
public final class StatusBarHelper {

    /** Colours the status bar; lightStatusBar asks for dark icons on a light bar. */
    public static void setColor(Activity activity, int colorRes, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBar);
    }
}
