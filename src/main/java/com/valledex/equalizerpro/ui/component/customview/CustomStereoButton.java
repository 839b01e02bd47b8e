/*
 * Draws a knob as a 300-degree gray track with a colored arc over it, whose sweep the user sets by
 * dragging; each new value goes to a ValueChangeListener. setUpView must run after layout: it
 * reads the view's size to fix the center and arc bounds, and it stores the listener that move
 * events call. Touches do nothing until setEnable(true), which also switches the active arc to its
 * active color.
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

import com.valledex.equalizerpro.R;

import androidx.core.content.ContextCompat;

import app.homenew.ValueChangeListener;

public final class CustomStereoButton extends View {
    public float centerX;
    public float centerY;
    public ValueChangeListener callback;
    public final Paint activePaint;
    public final Paint inactivePaint;
    public final RectF arcBounds;
    public final float strokeWidth;
    public final float startAngle;
    public float sweepAngle;
    public boolean enabled;
    public final int activeColor;
    public final int disabledColor;

    public CustomStereoButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint active = new Paint(1);
        active.setColor(ContextCompat.getColor(context, R.color.glowing_blue));
        active.setStyle(Paint.Style.STROKE);
        active.setStrokeCap(Paint.Cap.SQUARE);
        active.setStrokeJoin(Paint.Join.ROUND);
        this.activePaint = active;
        Paint inactive = new Paint(1);
        inactive.setColor(ContextCompat.getColor(context, R.color.dim_gray));
        inactive.setStyle(Paint.Style.STROKE);
        inactive.setStrokeCap(Paint.Cap.SQUARE);
        inactive.setStrokeJoin(Paint.Join.ROUND);
        this.inactivePaint = inactive;
        this.arcBounds = new RectF();
        this.strokeWidth = getResources().getDisplayMetrics().density * 2.5f;
        // Canvas angles run clockwise from 3 o'clock. A start of -240 sits at the lower left, and
        // a 300-degree sweep ends at the lower right, leaving a 60-degree gap at the bottom.
        this.startAngle = -240.0f;
        this.sweepAngle = 150.0f;
        this.activeColor = ContextCompat.getColor(context, R.color.glowing_blue);
        this.disabledColor = ContextCompat.getColor(context, R.color.disable_gray);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        canvas.drawArc(this.arcBounds, this.startAngle, 300.0f, false, this.inactivePaint);
        canvas.drawArc(this.arcBounds, this.startAngle, this.sweepAngle, false, this.activePaint);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.enabled) {
            // Every non-move event hands touch interception back to the parent; only moves change
            // the value.
            if (event.getAction() != 2) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else if (this.centerY != 0.0f && this.centerX != 0.0f) {
                PointF leftPoint = new PointF(0.0f, this.centerY);
                PointF center = new PointF(this.centerX, this.centerY);
                PointF touch = new PointF(event.getX(), event.getY());
                PointF toLeft = new PointF(leftPoint.x - center.x, leftPoint.y - center.y);
                PointF toTouch = new PointF(touch.x - center.x, touch.y - center.y);
                // Angle between the vector to the left edge and the vector to the touch point
                float degrees = (float) Math.toDegrees((float) Math.acos(((toTouch.x * toLeft.x) + (toTouch.y * toLeft.y)) / (((float) Math.sqrt((toLeft.y * toLeft.y) + (toLeft.x * toLeft.x))) * ((float) Math.sqrt((toTouch.y * toTouch.y) + (toTouch.x * toTouch.x))))));
                // The acos angle runs from 0, straight left of center, to 180, straight right.
                // Above the center the start lies 60 degrees below the left edge, so 60 is added;
                // a touch straight up gives 150.
                if (event.getY() <= this.centerY) {
                    degrees += 60.0f;
                } else if (0.0f >= degrees || degrees >= 90.0f) {
                    degrees = 240.0f + (180.0f - degrees);
                } else {
                    degrees = 60.0f - degrees;
                }
                this.sweepAngle = degrees;
                if (degrees < 0.0f) {
                    this.sweepAngle = 0.0f;
                }
                if (this.sweepAngle > 300.0f) {
                    this.sweepAngle = 300.0f;
                }
                invalidate();
                ValueChangeListener callback = this.callback;
                // The listener receives sweep plus 210, so values range from 210 to 510. The
                // callback must already be set by setUpView.
                callback.onStereoAngleChanged(this.sweepAngle + 210.0f);
                // Claims the drag so scrolling parents do not take it over.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    public final void setEnable(boolean enable) {
        this.enabled = enable;
        this.activePaint.setColor(enable ? this.activeColor : this.disabledColor);
        invalidate();
    }

    public final void setUpView(ValueChangeListener callback) {
        this.callback = callback;
        float strokeWidth = this.strokeWidth;
        this.activePaint.setStrokeWidth(strokeWidth);
        this.inactivePaint.setStrokeWidth(strokeWidth);
        this.centerX = getWidth() / 2;
        float height = getHeight() / 2;
        this.centerY = height;
        float smallerHalf = this.centerX;
        if (smallerHalf > height) {
            smallerHalf = height;
        }
        // Subtracting half the stroke keeps the arc inside the view. For a 100 x 80 px view at
        // density 2, the radius is 37.5 and the bounds are (12.5, 2.5) to (87.5, 77.5).
        float radius = smallerHalf - (strokeWidth / 2);
        this.arcBounds.set(this.centerX - radius, height - radius, this.centerX + radius, height + radius);
    }
}
