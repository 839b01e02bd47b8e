/*
 * Draws a rounded-rectangle outline in a square view whose side is the measured height, with an
 * endless 0-to-360 value animation that runs while the view is attached. The constructor builds
 * the stroke paint, a closed list of gradient colors and the animator, and starts the animator.
 * onDetachedFromWindow cancels the animator and onAttachedToWindow starts it again when it is not
 * running. onDraw strokes the outline inset by half the stroke width.
 */
package com.valledex.equalizerpro.ui.component.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import animation.RotationUpdateListener;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonDordaVo extends View {
    public static final int ZERO_VALUE = 0;
    public final ArrayList<Integer> gradientColors;
    public final Paint strokePaint;
    public float centerX;
    public float centerY;
    public final float cornerRadius;

    public ButtonDordaVo(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke and corner sizes are given in dp and scaled by screen density, so at density 2
        // the stroke is 5 px and the corners 6 px.
        paint.setStrokeWidth(this.getResources().getDisplayMetrics().density * (float) 2.5);
        this.strokePaint = paint;
        this.cornerRadius = this.getResources().getDisplayMetrics().density * (float) 3;
        this.gradientColors = new ArrayList();
        int[] colors = new int[]{Color.parseColor("#00FEFF"), Color.parseColor("#01FF02"), Color.parseColor("#FE0000"), Color.parseColor("#FFFF00")};
        this.gradientColors.clear();
        this.gradientColors.addAll(ArraysKt.toList(colors));
        // The first color is appended again at the end so the sequence closes back on its start:
        // five entries for four colors.
        this.gradientColors.add(colors[0]);
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }

        animator = ValueAnimator.ofFloat(0.0F, 360.0F);
        // A repeat count of -1 is ValueAnimator.INFINITE; with a linear interpolator the value
        // climbs at a constant 72 per second through each 5000 ms cycle.
        animator.setRepeatCount(-1);
        animator.setDuration((long) 5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new RotationUpdateListener(this, 0));
        animator.start();
        this.animator = animator;
    }

    public ValueAnimator animator;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started the animator, so the first attach does nothing; after a
        // detach has cancelled it, isStarted is false and this starts it again.
        if (!this.animator.isStarted()) {
            this.animator.start();
        }
    }

    /** The endless animator stops with the view, so it no longer holds the view and its screen. */
    @Override
    public final void onDetachedFromWindow() {
        this.animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            Paint paint = this.strokePaint;
            // A stroke is centred on its path, so insetting by half its width keeps the whole
            // outline inside the view: a 5 px stroke is inset 2.5 px on each side.
            float borderThickness = paint.getStrokeWidth() / (float) 2;
            RectF rectArc = new RectF(borderThickness, borderThickness, (float) this.getWidth() - borderThickness, (float) this.getHeight() - borderThickness);
            canvas.drawRoundRect(rectArc, this.cornerRadius, this.cornerRadius, paint);
        }
    }

    @Override
    public final void onMeasure(int width, int height) {
        // The width spec is ignored and both sides take the height, so a height of 120 gives a 120
        // by 120 view centred at 60, 60.
        int newValue = MeasureSpec.getSize(height);
        this.centerX = this.centerY = newValue / 2.0F;
        this.setMeasuredDimension(newValue, newValue);
    }
}
