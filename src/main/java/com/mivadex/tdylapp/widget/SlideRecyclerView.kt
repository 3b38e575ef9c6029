package com.mivadex.tdylapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows slide left to show a menu. A row whose root is a ViewGroup with its menu as
 * last child, laid out past the right edge, follows a horizontal drag; on release it opens fully
 * or closes, whichever is nearer. Touching another row, or scrolling the list, closes it.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false
    private var touchedRow: ViewGroup? = null
    private var openRow: ViewGroup? = null

    /** The width of a row's menu: its last child, or 0 when the row cannot slide. */
    private fun menuWidth(row: ViewGroup?): Int {
        if (row == null || row.childCount < 2) return 0
        return row.getChildAt(row.childCount - 1).width
    }

    /** Closes the row whose menu is shown, if any. */
    fun closeMenu() {
        openRow?.scrollTo(0, 0)
        openRow = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                sliding = false
                touchedRow = findChildViewUnder(e.x, e.y) as? ViewGroup
                if (openRow != null && openRow !== touchedRow) closeMenu()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                if (menuWidth(touchedRow) > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = touchedRow
        if (!sliding || row == null) return super.onTouchEvent(e)
        val max = menuWidth(row)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val next = (row.scrollX + (lastX - e.x)).toInt().coerceIn(0, max)
                row.scrollTo(next, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (row.scrollX > max / 2) {
                    row.scrollTo(max, 0)
                    openRow = row
                } else {
                    row.scrollTo(0, 0)
                    if (openRow === row) openRow = null
                }
                sliding = false
            }
        }
        return true
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) closeMenu()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child === openRow) openRow = null
    }
}
