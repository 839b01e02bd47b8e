package app.ui2;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.valledex.equalizerpro.R;
import com.google.android.gms.internal.ads.k5_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import preset.EqPreset;

public final class PresetCycleListener extends Lambda implements Function1 {
    public final EqualizerFragment fragment;

    public PresetCycleListener(EqualizerFragment equalizerFragment) {
        super(1);
        this.fragment = equalizerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // FALSE steps back through the presets, anything else steps forward; both wrap around
        boolean previous = Intrinsics.areEqual((Boolean) obj, Boolean.FALSE);
        if (previous) {
            EqualizerViewModel equalizerViewModel = this.fragment.getViewModel();
            // Stepping back below 0 wraps to the index k5_2.m gives for the preset list.
            equalizerViewModel.presetIndex--;
            if (this.fragment.getViewModel().presetIndex < 0) {
                EqualizerViewModel equalizerViewModel2 = this.fragment.getViewModel();
                List<EqPreset> list = this.fragment.getViewModel().presets;
                equalizerViewModel2.presetIndex = k5_2.m(list);
            }
        } else {
            EqualizerViewModel equalizerViewModel3 = this.fragment.getViewModel();
            equalizerViewModel3.presetIndex++;
            // Stepping past the index k5_2.m gives for the preset list wraps forward to 0.
            if (this.fragment.getViewModel().presetIndex > k5_2.m(this.fragment.getViewModel().presets)) {
                this.fragment.getViewModel().presetIndex = 0;
            }
        }
        // The icon, the name and the levels all read presetIndex after the wrap, so all three
        // describe one preset. An empty list fails here.
        Drawable icon = ResourcesCompat.getDrawable(this.fragment.getResources(), ((EqPreset) this.fragment.getViewModel().presets.get(this.fragment.getViewModel().presetIndex)).iconRes, null);
        Drawable arrow = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_rounded_triangle, null);
        // The preset icon goes at the start and the triangle at the end. Top and bottom stay
        // empty.
        this.fragment.getBinding().presetLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, (Drawable) null, arrow, (Drawable) null);
        this.fragment.getBinding().presetLabel.setText(((EqPreset) this.fragment.getViewModel().presets.get(this.fragment.getViewModel().presetIndex)).name);
        EqualizerFragment.applyPresetLevels(this.fragment, (EqPreset) this.fragment.getViewModel().presets.get(this.fragment.getViewModel().presetIndex));
        return Unit.INSTANCE;
    }
}
