/*
 * Renders an animated edge light as a custom view. Each property setter stores its value and
 * invalidates the view. onDraw rebuilds a rounded-rectangle path, strokes it with a sweep gradient
 * rotated by angle, and then draws the optional icon. A repeating ValueAnimator moves angle from 0
 * to 360 only while state is on and the view is attached. The gradient shader is cached and
 * dropped whenever the colours or the size change.
 */
package com.valledex.equalizerpro.ui.component.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat

/**
 * Draws the edge light: a stroke round the whole view with its own top and bottom corner radii,
 * filled with a sweep gradient of the chosen colours that turns round at the chosen speed, and the
 * chosen border-style image at the top centre. Nothing is drawn while the light is off.
 */
class DordaVo(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Radii and width are kept in dp and multiplied by this at draw time.
     */
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val rect = RectF()
    private val rotation = Matrix()
    private var gradient: SweepGradient? = null
    private var gradientColors = intArrayOf()
    private var icon: Drawable? = null
    private var angle = 0f
    /**
     * Each update stores the angle and requests a redraw. The linear interpolator keeps the turn
     * at an even speed, and the angle wraps from 360 back to 0 without end.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidate()
        }
    }

    var topRadius = 40f
        /**
         * The JVM name keeps this setter apart from the setTopRadius function below, which would
         * otherwise have the same signature.
         */
        @JvmName("setTopRadius\$app_release") set(value) {
            field = value
            invalidate()
        }
    var bottomRadius = 40f
        @JvmName("setBottomRadius\$app_release") set(value) {
            field = value
            invalidate()
        }
    var width = 10f
        /**
         * Renamed so it does not clash with View.getWidth. Inside this class, width means the
         * stroke width in dp, while getWidth() is the view's size in pixels.
         */
        @JvmName("getEdgeWidth") get
        @JvmName("setWidth\$app_release") set(value) {
            field = value
            invalidate()
        }
    var speed = 15f
        /**
         * Example: speed 15 gives 20000 / (1 + 5), about 3333 ms per turn, and speed 3 gives 10000
         * ms. Negative speeds count as 0.
         */
        @JvmName("setSpeed\$app_release") set(value) {
            field = value
            // Speed 0 makes one turn in 20 s; each step up makes the turn faster.
            animator.duration = (20000f / (1f + value.coerceAtLeast(0f) / 3f)).toLong()
        }
    var state = true
        @JvmName("setState\$app_release") set(value) {
            field = value
            updateAnimation()
            invalidate()
        }
    var drawOverApps = false
        @JvmName("setDrawOverApps\$app_release") set
    var bitmapIcon = 0
        @JvmName("setBitmapIcon\$app_release") set(value) {
            field = value
            // Zero or a negative value clears the icon. A positive value must be a drawable
            // resource id.
            icon = if (value > 0) ContextCompat.getDrawable(context, value) else null
            invalidate()
        }

    init {
        setColors(listOf(Color.parseColor("#00FEFF"), Color.parseColor("#01FF02"),
            Color.parseColor("#FE0000"), Color.parseColor("#FFFF00")))
        // Assigning speed here sets the animator's duration, because a property's initial value
        // does not run its setter.
        speed = 15f
    }

    /**
     * Each of these setters goes through the matching property setter, so it gets the same redraw
     * or animation update.
     */
    fun setTopRadius(value: Float) { topRadius = value }
    fun setBottomRadius(value: Float) { bottomRadius = value }
    fun setWidth(value: Float) { width = value }
    fun setSpeed(value: Float) { speed = value }
    fun setState(value: Boolean) { state = value }
    fun setDrawOverApps(value: Boolean) { drawOverApps = value }
    fun setBitmapIcon(value: Int) { bitmapIcon = value }

    /** The gradient runs through the colours and back to the first, so it has no seam. */
    fun setColors(colors: List<Int>) {
        if (colors.isEmpty()) return
        // Example: red, green, blue becomes red, green, blue, red. An empty list is ignored, and
        // the previous colours stay.
        gradientColors = (colors + colors[0]).toIntArray()
        // Dropping the cache makes the next onDraw build a shader with the new colours.
        gradient = null
        invalidate()
    }

    private fun updateAnimation() {
        if (state && isAttachedToWindow) {
            // The isStarted check keeps a running turn from being restarted at angle 0.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        // Stops update callbacks while the view is off screen. Reattaching restarts the animation
        // through onAttachedToWindow.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The sweep centre depends on the size, so the shader is rebuilt on the next draw.
        gradient = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = getWidth().toFloat()
        val h = getHeight().toFloat()
        // A light that is off, or a view with no size yet, draws nothing.
        if (!state || w == 0f || h == 0f) return
        val stroke = width * density
        val inset = stroke / 2f
        // The stroke is centred on the path, so insetting by half the stroke keeps the whole line
        // inside the view. Example: width 10 at density 3 gives a 30 px stroke and a 15 px inset.
        rect.set(inset, inset, w - inset, h - inset)
        val top = topRadius * density
        val bottom = bottomRadius * density
        path.reset()
        // The eight values are x/y radius pairs running clockwise from the top-left. The first
        // four set both top corners, the last four both bottom corners.
        path.addRoundRect(rect, floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom), Path.Direction.CW)
        val shader = gradient ?: SweepGradient(w / 2f, h / 2f, gradientColors, null).also { gradient = it }
        // Rotating the shader about the view's centre turns the colours without moving the path.
        rotation.setRotate(angle, w / 2f, h / 2f)
        shader.setLocalMatrix(rotation)
        paint.shader = shader
        paint.strokeWidth = stroke
        canvas.drawPath(path, paint)
        icon?.let {
            val iconWidth = (w / 3f).toInt()
            val iconHeight = if (it.intrinsicWidth > 0 && it.intrinsicHeight > 0)
                // The icon is a third of the view's width, centred against the top edge, and keeps
                // its aspect ratio. A drawable with no intrinsic size is given a quarter of its
                // width as height. Example: a 300 px view with a 200×50 drawable draws it at
                // 100×25.
                iconWidth * it.intrinsicHeight / it.intrinsicWidth else iconWidth / 4
            val left = ((w - iconWidth) / 2f).toInt()
            it.setBounds(left, 0, left + iconWidth, iconHeight)
            it.draw(canvas)
        }
    }
}
