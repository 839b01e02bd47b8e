package app.ui2;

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
                List<EqPreset> list = this.fragment.getViewModel().getCurrentPresets();
                equalizerViewModel.setSelectedIndex(CollectionsKt.getLastIndex(list));
            }
        } else {
            HomeNewViewModel equalizerViewModel = this.fragment.getViewModel();
            equalizerViewModel.setSelectedIndex(equalizerViewModel.getSelectedIndex() + 1);
            // Stepping past the last index of the preset list wraps forward to 0.
            if (this.fragment.getViewModel().getSelectedIndex() > CollectionsKt.getLastIndex(this.fragment.getViewModel().getCurrentPresets())) {
                this.fragment.getViewModel().setSelectedIndex(0);
            }
        }
        // The stepped-to preset becomes the chosen one: the selectedPreset observers draw its icon
        // (with the generic fallback for a "My" preset), name and levels on both pages. An empty
        // list fails here.
        this.fragment.getViewModel().selectPreset((EqPreset) this.fragment.getViewModel().getCurrentPresets().get(this.fragment.getViewModel().getSelectedIndex()));
        return Unit.INSTANCE;
    }
}
