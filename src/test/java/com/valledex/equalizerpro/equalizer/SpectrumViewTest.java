/*
 * Robolectric test that feeds fake FFT captures through the page's Visualizer into the left
 * spectrum meter, then checks the lit level and the drawn pixels. Native graphics mode makes the
 * Canvas draw real pixels, so colours can be read back from a Bitmap.
 */
package com.valledex.equalizerpro.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.Visualizer;

import androidx.core.content.ContextCompat;

import app.ui2.EqualizerFragment;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.CustomAudioSpectrum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVisualizer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpectrumViewTest {
    /** One FFT capture whose first two magnitudes are the given values; the meter's animation then runs. */
    private static void capture(Visualizer visualizer, int first, int second) {
        shadowOf(visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                fft[0] = (byte) first;
                fft[2] = (byte) second;
                return Visualizer.SUCCESS;
            }
        });
        // Triggering the capture hands the bytes to the data-capture listener set on the
        // visualizer; idling 100 ms lets the meter's animation step to the new level.
        shadowOf(visualizer).triggerDataCapture();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void fftPeaksSetHowManyBarsLightUp() {
        EqualizerFragment page = EqualizerPageTest.openEqualizer();
        CustomAudioSpectrum spectrum = page.getBinding().customLeftSpectrum;
        Visualizer visualizer = page.getViewModel().getVisualizer();
        capture(visualizer, 50, 100);

        // Magnitudes 50 and 100 are expected to light half of all bars, solid and gap bars counted
        // together.
        int bars = spectrum.solidBarCount + spectrum.gapBarCount;
        assertEquals(bars / 2, spectrum.level);
        Bitmap bitmap = Bitmap.createBitmap(spectrum.getWidth(), spectrum.getHeight(), Bitmap.Config.ARGB_8888);
        spectrum.draw(new Canvas(bitmap));
        int background = ContextCompat.getColor(page.requireContext(), R.color.blue_gray);
        // A point 8 px above the bottom, at a quarter of the width, must be drawn over, while one
        // a tenth of the height from the top must still show the background; so the lit bars rise
        // from the bottom.
        assertNotEquals(background, bitmap.getPixel(spectrum.getWidth() / 4, spectrum.getHeight() - 8));
        assertEquals(background, bitmap.getPixel(spectrum.getWidth() / 4, spectrum.getHeight() / 10));

        // A largest first magnitude (the DC part) still leaves the second peak to set the level.
        capture(visualizer, 100, 50);
        assertEquals(bars / 2, spectrum.level);
    }
}
