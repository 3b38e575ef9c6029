/*
 * Draws a comet over a square area centred in the view's padded bounds. start stores a progress
 * value and turns drawing on, end turns it off, and both call invalidate so onDraw repaints. Each
 * frame draws a fading arc tail of fixed length behind the head angle, then a translucent glow and
 * a white dot at the head. Nothing animates by itself: the caller moves the comet by calling start
 * again with new progress values.
 */
package com.mivadex.tdylapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * A comet circling the check ring: start(progress) puts its head at progress % of the way round
 * (from the top, clockwise) with a fading tail behind it; end() takes it away.
 */
class Comet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The last value given to start, expected in 0..100. It is kept after end() and used again by
     * the next start.
     */
    private var progress = 0f
    private var running = false
    private val density = resources.displayMetrics.density
    /**
     * A stroke of 6 dp in pixels; at density 2 it is 12 px. It sets the tail width and, scaled,
     * the head sizes.
     */
    private val stroke = 6 * density
    private val oval = RectF()
    private val tailPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val headPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#662F6BFF")
    }

    /** progress runs from 0 to 100. */
    fun start(progress: Float) {
        this.progress = progress
        running = true
        invalidate()
    }

    fun end() {
        running = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!running) return
        // The largest square that fits inside the padding. A zero or negative size, as before
        // layout, draws nothing.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        // Centres the square in the padded area and insets it by half the stroke, so the tail's
        // stroke stays inside the square.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + stroke / 2
        oval.set(left, top, left + size - stroke, top + size - stroke)
        // drawArc measures 0° at three o'clock and turns clockwise, so -90° is the top. Each 1%
        // adds 3.6°. Progress 25 gives 0° (right) and progress 50 gives 90° (bottom).
        val head = -90f + progress * 3.6f
        // The tail is drawn in steps that fade out behind the head.
        val steps = 12
        for (i in 0 until steps) {
            // Integer maths for alpha: step 0 gives 255*12/12/2 = 127 and step 11 gives 255/12/2 =
            // 10. Each step is a 4° arc placed 4° further behind the head, so the tail spans 48°.
            tailPaint.color = Color.argb(255 * (steps - i) / steps / 2, 0x2F, 0x6B, 0xFF)
            canvas.drawArc(oval, head - (i + 1) * 4f, 4f, false, tailPaint)
        }
        val radius = oval.width() / 2
        // Places the head on the ring's centre line at the same angle the arcs use, with cos and
        // sin on the oval's centre and half-width.
        val rad = Math.toRadians(head.toDouble())
        val cx = oval.centerX() + radius * cos(rad).toFloat()
        val cy = oval.centerY() + radius * sin(rad).toFloat()
        // The glow, 1.6 strokes in radius, is drawn first so the smaller white head (0.8 strokes)
        // sits on top of it.
        canvas.drawCircle(cx, cy, stroke * 1.6f, glowPaint)
        canvas.drawCircle(cx, cy, stroke * 0.8f, headPaint)
    }
}
