/*
 * Gives the permission manager screen's binding the name its activity uses. It adds no views and
 * passes every argument on to PermissionManagerBinding, which holds the root, the notification
 * row, the back image and the floating, microphone and notification switches.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PermissionManagerBinding;

/**
 * The name PermissionManagerActivity gives the binding of activity_permission_manager.
 */
public final class ActivityPermissionManagerBinding extends PermissionManagerBinding {
    /**
     * Arguments go to the parent constructor in the same order.
     */
    public ActivityPermissionManagerBinding(LinearLayout rootView, ConstraintLayout clNotify, ImageView ivBack,
            SwitchCompat swFloatingPermission, SwitchCompat swMicroPermission, SwitchCompat swNotifyPermission) {
        super(rootView, clNotify, ivBack, swFloatingPermission, swMicroPermission, swNotifyPermission);
    }
}
