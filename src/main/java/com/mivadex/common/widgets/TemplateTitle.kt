package com.mivadex.common.widgets

import android.content.Context
import android.util.AttributeSet

/** The white title row of the account screens; the same control as TemplateBlackTitle. */
class TemplateTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.FrameLayout(context, attrs) {
    init {
        addView(TemplateBlackTitle(context, attrs))
    }
}
