/*
 * Responds to taps on three screens picked by kind. Kinds 0 and 1 uncheck the overlay switch on
 * FirstPermissionActivity or PermissionManagerActivity and open the system screen for the
 * draw-over-other-apps permission for this package. Any other kind flips the selected state of a
 * category item on SelectCategoryActivity and sets its Next label.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import androidx.viewbinding.ViewBinding;

import app.databinding.CategoryItemBinding;
import app.databinding.PermissionManagerBinding;
import app.databinding.ActivityFirstPermissionBinding;
import app.ui.LocaleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be the binding type matching kind: ActivityFirstPermissionBinding,
     * PermissionManagerBinding or CategoryItemBinding.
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
                // A SwitchCompat has already toggled itself by the time onClick runs, so
                // unchecking here keeps it off until the permission is actually granted.
                binding.switchFirst.setChecked(false);
                // The data URI is the package_ string resource formatted with the package name, so
                // the settings screen opens on this app.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(activity.getString(R.string.package_, activity.getPackageName())));

                // Request code 99 identifies this request when its result comes back to the
                // activity.
                activity.startActivityForResult(intent, 99);
                break;
            }

            case 1: {
                PermissionManagerBinding binding = (PermissionManagerBinding) this.binding;
                PermissionManagerActivity activity = (PermissionManagerActivity) this.host;

                int DEFAULT_VALUE = PermissionManagerActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.switchOverlay.setChecked(false);
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(activity.getString(R.string.package_, activity.getPackageName())));

                activity.startActivityForResult(intent, 99);
                break;
            }

            default: {
                CategoryItemBinding binding = (CategoryItemBinding) this.binding;
                SelectCategoryActivity activity = (SelectCategoryActivity) this.host;

                int DEFAULT_VALUE = SelectCategoryActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggles the tapped view v, which need not be the binding's root. The Next label
                // is set on every tap, whether the item became selected or not.
                v.setSelected(!v.isSelected());
                String nextLabel = activity.getString(R.string.next);
                binding.tvNext.setText(nextLabel);
                break;
            }
        }
    }

    public OverlayPermissionClickListener(int kind, ViewBinding binding, LocaleActivity host) {
        this.kind = kind;
        this.binding = binding;
        this.host = host;
    }
}
