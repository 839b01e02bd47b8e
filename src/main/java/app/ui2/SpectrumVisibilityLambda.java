/*
 * Copies an incoming flag into the isActive field of both the left and right spectrum views and
 * invalidates each so it redraws.
 */
package app.ui2;

import com.valledex.equalizerpro.ui.component.customview.CustomAudioSpectrum;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpectrumVisibilityLambda extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    public SpectrumVisibilityLambda(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        Boolean enable = (Boolean) ob;
        EqualizerFragment this$0 = this.owner;
        int initialState = EqualizerFragment.INITIAL_STATE;
        CustomAudioSpectrum customAudioSpectrum = this$0.getBinding().customLeftSpectrum;
        Intrinsics.checkNotNullExpressionValue(enable, "it");
        customAudioSpectrum.isActive = enable.booleanValue();
        // isActive is a plain field, so it has no effect on screen until invalidate schedules a
        // redraw; each view is invalidated right after its own write. A null flag throws at the
        // check before either view changes.
        customAudioSpectrum.invalidate();
        CustomAudioSpectrum secondarySpectrum = this$0.getBinding().customRightSpectrum;
        secondarySpectrum.isActive = enable.booleanValue();
        secondarySpectrum.invalidate();
        return Unit.INSTANCE;
    }
}
