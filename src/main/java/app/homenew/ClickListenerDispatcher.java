/*
 * One click listener class serves five screens. The kind given to the constructor picks what a
 * click does: cancel a dialog, open a music player from the equalizer, show the preset sheet,
 * finish the premium screen, or go back from the online search screen. Each branch casts target to
 * the one type it needs, so kind and target must be paired by the caller. Every kind above 3 lands
 * in the search-screen branch.
 */
package app.homenew;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.ActivityLauncher;
import app.ui2.EqualizerFragment;
import app.ui2.HomeMusicFragment;

import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;
import com.valledex.equalizerpro.ui.component.webview.SearchOnlineActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerDispatcher implements View.OnClickListener {

    /**
     * Values 0 to 3 each have a branch of their own; any other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Dialog dialog = (AlertDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    // cancel, unlike dismiss, also runs the dialog's cancel listener when one is
                    // set.
                    dialog.cancel();
                    return;
                }
            case 1:
                {
                    EqualizerFragment fragment = (EqualizerFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                        // Only an action is given, so the system looks for any app that handles
                        // the music player action. When none is installed, startActivity throws
                        // ActivityNotFoundException, which the catch below turns into a dialog
                        // request.
                        fragment.startActivity(new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER));
                    } catch (ActivityNotFoundException e) {
                        // No music player installed: ask the activity to show the download dialog.
                        fragment.getViewModel().advancedSettingsModeMutable.setValue("show_download_dialog_1");
                    }
                    return;
                }
            case 2:
                {
                    HomeMusicFragment fragment = (HomeMusicFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Passing true asks the view model to show the sheet; the sheet's contents are
                    // decided there.
                    fragment.getViewModel().showPresetSheet(true);
                    return;
                }
            case 3:
                {
                    Activity activity = (PremiumActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
            default:
                {
                    SearchOnlineActivity activity = (SearchOnlineActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Back navigation is handed to ActivityLauncher.goBack with the activity,
                    // rather than calling finish as the premium branch does.
                    ActivityLauncher.goBack(activity);
                    return;
                }
        }
    }

    public ClickListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
