/*
 * Updates the equalizer's spectrum area from a permission flag. When it is true, the tvLeft and
 * tvRight labels become invisible and both spectrum views get hasPermission true; when it is
 * false, the labels show and both views get false. Each spectrum view is invalidated so it redraws
 * with the new flag.
 */
package app.ui2;

import com.valledex.equalizerpro.ui.component.customview.CustomAudioSpectrum;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpectrumOverlayLambda extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    public SpectrumOverlayLambda(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        Boolean it = (Boolean) ob;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // 4 = View.INVISIBLE, 0 = View.VISIBLE
        int visibility = it.booleanValue() ? 4 : 0;
        int initialState = EqualizerFragment.INITIAL_STATE;
        EqualizerFragment this$0 = this.owner;
        // INVISIBLE keeps the labels' space in the layout, so nothing around them shifts when they
        // hide.
        this$0.getBinding().tvLeft.setVisibility(visibility);
        this$0.getBinding().tvRight.setVisibility(visibility);
        CustomAudioSpectrum customAudioSpectrum = this$0.getBinding().customLeftSpectrum;
        customAudioSpectrum.hasPermission = it.booleanValue();
        customAudioSpectrum.invalidate();
        CustomAudioSpectrum secondarySpectrum = this$0.getBinding().customRightSpectrum;
        secondarySpectrum.hasPermission = it.booleanValue();
        secondarySpectrum.invalidate();
        return Unit.INSTANCE;
    }
}
