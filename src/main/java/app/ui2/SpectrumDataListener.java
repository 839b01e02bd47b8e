/*
 * Feeds each spectrum byte array to the left and then the right spectrum view. Both views receive
 * the same array object, since nothing here copies it.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpectrumDataListener extends Lambda implements Function1 {

    public final EqualizerFragment fragment;

    public SpectrumDataListener(EqualizerFragment equalizerFragment) {
        super(1);
        this.fragment = equalizerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] data = (byte[]) obj;
        this.fragment.getBinding().customLeftSpectrum.updateSpectrum(data);
        this.fragment.getBinding().customRightSpectrum.updateSpectrum(data);
        return Unit.INSTANCE;
    }
}
