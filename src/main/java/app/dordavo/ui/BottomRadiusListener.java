/*
 * Links a seek bar to the bottom radius of the edge lighting overlay. Each progress change updates
 * the label, and, only while the activity's overlayView exists, sets the radius on its DordaVo
 * view, saves it under "edge_border_bottom" and broadcasts an update. Releasing the bar saves and
 * broadcasts the final value once more, whether or not the overlay exists.
 */
package app.dordavo.ui;

import android.widget.SeekBar;

import app.databinding.DordaVoBinding2;
import app.databinding.ActivityEdgeLightingOldBinding;

import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

public final class BottomRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEdgeLightingOldBinding binding;
    public final DordaVoOldActivity activity;

    public BottomRadiusListener(ActivityEdgeLightingOldBinding binding, DordaVoOldActivity dordaVoOldActivity) {
        this.binding = binding;
        this.activity = dordaVoOldActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.labelOne.setText(String.valueOf(progress));
        // With no overlay, dragging only changes the label; the value is saved only when the touch
        // ends.
        if (activity.overlayView != null) {
            DordaVoBinding2 dordaVoBinding = activity.overlayView;
            ((DordaVo) dordaVoBinding.dordaVo).setBottomRadius$app_release(progress);
            // fromUser is not checked, so progress set from code is also saved. Example: progress
            // 12 shows "12", sets radius 12 and stores 12.
            activity.getViewModel().savePreference(progress, "edge_border_bottom");
            activity.sendUpdateBroadcast();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        System.out.print((Object) null);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            // Stores the final progress even if overlayView is null, so the preference holds the
            // value left after the drag.
            activity.getViewModel().savePreference(seekBar.getProgress(), "edge_border_bottom");
            activity.sendUpdateBroadcast();
        }
    }
}
