/*
 * Handles a click in an exit dialog. When isCloseApp.a is true it finishes the activity; otherwise
 * it dismisses the dialog and calls h on UnitProvider.INSTANCE.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.valledex.equalizerpro.ui.component.homenew.UnitProvider;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final rc.p_2 isCloseApp;
    public final Activity activity;
    public final qc.a_2 showAds;

    public ExitDialogClickListener(rc.p_2 isCloseApp, Activity activity, AlertDialog dialog) {
        // showAds is always this singleton and is not taken from the caller.
        UnitProvider showAdsAction = UnitProvider.INSTANCE;
        this.isCloseApp = isCloseApp;
        this.activity = activity;
        this.dialog = dialog;
        this.showAds = showAdsAction;
    }

    @Override
    public final void onClick(View view){
        if (isCloseApp.a) {
            activity.finish();
        } else {
            // The dialog is dismissed before h runs.
            dialog.dismiss();
            showAds.h();
        }
    }
}
