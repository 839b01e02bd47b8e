package app.ui2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.valledex.equalizerpro.R;

import app.homenew.HomeNewViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.EqPreset;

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
            HomeNewViewModel equalizerViewModel = this.fragment.getViewModel();
            // Stepping back below 0 wraps to the last index of the preset list.
            equalizerViewModel.setSelectedIndex(equalizerViewModel.getSelectedIndex() - 1);
            if (this.fragment.getViewModel().getSelectedIndex() < 0) {
                HomeNewViewModel equalizerViewModel2 = this.fragment.getViewModel();
                List<EqPreset> list = this.fragment.getViewModel().getCurrentPresets();
                equalizerViewModel2.setSelectedIndex(CollectionsKt.getLastIndex(list));
            }
        } else {
            HomeNewViewModel equalizerViewModel3 = this.fragment.getViewModel();
            equalizerViewModel3.setSelectedIndex(equalizerViewModel3.getSelectedIndex() + 1);
            // Stepping past the last index of the preset list wraps forward to 0.
            if (this.fragment.getViewModel().getSelectedIndex() > CollectionsKt.getLastIndex(this.fragment.getViewModel().getCurrentPresets())) {
                this.fragment.getViewModel().setSelectedIndex(0);
            }
        }
        // The icon, the name and the levels all read selectedIndex after the wrap, so all three
        // describe one preset. An empty list fails here.
        Drawable icon;
        try {
            icon = ResourcesCompat.getDrawable(this.fragment.getResources(), ((EqPreset) this.fragment.getViewModel().getCurrentPresets().get(this.fragment.getViewModel().getSelectedIndex())).iconRes, null);
        } catch (Resources.NotFoundException e) {
            // A "My" preset's iconRes is its Room id, not a drawable: show the generic preset icon
            icon = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_custom_preset, null);
        }
        Drawable arrow = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_rounded_triangle, null);
        // The preset icon goes at the start and the triangle at the end. Top and bottom stay
        // empty.
        this.fragment.getBinding().tvPreset.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, (Drawable) null, arrow, (Drawable) null);
        this.fragment.getBinding().tvPreset.setText(((EqPreset) this.fragment.getViewModel().getCurrentPresets().get(this.fragment.getViewModel().getSelectedIndex())).name);
        EqualizerFragment.applyPresetLevels(this.fragment, (EqPreset) this.fragment.getViewModel().getCurrentPresets().get(this.fragment.getViewModel().getSelectedIndex()));
        // The stepped-to preset becomes the chosen one, which the music page's label follows.
        this.fragment.getViewModel().selectPreset((EqPreset) this.fragment.getViewModel().getCurrentPresets().get(this.fragment.getViewModel().getSelectedIndex()));
        return Unit.INSTANCE;
    }
}
