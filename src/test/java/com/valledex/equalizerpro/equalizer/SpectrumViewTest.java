package com.valledex.equalizerpro.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.CustomAudioSpectrum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpectrumViewTest {
    @Test
    public void fftPeaksSetHowManyBarsLightUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CustomAudioSpectrum spectrum = new CustomAudioSpectrum(app, Robolectric.buildAttributeSet().build());
        spectrum.isActive = true;
        spectrum.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        spectrum.layout(0, 0, 40, 200);

        byte[] fft = new byte[64];
        fft[0] = 50;
        fft[2] = 100;
        spectrum.updateSpectrum(fft);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);

        int bars = spectrum.solidBarCount + spectrum.gapBarCount;
        assertEquals(bars / 2, spectrum.level);
        Bitmap bitmap = Bitmap.createBitmap(40, 200, Bitmap.Config.ARGB_8888);
        spectrum.draw(new Canvas(bitmap));
        int background = ContextCompat.getColor(app, R.color.blue_gray);
        assertNotEquals(background, bitmap.getPixel(10, 192));
        assertEquals(background, bitmap.getPixel(10, 20));
    }
}
