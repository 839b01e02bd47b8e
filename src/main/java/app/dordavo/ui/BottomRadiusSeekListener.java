/*
 * Drives the bottom-radius slider on DordaVoActivity. Every progress change updates the value
 * label. Once the activity's overlayView is set, it also pushes the radius to the overlay's
 * DordaVo, stores it under "edge_border_bottom" and calls sendUpdateBroadcast. Releasing the
 * slider stores and broadcasts the final progress again, whether or not an overlay exists.
 */
package app.dordavo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.SeekBar;

import app.databinding.DordaVoBinding;
import app.databinding.DordaVoBinding2;

import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;

public final class BottomRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DordaVoBinding binding;

    public final DordaVoActivity activity;

    public BottomRadiusSeekListener(DordaVoBinding dordaVoBinding, DordaVoActivity dordaVoActivity) {
        this.binding = dordaVoBinding;
        this.activity = dordaVoActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DordaVoBinding dordaVoBinding = this.binding;
        dordaVoBinding.tvBottomRadiusValue.setText(String.valueOf(progress));
        DordaVoActivity dordaVoActivity = this.activity;
        DordaVoBinding2 overlayBinding = dordaVoActivity.overlayView;
        if (overlayBinding != null) {
            if (overlayBinding != null) {
                ((DordaVo) overlayBinding.dordaVo).setBottomRadius$app_release(progress);
                dordaVoActivity.getViewModel().savePreference(progress, "edge_border_bottom");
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
            dordaVoActivity.getViewModel().savePreference(seekBar.getProgress(), "edge_border_bottom");
            dordaVoActivity.sendUpdateBroadcast();
        }
    }
}
