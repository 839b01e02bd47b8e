package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ColorPickerState;

/**
 * Binding of activity_permission_manager.
 */
public class PermissionManagerBinding implements ColorPickerState {
    public final LinearLayout rootView;
    public final ConstraintLayout clNotify;
    public final ImageView ivBack;
    public final SwitchCompat swFloatingPermission;
    public final SwitchCompat swMicroPermission;
    public final SwitchCompat swNotifyPermission;

    public PermissionManagerBinding(LinearLayout rootView, ConstraintLayout clNotify, ImageView ivBack, SwitchCompat swFloatingPermission, SwitchCompat swMicroPermission, SwitchCompat swNotifyPermission) {
        this.rootView = rootView;
        this.clNotify = clNotify;
        this.ivBack = ivBack;
        this.swFloatingPermission = swFloatingPermission;
        this.swMicroPermission = swMicroPermission;
        this.swNotifyPermission = swNotifyPermission;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
