package com.mivadex.tdylapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView

/**
 * A floating button that can be dragged about its parent and then snaps to the nearer side. A tap
 * that does not move it is an ordinary click.
 */
class DragMessageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTx = 0f
    private var startTy = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startTx = translationX
                startTy = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!dragging && dx * dx + dy * dy > touchSlop * touchSlop) {
                    dragging = true
                    isPressed = false
                    cancelLongPress()
                }
                if (dragging) {
                    val parent = parent as? View
                    translationX = clamp(startTx + dx, -left.toFloat(), ((parent?.width ?: right) - right).toFloat())
                    translationY = clamp(startTy + dy, -top.toFloat(), ((parent?.height ?: bottom) - bottom).toFloat())
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    val parent = parent as? View
                    val parentWidth = parent?.width ?: right
                    val centre = left + translationX + width / 2f
                    val toX = if (centre < parentWidth / 2f) -left.toFloat() else (parentWidth - right).toFloat()
                    animate().translationX(toX).setDuration(200).start()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun clamp(value: Float, min: Float, max: Float): Float =
        if (max < min) value else value.coerceIn(min, max)
}
