/*
 * Drives an AppOpenManager from full-screen ad callbacks. l and n reset the manager's ad and
 * showing flag, then fetch a new ad, and also close the manager's dialog while the activity is
 * alive. q marks the manager as showing.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.x_2;

import com.bgstudio.ads.AppOpenManager;

public final class AppOpenCallback extends x_2 {
    public AppOpenCallback(final AppOpenManager appOpenManager, Activity activity) {
        this.manager = appOpenManager;
        this.activity = activity;
    }

    @Override
    public final void l(){
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // fetchAd runs only after the old ad reference is dropped and isShowingAd is false.
        manager.fetchAd();

        Activity activity = this.activity;
        // manager.alertDialog must be non-null here; the dialog is touched only while the activity
        // is neither finishing nor destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog alertDialog = manager.alertDialog;
            if (alertDialog.isShowing()) {
                Dialog alertDialog1 = manager.alertDialog;
                alertDialog1.dismiss();
            }
        }
    }

    @Override
    public final void n(final z6.a_2 error) {
        // A show error takes the same reset path as l.
        l();
    }

    @Override
    public final void q(){
        manager.isShowingAd = true;
    }

    public final AppOpenManager manager;
    public final Activity activity;
}
