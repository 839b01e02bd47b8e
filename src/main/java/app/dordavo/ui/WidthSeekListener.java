/*
 * Handles the edge width slider on DordaVoActivity, mapping slider progress p to width p + 1. That
 * width feeds the label, the overlay's DordaVo, the "edge_width" preference and the update
 * broadcast. While an overlay exists the width is applied on every progress step, and the final
 * width is saved again on release.
 */
package app.dordavo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.SeekBar;

import app.databinding.DordaVoBinding;
import app.databinding.DordaVoBinding2;

import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;

public final class WidthSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DordaVoBinding binding;

    public final DordaVoActivity activity;

    public WidthSeekListener(DordaVoBinding dordaVoBinding, DordaVoActivity dordaVoActivity) {
        this.binding = dordaVoBinding;
        this.activity = dordaVoActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The width starts at 1, so the slider value is shifted by one.
        int width = progress + 1;
        DordaVoBinding dordaVoBinding = this.binding;
        dordaVoBinding.tvWidthValue.setText(String.valueOf(width));
        DordaVoActivity dordaVoActivity = this.activity;
        DordaVoBinding2 overlayBinding = dordaVoActivity.overlayView;
        // With no overlayView only the label updates; the release handler still saves the width.
        if (overlayBinding != null) {
            if (overlayBinding != null) {
                ((DordaVo) overlayBinding.dordaVo).setWidth$app_release(width);
                dordaVoActivity.getViewModel().savePreference(width, "edge_width");
                dordaVoActivity.sendUpdateBroadcast();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        System.out.print((Object) null);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            int position = DordaVoActivity.DEFAULT_POSITION;
            DordaVoActivity dordaVoActivity = this.activity;
            // This + 1 must match onProgressChanged. Otherwise the value stored on release would
            // be one less than the one saved during the drag.
            dordaVoActivity.getViewModel().savePreference(seekBar.getProgress() + 1, "edge_width");
            dordaVoActivity.sendUpdateBroadcast();
        }
    }
}
