/*
 * Handles the speed slider on DordaVoActivity. While dragging, only the speed label follows the
 * progress. The value is saved under "edge_speed", pushed to the overlay's DordaVo and broadcast
 * only when the touch ends, so a drag from 3 to 9 writes the preference once, with 9.
 */
package app.dordavo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.SeekBar;

import app.databinding.DordaVoBinding;
import app.databinding.DordaVoBinding2;

import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;

public final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DordaVoBinding binding;

    public final DordaVoActivity activity;

    public SpeedSeekListener(DordaVoBinding dordaVoBinding, DordaVoActivity dordaVoActivity) {
        this.binding = dordaVoBinding;
        this.activity = dordaVoActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Unlike the radius and width listeners in this package, nothing is saved or applied here.
        // A programmatic setProgress therefore changes only the label, since onStopTrackingTouch
        // follows touches alone.
        DordaVoBinding dordaVoBinding = this.binding;
        dordaVoBinding.tvSpeedValue.setText(String.valueOf(progress));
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
            dordaVoActivity.getViewModel().savePreference(seekBar.getProgress(), "edge_speed");
            DordaVoBinding2 overlayBinding = dordaVoActivity.overlayView;
            if (overlayBinding != null) {
                if (overlayBinding != null) {
                    ((DordaVo) overlayBinding.dordaVo).setSpeed$app_release(seekBar.getProgress());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("overlayView");
                    throw null;
                }
            }
            dordaVoActivity.sendUpdateBroadcast();
        }
    }
}
