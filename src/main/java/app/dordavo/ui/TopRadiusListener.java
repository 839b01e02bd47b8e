/*
 * Drives the top corner radius of the edge lighting from a SeekBar. Each progress change updates
 * labelThree, pushes the radius to the overlay view if one exists, saves it as edge_border_top,
 * and sends an update broadcast. When checkBoxRight is checked, sliderOne and edge_border_bottom
 * follow the same value. Releasing the bar saves the final progress again under the same rules.
 */
package app.dordavo.ui;

import android.widget.SeekBar;

import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

import app.databinding.DordaVoBinding2;
import app.databinding.ActivityEdgeLightingOldBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TopRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final DordaVoOldActivity activity;
    public final ActivityEdgeLightingOldBinding binding;

    public TopRadiusListener(ActivityEdgeLightingOldBinding binding, DordaVoOldActivity dordaVoOldActivity) {
        this.binding = binding;
        this.activity = dordaVoOldActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int i, boolean z) {
        ActivityEdgeLightingOldBinding binding = this.binding;
        // The label shows the raw progress value.
        binding.labelThree.setText(String.valueOf(i));
        DordaVoOldActivity dordaVoOldActivity = this.activity;
        DordaVoBinding2 dordaVoBinding = dordaVoOldActivity.overlayView;
        // Without an overlay view the radius is saved and broadcast but not applied to a view.
        if (dordaVoBinding != null) {
            if (dordaVoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overlayView");
                throw null;
            }
            ((DordaVo) dordaVoBinding.dordaVo).setTopRadius$app_release(i);
        }
        // checkBoxRight links top and bottom: with it checked, dragging to 12 sets sliderOne to 12
        // and saves 12 under both keys.
        if (binding.checkBoxRight.isChecked()) {
            binding.sliderOne.setProgress(i);
            dordaVoOldActivity.getViewModel().savePreference(i, "edge_border_bottom");
        }
        // Saved on every progress change, including changes set from code, because the fromUser
        // flag z is not consulted.
        dordaVoOldActivity.getViewModel().savePreference(i, "edge_border_top");
        dordaVoOldActivity.sendUpdateBroadcast();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        System.out.print((Object) null);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        // A null bar skips everything. Otherwise the final progress is saved and broadcast once
        // more, repeating what the last onProgressChanged wrote.
        if (bar != null) {
            ActivityEdgeLightingOldBinding binding = this.binding;
            boolean isChecked = binding.checkBoxRight.isChecked();
            DordaVoOldActivity dordaVoOldActivity = this.activity;
            if (isChecked) {
                int i = DordaVoOldActivity.INITIAL_POSITION;
                dordaVoOldActivity.getViewModel().savePreference(bar.getProgress(), "edge_border_bottom");
            }
            int i = DordaVoOldActivity.INITIAL_POSITION;
            dordaVoOldActivity.getViewModel().savePreference(bar.getProgress(), "edge_border_top");
            dordaVoOldActivity.sendUpdateBroadcast();
        }
    }
}
