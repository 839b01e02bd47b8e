/*
 * Handles taps for three screens chosen by kind. Kinds 0 and 1 uncheck the microphone switch on
 * FirstPermissionActivity or PermissionManagerActivity and launch that activity's
 * microphonePermissionLauncher with RECORD_AUDIO. Any other kind toggles a category item's
 * selection on SelectCategoryActivity and sets the Next label.
 */
package app.ui.listeners2;

import android.Manifest;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import app.databinding.CategoryItemBinding;
import app.databinding.PermissionManagerBinding;
import app.databinding.ActivityFirstPermissionBinding;
import app.ui.LocaleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionToggleClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast by kind to ActivityFirstPermissionBinding, PermissionManagerBinding or
     * CategoryItemBinding; the host must be the matching activity.
     */
    public final ViewBinding binding;
    public final LocaleActivity host;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ActivityFirstPermissionBinding binding = (ActivityFirstPermissionBinding) this.binding;
                FirstPermissionActivity activity = (FirstPermissionActivity) this.host;

                int DEFAULT_REQUEST_CODE = FirstPermissionActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The switch has already flipped itself on the tap. Resetting it leaves the
                // checked state to the permission result, which CallbackHandler sets to checked
                // and disabled on a grant.
                binding.switchSecond.setChecked(false);
                // The launcher is read from the activity on each tap, so it must be set before the
                // first click; a null field throws NullPointerException here.
                ActivityResultLauncher<String> launcher = activity.microphonePermissionLauncher;
                launcher.launch(Manifest.permission.RECORD_AUDIO);
                break;
            }

            case 1: {
                PermissionManagerBinding binding = (PermissionManagerBinding) this.binding;
                PermissionManagerActivity activity = (PermissionManagerActivity) this.host;

                int DEFAULT_VALUE = PermissionManagerActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.switchRecordAudio.setChecked(false);
                ActivityResultLauncher<String> launcher = activity.microphonePermissionLauncher;
                launcher.launch(Manifest.permission.RECORD_AUDIO);
                break;
            }

            default: {
                CategoryItemBinding binding = (CategoryItemBinding) this.binding;
                SelectCategoryActivity activity = (SelectCategoryActivity) this.host;

                int DEFAULT_VALUE = SelectCategoryActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Flips the tapped view's own selected state and rewrites the Next label each
                // time, whatever the new state is.
                v.setSelected(!v.isSelected());
                String nextLabel = activity.getString(R.string.next);
                binding.tvNext.setText(nextLabel);
                break;
            }
        }
    }

    /**
     * Here kind comes first, then binding and host.
     */
    public PermissionToggleClickListener(int kind, ViewBinding binding, LocaleActivity host) {
        this.kind = kind;
        this.binding = binding;
        this.host = host;
    }
}
