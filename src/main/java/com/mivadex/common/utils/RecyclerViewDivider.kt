package com.mivadex.common.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDivider(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    var HORIZONTAL = 0
        private set
    /**
     * Starts null and is set only by setDrawable or the DividerItemDecoration function below.
     * Until then no offsets are reserved and nothing is drawn.
     */
    private var mDivider: Drawable? = null
    private var mOrientation: Int = 0
    val VERTICAL = 1
    private val TAG = "DividerItem"
    private val ATTRS = intArrayOf(android.R.attr.listDivider)

    fun DividerItemDecoration(context: Context, orientation: Int) {
        // The TypedArray is recycled once the drawable has been read from it.
        val attributes = context.obtainStyledAttributes(ATTRS)
        mDivider = attributes.getDrawable(0)
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this " + "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        attributes.recycle()
        setOrientation(orientation)
    }

    override fun setOrientation(orientation: Int) {
        mOrientation = orientation
    }

    override fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }

    override fun getDrawable(): Drawable? {
        return mDivider
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        // Any value other than VERTICAL (1), including the default 0, draws vertical bars between
        // columns.
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        var left = 0
        var right: Int
        // With clipToPadding, dividers run between the paddings and are clipped to the padded
        // area. Otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            right = parent.width
        }
        val childCount = parent.childCount
        var i = 0
        while (i < childCount) {
            // childCount counts only attached views, so the divider is skipped for the last view
            // on screen, not for the last adapter item.
            if (i == childCount - 1) {
                //不画最后一条边线
                break
            }
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // The divider sits inside the bottom offset and follows translationY, so it moves with
            // animating items. With a bounds bottom of 200 and intrinsicHeight 2, it covers
            // 198..200.
            val bottom = mBounds.bottom + Math.round(child.translationY)
            val top = bottom - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
            i++
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        var top = 0
        var bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom)
        } else {
            bottom = parent.height
        }
        val childCount = parent.childCount
        var i = 0
        while (i < childCount) {
            if (i == childCount - 1) {
                //不画最后一条边线
                break
            }
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            val right = mBounds.right + Math.round(child.translationX)
            val left = right - mDivider!!.intrinsicWidth
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
            i++
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (mOrientation == VERTICAL) {
            // Every item gets this offset, including the last one, whose divider is not drawn.
            outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, mDivider!!.intrinsicWidth, 0)
        }
    }

    /**
     * One Rect is reused for every child so drawing allocates nothing.
     */
    private val mBounds = Rect()
}
