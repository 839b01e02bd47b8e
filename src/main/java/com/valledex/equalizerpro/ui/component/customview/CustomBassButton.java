/*
 * Draws a dial: a 300-degree gray track with a colored arc of sweepAngle on top, and a drag sets
 * that sweep. setUpView must run after layout, since it stores the callback and takes the center
 * and arc bounds from the current size; until then centerX and centerY are 0 and drags are
 * ignored. Each move event turns the finger's position into a sweep between 0 and 300, redraws,
 * and reports the sweep plus 210 to the callback. setEnable switches the arc color and whether
 * drags count.
 */
package com.valledex.equalizerpro.ui.component.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.homenew.ValueChangeListener;

import com.valledex.equalizerpro.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomBassButton extends View {
    public final Paint activePaint;
    public final Paint inactivePaint;
    public final int activeColor;
    public final int disabledColor;
    public final RectF arcBounds;
    public final float strokeWidth;
    public final float startAngle;
    public float sweepAngle;
    public boolean enabled;
    public float centerX;
    public float centerY;

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            // Canvas angles run clockwise from three o'clock, so the track starts at -240, which
            // is 120 degrees (lower left), and ends at 60 degrees (lower right), leaving a gap at
            // the bottom; the initial sweep of 150 ends at twelve o'clock.
            canvas.drawArc(this.arcBounds, this.startAngle, 300.0F, false, this.inactivePaint);
            canvas.drawArc(this.arcBounds, this.startAngle, this.sweepAngle, false, this.activePaint);
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.enabled) {
            // Action 2 is ACTION_MOVE; only moves change the sweep.
            if (event.getAction() == 2) {
                if (this.centerX != (float) 0 && this.centerY != (float) 0) {

                    PointF startPoint = new PointF((float) 0, this.centerY);
                    PointF centerPoint = new PointF(this.centerX, this.centerY);
                    PointF endPoint = new PointF(event.getX(), event.getY());
                    // vector1 points left from the center, so the result is the finger's unsigned
                    // angle from the left horizontal, between 0 and 180 degrees.
                    PointF vector1 = new PointF(startPoint.x - centerPoint.x, startPoint.y - centerPoint.y);
                    PointF vector2 = new PointF(endPoint.x - centerPoint.x, endPoint.y - centerPoint.y);
                    float angleInRadians = (float) Math.acos((double) ((vector1.x * vector2.x + vector1.y * vector2.y) / ((float) Math.sqrt((double) (vector1.x * vector1.x + vector1.y * vector1.y)) * (float) Math.sqrt((double) (vector2.x * vector2.x + vector2.y * vector2.y)))));
                    float angleInDegrees = (float) Math.toDegrees((double) angleInRadians);
                    // Above the center the sweep is 60 plus that angle: left gives 60 (nine
                    // o'clock), up 150, right 240. Below it, angles under 90 give 60 minus the
                    // angle, reaching 0 at 60 degrees down on the left; larger ones give 240 plus
                    // the remainder to 180, so straight down gives 330, clamped to 300.
                    this.sweepAngle = event.getY() <= this.centerY ? 60.0F + angleInDegrees : (angleInDegrees > (float) 0 && angleInDegrees < 90.0F ? 60.0F - angleInDegrees : 240.0F + (180.0F - angleInDegrees));
                    if (this.sweepAngle < (float) 0) {
                        this.sweepAngle = 0.0F;
                    }

                    if (this.sweepAngle > 300.0F) {
                        this.sweepAngle = 300.0F;
                    }

                    this.invalidate();
                    ValueChangeListener listener = this.callback;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }

                    listener.onBassAngleChanged(this.sweepAngle + 210.0F);
                    // While dragging, the parent is told not to intercept, so a scrolling
                    // container cannot take over the gesture; any other action, or a disabled
                    // dial, releases it.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
            } else {
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        // Returning true for every event, ACTION_DOWN included, keeps the later move events of the
        // gesture coming to this view.
        return true;
    }

    public final void setEnable(boolean isEnabled) {
        // enabled starts false, so drags are ignored until setEnable(true) is called.
        this.enabled = isEnabled;
        this.activePaint.setColor(this.enabled ? this.activeColor : this.disabledColor);
        this.invalidate();
    }

    public ValueChangeListener callback;

    public final void setUpView(ValueChangeListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.activePaint.setStrokeWidth(this.strokeWidth);
        this.inactivePaint.setStrokeWidth(this.strokeWidth);
        this.centerX = (float) (this.getWidth() / 2);
        this.centerY = (float) (this.getHeight() / 2);
        // The radius is the smaller half-dimension less half the stroke, so the stroke stays
        // inside the view: a 200 by 160 view at density 2 gets 80 - 2.5 = 77.5.
        float radius = this.centerX > this.centerY ? this.centerY : this.centerX;
        radius -= this.strokeWidth / (float) 2;
        this.arcBounds.set(this.centerX - radius, this.centerY - radius, this.centerX + radius, this.centerY + radius);
    }

    public CustomBassButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Paint paint = new Paint(1);
        paint.setColor(ContextCompat.getColor(context, R.color.glowing_blue));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.activePaint = paint;
        Paint trackPaint = new Paint(1);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.dim_gray));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.SQUARE);
        trackPaint.setStrokeJoin(Paint.Join.ROUND);
        this.inactivePaint = trackPaint;
        this.arcBounds = new RectF();
        this.strokeWidth = this.getResources().getDisplayMetrics().density * (float) 2.5;
        this.startAngle = -240.0F;
        this.sweepAngle = 150.0F;
        this.activeColor = ContextCompat.getColor(context, R.color.glowing_blue);
        this.disabledColor = ContextCompat.getColor(context, R.color.disable_gray);
    }
}
