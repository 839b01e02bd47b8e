/*
 * Click handler for two screens. Kind 0 makes sure the app may draw over other apps before saving
 * the floating-window checkbox. Other kinds toggle a category view's selection and refresh the
 * Next label and icon on the category screen.
 */
package app.dordavo.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;

import app.databinding.DordaVoBinding;
import app.databinding.SelectCategoryBinding;

/**
 * For kind 0, host is an DordaVoActivity and payload is an DordaVoBinding. Other kinds
 * swap these roles.
 */
public final class OverlayPermissionClickListener implements View.OnClickListener {

    public OverlayPermissionClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.host = obj;
        this.payload = obj2;
    }

    public final int kind;

    public final Object host;

    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DordaVoActivity activity = (DordaVoActivity) this.host;
                DordaVoBinding binding = (DordaVoBinding) this.payload;
                // Without the permission, the system settings screen is opened with request code
                // 99 and nothing is saved on this click. The checkbox value is stored only when
                // the permission is already granted.
                if (!Settings.canDrawOverlays(activity)) {
                    // Ask for the overlay permission first
                    activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse(activity.getString(R.string.package_, activity.getPackageName()))), 99);
                } else {
                    activity.getViewModel().savePreference(binding.cbAlowOtherApp.isChecked(), "enable_floating_window");
                }
                return;
            }
            default: {
                SelectCategoryBinding binding = (SelectCategoryBinding) this.host;
                SelectCategoryNewActivity activity = (SelectCategoryNewActivity) this.payload;
                // The selection is flipped before updateCategoryIcon runs, so that method sees the
                // new state.
                view.setSelected(!view.isSelected());
                String text = activity.getString(R.string.next);
                binding.tvNext.setText(text);
                activity.updateCategoryIcon(view);
                return;
            }
        }
    }
}
