package com.valledex.equalizerpro.ui.component.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar spectrum of the music playing. updateSpectrum takes the Visualizer's FFT bytes (real and
 * imaginary pairs); sampleTimer feeds it from the output mix while started.
 */
public final class VisualizerAudioView extends View {
    public static final int BAR_COUNT = 24;

    public final float[] levels = new float[BAR_COUNT];
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean sampling;

    /** Samples the output mix's FFT through a Visualizer on session 0; cancel releases it. */
    public final SampleTimer sampleTimer = new SampleTimer();

    public final class SampleTimer implements Visualizer.OnDataCaptureListener {
        public Visualizer visualizer;

        /** Set up as the home view model sets up its Visualizer: largest capture, fastest rate, FFT only. */
        public void start() {
            sampling = true;
            try {
                visualizer = new Visualizer(0);
                visualizer.setEnabled(false);
                visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                visualizer.setDataCaptureListener(this, Visualizer.getMaxCaptureRate(), false, true);
                visualizer.setEnabled(true);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        public void cancel() {
            sampling = false;
            if (visualizer != null) {
                visualizer.release();
            }
        }

        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
            updateSpectrum(fft);
        }

        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
        }
    }

    public VisualizerAudioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        barPaint.setColor(0xFF4FC3F7);
    }

    /** Each bar takes the loudest magnitude of its share of the FFT bins, scaled to 0..1. */
    public void updateSpectrum(byte[] fft) {
        int bins = fft.length / 2;
        if (bins < 2) {
            return;
        }
        int perBar = Math.max(1, (bins - 1) / BAR_COUNT);
        for (int bar = 0; bar < BAR_COUNT; bar++) {
            float max = 0f;
            for (int k = 1 + bar * perBar; k < Math.min(bins, 1 + (bar + 1) * perBar); k++) {
                float magnitude = (float) Math.hypot(fft[2 * k], fft[2 * k + 1]);
                max = Math.max(max, magnitude);
            }
            levels[bar] = Math.min(1f, max / 128f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / (float) BAR_COUNT;
        float height = getHeight();
        for (int bar = 0; bar < BAR_COUNT; bar++) {
            float top = height - Math.max(2f, levels[bar] * height);
            canvas.drawRect(bar * barWidth + 2f, top, (bar + 1) * barWidth - 2f, height, barPaint);
        }
    }
}
