/*
 * Links a seek bar to the edge lighting speed. Dragging only updates the label. Releasing the bar
 * saves the value as "edge_speed", applies it to the overlay's DordaVo view if overlayView exists,
 * and broadcasts the update.
 */
package app.dordavo.ui;

import android.widget.SeekBar;

import app.databinding.DordaVoBinding2;
import app.databinding.ActivityEdgeLightingOldBinding;

import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

public final class SpeedListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEdgeLightingOldBinding binding;
    public final DordaVoOldActivity activity;

    public SpeedListener(ActivityEdgeLightingOldBinding binding, DordaVoOldActivity dordaVoOldActivity) {
        this.binding = binding;
        this.activity = dordaVoOldActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The speed itself is not applied here, so the overlay does not change while the bar is
        // dragged.
        binding.labelTwo.setText(String.valueOf(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        System.out.print((Object) null);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            // The preference is saved and the broadcast sent even when overlayView is null; only
            // the direct view update needs the overlay.
            activity.getViewModel().savePreference(seekBar.getProgress(), "edge_speed");
            if (activity.overlayView != null) {
                DordaVoBinding2 dordaVoBinding = activity.overlayView;
                ((DordaVo) dordaVoBinding.dordaVo).setSpeed$app_release(seekBar.getProgress());
            }
            activity.sendUpdateBroadcast();
        }
    }
}
