/*
 * Draws a thick reached bar, the percentage label and a thinner unreached bar on one center line;
 * each setter invalidates so the change is redrawn.
 */
package com.mivadex.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A horizontal progress bar with its percentage written after the reached part. */
class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val reached = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(66, 145, 241) }
    private val unreached = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(204, 204, 204) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = reached.color; textSize = 12 * density }
    private var progress = 0

    fun setProgressTextColor(color: Int) { text.color = color; invalidate() }

    fun setReachedBarColor(color: Int) { reached.color = color; invalidate() }

    fun setProgress(value: Int) { progress = value.coerceIn(0, 100); invalidate() }

    fun getProgress() = progress

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed at 20dp whatever the parent allows; width follows the measure spec.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (20 * density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val label = "$progress%"
        val labelWidth = text.measureText(label)
        val y = height / 2f
        val bar = 2 * density
        // The reached part scales over the width minus the label and 8dp of gaps: a 300px view,
        // 40px label, density 1 and 50% give (300 - 40 - 8) * 50 / 100 = 126; at 100% the
        // unreached bar shrinks to nothing.
        val end = (width - labelWidth - 8 * density) * progress / 100
        canvas.drawRect(0f, y - bar, end, y + bar, reached)
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline to
        // center the text on y.
        canvas.drawText(label, end + 4 * density, y - (text.descent() + text.ascent()) / 2, text)
        canvas.drawRect(end + labelWidth + 8 * density, y - bar / 2, width.toFloat(), y + bar / 2, unreached)
    }
}
