/*
 * Relabels the first five equalizer band labels from a Boolean flag. True gives them the 60 Hz to
 * 14 kHz set and hides the extra bands row. False gives them the 31 Hz to 500 Hz set and shows
 * that row again. The flag arrives boxed, so a null value fails when it is unboxed.
 */
package app.ui2;

import android.view.View;

import app.databinding.EqualizerBandsBinding;

import com.valledex.equalizerpro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BandLabelsListener extends Lambda implements Function1 {
    public final EqualizerFragment fragment;

    public BandLabelsListener(EqualizerFragment equalizerFragment) {
        super(1);
        this.fragment = equalizerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        EqualizerBandsBinding equalizerBandsBinding = this.fragment.getBinding().layoutBandsEqualizer;
        if (booleanValue) {
            equalizerBandsBinding.band1Label.setText(this.fragment.getString(R.string._60hz));
            equalizerBandsBinding.band2Label.setText(this.fragment.getString(R.string._230hz));
            equalizerBandsBinding.band3Label.setText(this.fragment.getString(R.string._910hz));
            equalizerBandsBinding.band4Label.setText(this.fragment.getString(R.string._3_6khz));
            equalizerBandsBinding.band5Label.setText(this.fragment.getString(R.string._14khz));
            // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
            equalizerBandsBinding.extraBands.setVisibility(View.GONE);
        } else {
            equalizerBandsBinding.band1Label.setText(this.fragment.getString(R.string._31hz));
            equalizerBandsBinding.band2Label.setText(this.fragment.getString(R.string._62hz));
            equalizerBandsBinding.band3Label.setText(this.fragment.getString(R.string._125hz));
            equalizerBandsBinding.band4Label.setText(this.fragment.getString(R.string._250hz));
            equalizerBandsBinding.band5Label.setText(this.fragment.getString(R.string._500hz));
            // Made visible again so that switching away from the five-label set brings the extra
            // row back.
            equalizerBandsBinding.extraBands.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
