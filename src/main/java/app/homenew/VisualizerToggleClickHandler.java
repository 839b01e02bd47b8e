/*
 * Click listener for the home screen's visualizer toggle that checks the microphone permission at
 * click time before it changes the saved preference.
 */
package app.homenew;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.EqControlsBinding;

/**
 * Toggles "visualizer_state" only when RECORD_AUDIO is granted. Otherwise it expands the
 * permission sheet.
 */
public final class VisualizerToggleClickHandler implements View.OnClickListener {
    public final HomeNewActivity activity;
    public final EqControlsBinding binding;

    public VisualizerToggleClickHandler(HomeNewActivity homeNewActivity, EqControlsBinding eqControlsBinding) {
        this.activity = homeNewActivity;
        this.binding = eqControlsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeNewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EqControlsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // The permission is rechecked on every click, so a grant or revoke made in system settings
        // takes effect on the next tap.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Stores the inverse of the toggle's selected state, so a selected toggle saves false
            // and an unselected one saves true.
            activity.getViewModel().savePreference("visualizer_state", !binding.visualizerToggle.isSelected());
            return;
        }
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = activity.bottomSheetPermissionBehavior;
        // A null sheet behavior is skipped without an exception here, so the click does nothing
        // when the permission sheet has not been set up.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
