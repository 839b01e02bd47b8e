/*
 * Draws a ColorItemView set to red into a 100 by 100 bitmap and checks two pixels. The centre must
 * be red and the top-left corner transparent, which holds only if the corners are cut away.
 */
package com.valledex.equalizerpro;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.valledex.equalizerpro.ui.component.customview.ColorItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorItemViewTest {
    @Test
    public void swatchFillsItsColourInsideTheRoundedCorners() {
        Application app = ApplicationProvider.getApplicationContext();
        ColorItemView view = new ColorItemView(app, Robolectric.buildAttributeSet().build());
        view.setColor(Color.RED);
        // Exact 100 px specs and a matching layout give the view its size, because it is never
        // attached to a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // A new ARGB_8888 bitmap starts fully transparent, so this pixel stays transparent only if
        // drawing leaves the corner untouched.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
    }
}
