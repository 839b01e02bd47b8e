/*
 * One click handler shared by three unrelated buttons, where kind picks the branch and decides how
 * target and extra are cast. Kind 0 on the edge lighting screen either opens the overlay
 * permission settings or, when overlays are allowed, saves the left checkbox state as
 * enable_floating_window. Kind 1 cancels a dialog and opens a music player app, falling back to
 * AdvancedSettingsActivity through the activity's result launcher. Any other kind flips the
 * clicked view's selected state on the category screen and sets the Next label.
 */
package app.dordavo.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import app.databinding.CategoryItemBinding;
import app.databinding.ActivityEdgeLightingOldBinding;
import kotlin.jvm.internal.Intrinsics;

// This class handles multiple click events based on the provided kind.
public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Argument order differs from ClickDispatcher: target comes first, then kind, then extra. The
     * objects passed must match the casts in the chosen branch, or the click throws
     * ClassCastException.
     */
    public MultiClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                DordaVoOldActivity activity = (DordaVoOldActivity) target;
                ActivityEdgeLightingOldBinding binding = (ActivityEdgeLightingOldBinding) extra;
                int i = DordaVoOldActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Without the overlay permission nothing is saved. The settings screen is opened
                // with a Uri built from the package_ string resource and the package name, using
                // request code 99.
                if (!Settings.canDrawOverlays(activity)) {
                    Uri parse = Uri.parse(activity.getString(R.string.package_, activity.getPackageName()));
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", parse);
                    activity.startActivityForResult(intent, 99);
                } else {
                    // The saved value is checkBoxLeft's state at the moment of the click.
                    activity.getViewModel().savePreference(binding.checkBoxLeft.isChecked(), "enable_floating_window");
                }
                break;
            }
            case 1: {
                Dialog dialog = (androidx.appcompat.app.AlertDialog) target;
                HomeNewActivity activity = (HomeNewActivity) extra;
                int i = HomeNewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is cancelled before launching, so it is closed whichever path
                // follows.
                dialog.cancel();
                try {
                    activity.startActivity(new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER));
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent(activity, AdvancedSettingsActivity.class);
                    intent2.putExtra("send_result", "show_download_dialog_1");
                    activity.resultLauncher.launch(intent2);
                }
                break;
            }
            default: {
                CategoryItemBinding binding2 = (CategoryItemBinding) target;
                Context activity2 = (SelectCategoryActivity) extra;
                int i = SelectCategoryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding2, "$this_with");
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Each click flips the selected state, so two clicks restore it, and the Next
                // label is set on every click regardless of the new state.
                view.setSelected(!view.isSelected());
                binding2.tvNext.setText(activity2.getString(R.string.next));
                break;
            }
        }
    }
}
