/*
 * Applies a selected EqPreset to the equalizer fragment's bands by passing the owner and the
 * preset to EqualizerFragment.applyPresetLevels.
 */
package app.ui2;

import app.model.EqPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresetSelectedLambda extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    public PresetSelectedLambda(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        EqPreset preset = (EqPreset) ob;
        // A null preset throws here, so applyPresetLevels never receives null.
        Intrinsics.checkNotNullExpressionValue(preset, "preset");
        EqualizerFragment.applyPresetLevels(this.owner, preset);
        return Unit.INSTANCE;
    }
}
