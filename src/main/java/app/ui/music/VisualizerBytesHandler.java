/*
 * Observer for the FFT LiveData. Each byte array is passed to the left page's visualizer through
 * updateSpectrum.
 */
package app.ui.music;

import com.valledex.equalizerpro.ui.component.customview.VisualizerAudioView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisualizerBytesHandler extends Lambda implements Function1 {

    public final LeftMusicFragment fragment;

    @Override
    public final Object invoke(Object value) {
        byte[] it = (byte[]) value;
        int defaultIndex = LeftMusicFragment.DEFAULT_INDEX;
        // getBinding may inflate the layout here if this is the first access.
        VisualizerAudioView visualizerAudioView = this.fragment.getBinding().visualizer;
        // A null emission throws NullPointerException here instead of reaching updateSpectrum.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        visualizerAudioView.updateSpectrum(it);
        return Unit.INSTANCE;
    }

    public VisualizerBytesHandler(LeftMusicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
