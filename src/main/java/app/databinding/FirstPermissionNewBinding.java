/*
 * Holds the views of a permission screen: a background image, one microphone SwitchCompat and a
 * continue TextView, with getRoot returning the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_first_permission_new. The microphone switch is also switchRecordAudio, the
 * name RecordAudioClickListener reads.
 */
public class FirstPermissionNewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBackground;
    public final SwitchCompat swMicroPermission;
    /**
     * This is the same object as swMicroPermission, not a second switch, so a change made through
     * either field is seen through both.
     */
    public final SwitchCompat switchRecordAudio;
    public final TextView tvContinue;

    /**
     * Takes four views but fills five fields, because the one switch is stored under two names.
     */
    public FirstPermissionNewBinding(ConstraintLayout root, ImageView ivBackground, SwitchCompat swMicroPermission, TextView tvContinue) {
        this.root = root;
        this.ivBackground = ivBackground;
        this.swMicroPermission = swMicroPermission;
        this.switchRecordAudio = swMicroPermission;
        this.tvContinue = tvContinue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
