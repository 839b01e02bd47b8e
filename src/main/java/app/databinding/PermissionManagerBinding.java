/*
 * Holds the views of a permission manager screen: a back button, a notification ConstraintLayout
 * and three SwitchCompat toggles, with getRoot returning the LinearLayout root. The constructor
 * takes six views but fills nine fields, because each switch is kept under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_permission_manager. The switches are also named as the permission listeners
 * read them (switchOverlay, switchRecordAudio, switchNotification).
 */
public class PermissionManagerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clNotify;
    public final ImageView ivBack;
    public final SwitchCompat swFloatingPermission;
    /**
     * Each switch field here is the same object as the sw field just before it, so a checked state
     * set through one name is seen through the other.
     */
    public final SwitchCompat switchOverlay;
    public final SwitchCompat swMicroPermission;
    public final SwitchCompat switchRecordAudio;
    public final SwitchCompat swNotifyPermission;
    public final SwitchCompat switchNotification;

    public PermissionManagerBinding(LinearLayout rootView, ConstraintLayout clNotify, ImageView ivBack, SwitchCompat swFloatingPermission, SwitchCompat swMicroPermission, SwitchCompat swNotifyPermission) {
        this.rootView = rootView;
        this.clNotify = clNotify;
        this.ivBack = ivBack;
        this.swFloatingPermission = swFloatingPermission;
        this.switchOverlay = swFloatingPermission;
        this.swMicroPermission = swMicroPermission;
        this.switchRecordAudio = swMicroPermission;
        this.swNotifyPermission = swNotifyPermission;
        this.switchNotification = swNotifyPermission;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
