/*
 * Keeps a TextView's first line moving sideways by re-posting one runnable every 30 ms. initialize
 * creates the runnable and its Handler, then queues the first run on the widget; onTouchEvent
 * removes the pending run when a touch ends or is cancelled, and nothing else here posts it again.
 */
package com.mivadex.tdylapp.widget

import android.os.Handler
import android.os.SystemClock
import android.text.Spannable
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * 横向跑马灯，循环滚动，仅支持一行
 */
class MarqueeTransformerA : ScrollingMovementMethod() {

    private var mScrollRunnable: Runnable? = null
    private var mHandler: Handler? = null

    override fun initialize(widget: TextView, text: Spannable) {
        super.initialize(widget, text)
        mHandler = Handler()
        mScrollRunnable = Runnable {
            // With no layout yet, the runnable returns without re-posting, which ends the loop.
            val layout = widget.layout ?: return@Runnable
            // Free room after the first line, e.g. width 300, paddings 10 and 10, line width 200
            // gives 80.
            val moveDciLength: Float =
                widget.width - widget.paddingLeft - widget.paddingRight - layout.getLineWidth(0)
            // A shorter line is held at that fixed offset; a longer one advances 5 px per tick.
            if (moveDciLength > 0) {
                widget.scrollTo(moveDciLength.toInt(), widget.scrollY)
                mHandler?.postDelayed(mScrollRunnable!!, 30)
            } else {
                widget.scrollBy(5, 0)
                mHandler?.postAtTime(mScrollRunnable!!, SystemClock.uptimeMillis() + 30)
            }
        }
        widget.post(mScrollRunnable!!)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (mScrollRunnable != null && mHandler != null) {
                mHandler!!.removeCallbacks(mScrollRunnable)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
