package app.ui2;

import app.model.EqPreset;
import hc.Unit;
import qc.Function1;
import rc.Intrinsics;
import rc.Lambda;

public final class PresetSelectedLambda extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    public PresetSelectedLambda(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        // Delegates to the static applyPresetLevels with the owning fragment; this lambda keeps no
        // state besides its owner.
        EqPreset preset = (EqPreset) ob;
        Intrinsics.d(preset, "preset");
        EqualizerFragment.applyPresetLevels(this.owner, preset);
        return Unit.INSTANCE;
    }
}
