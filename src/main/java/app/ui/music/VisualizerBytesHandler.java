package app.ui.music;

import com.valledex.equalizerpro.ui.component.customview.VisualizerAudioView;

import core.VoidResult;

import functions.Callback;

import runtime.Intrinsics;
import runtime.ObservedSource;

/**
 * Observer for fftData: passes each byte array to the visualizer of the fragment's binding.
 */
public final class VisualizerBytesHandler extends ObservedSource implements Callback {

    public final LeftMusicFragment fragment;

    @Override
    public final Object invoke(Object value) {
        byte[] it = (byte[]) value;
        int defaultIndex = LeftMusicFragment.DEFAULT_INDEX;
        VisualizerAudioView visualizerAudioView = this.fragment.getBinding().visualizer;
        // Null data is checked here before it reaches updateSpectrum.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        visualizerAudioView.updateSpectrum(it);
        return VoidResult.INSTANCE;
    }

    public VisualizerBytesHandler(LeftMusicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
