/*
 * A vertical seek bar that draws a row of 31 tick marks under its track and lets a drag begin only
 * when the first touch lands on the thumb. setThumb stores the thumb drawable, and onDraw,
 * onSizeChanged and onTouchEvent then read its bounds, so a thumb must be set before any of them
 * runs. onTouchEvent sets touchActive on each ACTION_DOWN, and that flag decides whether the later
 * events of the same gesture reach the base class.
 */
package com.valledex.equalizerpro.ui.component.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.valledex.equalizerpro.R

class CustomVerticalSeekbar(context: Context, attributeSet: AttributeSet) :
    VerticalSeekBar(context, attributeSet) {
    /**
     * Set by every ACTION_DOWN to whether the touch hit the thumb; while it is false, move and up
     * events are consumed without moving the bar.
     */
    var touchActive: Boolean = true

    private val tickPaint: Paint
    private lateinit var thumb: Drawable
    private val thumbRect = RectF()

    init {
        val ctx = context
        // The stroke width set here is only a start value, because onDraw sets it again for every
        // tick (2 dp for major ticks, 1 dp for the rest).
        tickPaint = Paint().apply {
            color = ContextCompat.getColor(ctx, R.color.band_level_gray)
            style = Paint.Style.STROKE
            strokeWidth = dp(1)
        }
    }

    override fun onDraw(canvas: Canvas) {
        var a: Int
        var f: Float
        if (width != 0 && height != 0) {
            val thumbWidth = thumb.bounds.width()
            val thumbHeight = thumb.bounds.height()
            // a is the thumb's longer side and b its shorter side; a insets the row of ticks by
            // half a thumb at each end, and b is the base length of every tick.
            a = Math.max(thumbWidth, thumbHeight)
            val thumbWidth2 = thumb.bounds.width()
            val thumbHeight2 = thumb.bounds.height()
            val b = Math.min(thumbWidth2, thumbHeight2)
            // 31 ticks make 30 gaps across the width left after the inset. For example, a width of
            // 330 px and a = 30 give f2 = 10, so the ticks sit at x = 15, 25, … 315.
            val f2 = (width.toFloat() - a) / 30
            var i = 0
            while (i < 31) {
                tickPaint.let { paint ->
                    // Every fifth tick is longer and thicker
                    if (i == 0 || i % 5 == 0) {
                        val f3 = b.toFloat()
                        f = f3 + dp(8)
                        paint.strokeWidth = dp(2)
                    } else {
                        val f4 = b.toFloat()
                        f = f4 + dp(4)
                        paint.strokeWidth = dp(1)
                    }
                    val x = i * f2 + (a / 2)
                    // y is chosen so that each tick is centred on the view's vertical middle.
                    val y = height.toFloat() / 2 - f / 2
                    canvas.drawLine(x, y, x, y + f, paint)
                }
                i++
            }
        }
        // super is called last so that the track and thumb are painted over the ticks.
        super.onDraw(canvas)
    }

    override fun onSizeChanged(i: Int, i2: Int, i3: Int, i4: Int) {
        var b: Int
        var c: Int
        val d: Int
        super.onSizeChanged(i, i2, i3, i4)
        // Only below API 24: the height is set to the thumb's longer side, and the start margin is
        // pulled in by the shorter side divided by 1.5. For example, b = 30 gives a marginStart of
        // -20. The cast requires a FrameLayout parent and throws ClassCastException with any other
        // parent.
        if (Build.VERSION.SDK_INT < 24) {
            val thumbWidth = thumb.bounds.width()
            val thumbHeight = thumb.bounds.height()
            b = Math.min(thumbWidth, thumbHeight)
            val thumbWidth2 = thumb.bounds.width()
            val thumbHeight2 = thumb.bounds.height()
            c = Math.max(thumbWidth2, thumbHeight2)
            setMeasuredDimension(i, c)
            val layoutParams = layoutParams
            d = -b

            val layoutParams3 = layoutParams as FrameLayout.LayoutParams
            layoutParams3.marginStart = (d.toFloat() / 1.5f).toInt()
            setLayoutParams(layoutParams3)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val z: Boolean
        val f: Float

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only start dragging when the touch lands on the thumb
                val thumbWidth = thumb.bounds.width()
                val thumbHeight = thumb.bounds.height()
                // For a thumb narrower than it is tall, the hit rect is built around the vertical
                // centre with the thumb's width and height swapped. Otherwise a 6 dp thumb offset
                // is applied and the raw bounds are used.
                if (thumbWidth < thumbHeight) {
                    f = (height.toFloat() / 2) - thumb.bounds.width().toFloat() / 2
                    val f3 = thumb.bounds.left.toFloat()
                    val f4 = f3 + thumb.bounds.height()
                    val f5 = thumb.bounds.width() + f
                    thumbRect.set(thumb.bounds.left.toFloat(), f, f4, f5)
                } else {
                    setThumbOffset(dp(6).toInt())
                    val f7 = thumb.bounds.left.toFloat()
                    val f8 = thumb.bounds.top.toFloat()
                    val f9 = thumb.bounds.right.toFloat()
                    val f10 = thumb.bounds.bottom.toFloat()
                    thumbRect.set(f7, f8, f9, f10)
                }
                // Only a DOWN inside the thumb rect enables dragging. The DOWN itself is always
                // consumed and never passed to super, so a tap away from the thumb does not jump
                // the value.
                touchActive = thumbRect.contains(motionEvent.x, motionEvent.y)
                z = true
            }
            // When touchActive is false, the event is still reported as handled so the gesture
            // stays with this view but has no effect.
            MotionEvent.ACTION_MOVE -> z = if (touchActive) super.onTouchEvent(motionEvent) else true
            else -> z = if (touchActive) super.onTouchEvent(motionEvent) else true
        }
        return z
    }

    /**
     * Keeps the drawable so the other overrides can read its bounds; they read it without an
     * isInitialized check.
     */
    override fun setThumb(drawable: Drawable) {
        super.setThumb(drawable)
        thumb = drawable
    }

    /**
     * Converts dp to px by multiplying by the screen density; for example, density 2.0 makes dp(8)
     * = 16f.
     */
    private fun dp(i: Int): Float {
        return context.resources.displayMetrics.density * i
    }
}
