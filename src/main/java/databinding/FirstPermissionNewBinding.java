/*
 * Gives the first-permission screen's binding the name its activity uses. All four views go to the
 * parent binding of the same simple name.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The name FirstPermissionNewActivity gives the binding of activity_first_permission_new.
 */
public final class FirstPermissionNewBinding extends app.databinding.FirstPermissionNewBinding {
    /**
     * The parent is named in full because it shares this class's simple name.
     */
    public FirstPermissionNewBinding(ConstraintLayout root, ImageView ivBackground, SwitchCompat swMicroPermission, TextView tvContinue) {
        super(root, ivBackground, swMicroPermission, tvContinue);
    }
}
