/*
 * Lets a TextView open clickable spans on touch while consuming touches that land past the text on
 * a line. onTouchEvent turns the touch point into a character offset using padding, scroll and the
 * Layout. It then consumes the event, fires the first ClickableSpan at that offset on release, or
 * hands the event to LinkMovementMethod.
 */
package com.mivadex.tdylapp.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class TextViewLinkMovementMethod : LinkMovementMethod() {
    private var sInstance: TextViewLinkMovementMethod? = null

    /**
     * Creates the instance on the first call and caches it in this object's field, so later calls
     * on the same object return that same instance.
     */
    fun getInstance_2(): TextViewLinkMovementMethod {
        if (sInstance == null) sInstance = TextViewLinkMovementMethod()
        return sInstance as TextViewLinkMovementMethod
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        var action = event!!.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            val totalPaddingLeft = widget!!.totalPaddingLeft
            val totalPaddingTop = widget.totalPaddingTop

            val adjustedX = x - totalPaddingLeft
            val adjustedY = y - totalPaddingTop

            val scrollX = widget.scrollX
            val scrollY = widget.scrollY

            val layout = widget.layout

            val line = layout.getLineForVertical(adjustedY + scrollY)
            val offset = layout.getOffsetForHorizontal(line, (adjustedX + scrollX).toFloat())
            val left = layout.getPrimaryHorizontal(offset).toInt()
            // This is the width of the first character of the text, or 0 for empty text. With x
            // 120, padding 20 and scroll 0, adjustedX is 100; with left 80 and testWidth 12, 100 >
            // 92, so the touch is consumed.
            val testWidth = if (widget.text.length > 0) widget.paint.measureText(
                widget.text[0].toString()
            ).toInt() else 0

            // Touches beyond the end of the text are consumed without opening a link
            if (adjustedX + scrollX > left + testWidth) {
                return true
            }

            val link = buffer!!.getSpans(offset, offset, ClickableSpan::class.java)
            if (link!!.size != 0) {
                // ACTION_DOWN on a link is consumed without a click, so the click fires only on
                // ACTION_UP; other actions go to super.
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget)
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
