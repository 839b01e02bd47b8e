/*
 * Shows a color swatch: the chosen color fills a rounded rectangle the full size of the view, with
 * a white outline. onMeasure sizes the bounds and rebuilds the rounded clip path from the spec
 * sizes. onDraw clips to that path before filling and stroking, so it depends on a measure pass
 * having run first.
 */
package com.valledex.equalizerpro.ui.component.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ColorItemView extends AppCompatImageView {
    public int color;
    public float cornerRadius;
    public final Path clipPath;
    public final Paint borderPaint;
    public final RectF bounds;

    @Override
    public final void onDraw(Canvas canvas) {
        if (canvas != null) {
            // Clipping first trims both the color fill and the border to the rounded shape.
            canvas.clipPath(this.clipPath);
        }

        if (canvas != null) {
            canvas.drawColor(this.color);
        }

        if (canvas != null) {
            // The border is stroked on the clip's own edge, so the outer half of its 6.84 dp
            // stroke is clipped away and only 3.42 dp shows inside the swatch.
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.borderPaint);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int desiredHeight) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        desiredHeight = MeasureSpec.getSize(desiredHeight);
        this.cornerRadius = this.getContext().getResources().getDisplayMetrics().density * (float) 11.42;
        RectF rect = this.bounds;
        rect.left = (float) 0;
        rect.right = (float) desiredWidth;
        rect.top = (float) 0;
        rect.bottom = (float) desiredHeight;
        Path path = this.clipPath;
        // Reset drops the previous shape; without it each measure pass would add another rounded
        // rect to the same path.
        path.reset();
        path.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        this.setMeasuredDimension(desiredWidth, desiredHeight);
        this.invalidate();
    }

    public final void setColor(int newColor) {
        // color starts at 0, which is fully transparent, so the swatch shows no fill until this is
        // called.
        this.color = newColor;
        this.invalidate();
    }

    public ColorItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.clipPath = new Path();
        this.bounds = new RectF();
        Paint paint = new Paint(1);
        paint.setAntiAlias(true);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) 2 * (this.getContext().getResources().getDisplayMetrics().density * (float) 3.42));
        this.borderPaint = paint;
    }
}
