/*
 * Builds three TextViews in code inside a FrameLayout: back at the start, title centered, more at
 * the end and hidden until setMoreTextContent or setMoreTextAction shows it; back does nothing
 * when the context is not an Activity.
 */
package com.mivadex.common.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A screen's title row: a back arrow that closes the screen, the title (android:text in a layout,
 * or setTitleText), and an optional action text on the right.
 */
class TemplateBlackTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Property initializers run before init, in this order, so the children are back, title and
     * more before init starts.
     */
    private val back = text("‹", 24f, Gravity.START or Gravity.CENTER_VERTICAL)
    private val title = text("", 17f, Gravity.CENTER)
    private val more = text("", 15f, Gravity.END or Gravity.CENTER_VERTICAL)

    init {
        setBackgroundColor(Color.WHITE)
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        back.setOnClickListener { (context as? Activity)?.onBackPressed() }
        more.visibility = View.GONE
        // the title may be given in the layout as android:text
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // A layout without android:text leaves the title empty.
        a.getText(0)?.let { title.text = it }
        a.recycle()
    }

    private fun text(value: String, size: Float, gravity: Int) = TextView(context).apply {
        text = value
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        // Text gravity only; where the view sits comes from the layout gravity passed to addView
        // below.
        this.gravity = Gravity.CENTER_VERTICAL
        // Inside apply, addView resolves to this FrameLayout, since TextView has no addView.
        addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity))
    }

    fun setTitleText(text: String) {
        title.text = text
    }

    fun setMoreTextContent(text: String) {
        more.text = text
        more.visibility = View.VISIBLE
    }

    fun setMoreTextAction(action: (View) -> Unit) {
        more.visibility = View.VISIBLE
        more.setOnClickListener(action)
    }
}
