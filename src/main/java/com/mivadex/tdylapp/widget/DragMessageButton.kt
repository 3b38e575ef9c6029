package com.mivadex.tdylapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView

/**
 * A floating button the user can drag anywhere inside its parent; a tap without a drag is an
 * ordinary click.
 */
class DragMessageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = translationX
                startY = translationY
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
                    translationX = if (parent == null) startX + dx
                    else (startX + dx).coerceIn(-left.toFloat(), (parent.width - right).toFloat())
                    translationY = if (parent == null) startY + dy
                    else (startY + dy).coerceIn(-top.toFloat(), (parent.height - bottom).toFloat())
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
