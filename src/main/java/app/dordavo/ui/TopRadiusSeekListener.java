/*
 * Drives the top border radius from its SeekBar. Each progress change updates the value text and
 * the overlay, saves the radius and sends an update broadcast. When the link checkbox is checked,
 * it also mirrors the value into the bottom SeekBar and its preference.
 */
package app.dordavo.ui;

import android.widget.SeekBar;

import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;

import app.databinding.DordaVoBinding;
import app.databinding.DordaVoBinding2;

/** Listener for the top border-radius SeekBar; also moves the bottom one while the radii are linked. */
public final class TopRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DordaVoBinding binding;
    public final DordaVoActivity activity;

    public TopRadiusSeekListener(DordaVoBinding b, DordaVoActivity a) {
        this.binding = b;
        this.activity = a;
    }

    /**
     * fromUser is not checked, so progress set from code, not only by dragging, also saves
     * preferences and broadcasts.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.tvTopRadiusValue.setText(String.valueOf(progress));
        DordaVoBinding2 overlay = activity.overlayView;
        if (overlay != null) {
            ((DordaVo) overlay.dordaVo).setTopRadius$app_release(progress);
        }
        // The bottom preference is written only while the radii are linked; when unlinked, only
        // edge_border_top changes.
        if (binding.cbLinkTopRadius.isChecked()) {
            binding.seekbarBottomRadius.setProgress(progress);
            activity.getViewModel().savePreference(progress, "edge_border_bottom");
        }
        activity.getViewModel().savePreference(progress, "edge_border_top");
        activity.sendUpdateBroadcast();
    }

    /**
     * Saves the final progress once more when the drag ends; with a null seekBar nothing happens.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            if (binding.cbLinkTopRadius.isChecked()) {
                activity.getViewModel().savePreference(seekBar.getProgress(), "edge_border_bottom");
            }
            activity.getViewModel().savePreference(seekBar.getProgress(), "edge_border_top");
            activity.sendUpdateBroadcast();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        System.out.print((Object) null);
    }
}
