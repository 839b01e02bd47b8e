/*
 * Links a seek bar to the edge width, which is always the progress plus one. Each change shows
 * that width, and while overlayView exists, also sets it on the DordaVo view, saves it as
 * "edge_width" and broadcasts it. Releasing the bar saves and broadcasts the final width
 * regardless of the overlay.
 */
package app.dordavo.ui;

import android.widget.SeekBar;

import app.databinding.DordaVoBinding2;
import app.databinding.ActivityEdgeLightingOldBinding;

import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

public final class WidthListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEdgeLightingOldBinding binding;
    public final DordaVoOldActivity activity;

    public WidthListener(ActivityEdgeLightingOldBinding binding, DordaVoOldActivity dordaVoOldActivity) {
        this.binding = binding;
        this.activity = dordaVoOldActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the width is one more than the seek bar progress
        int width = progress + 1;
        binding.labelFour.setText(String.valueOf(width));
        if (activity.overlayView != null) {
            DordaVoBinding2 dordaVoBinding = activity.overlayView;
            ((DordaVo) dordaVoBinding.dordaVo).setWidth$app_release(width);
            activity.getViewModel().savePreference(width, "edge_width");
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
            // The same plus one is applied here, so the stored width matches what the label showed
            // during the drag.
            activity.getViewModel().savePreference(seekBar.getProgress() + 1, "edge_width");
            activity.sendUpdateBroadcast();
        }
    }
}
