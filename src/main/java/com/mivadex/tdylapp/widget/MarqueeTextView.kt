package com.mivadex.tdylapp.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line TextView whose text, when wider than the view, scrolls right to left by setSpeed
 * pixels a frame and starts again from the right edge.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var speed = 1
    private var offset = 0f

    init {
        setSingleLine(true)
    }

    fun setSpeed(speed: Int) {
        this.speed = speed
        invalidate()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        offset = 0f
    }

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString() ?: ""
        val textWidth = paint.measureText(content)
        val room = width - paddingLeft - paddingRight
        if (speed <= 0 || textWidth <= room) {
            super.onDraw(canvas)
            return
        }
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val fm = paint.fontMetrics
        val baseline = paddingTop + (height - paddingTop - paddingBottom - (fm.descent - fm.ascent)) / 2f - fm.ascent
        canvas.save()
        canvas.clipRect(paddingLeft, 0, width - paddingRight, height)
        canvas.drawText(content, paddingLeft - offset, baseline, paint)
        canvas.restore()
        offset += speed
        if (offset > textWidth) {
            offset = -room.toFloat()
        }
        postInvalidateOnAnimation()
    }
}
