/*
 * Converts dp and sp to pixels, rounding by adding 0.5 before truncating: 10dp at density 2.75 is
 * 27.5 + 0.5, which gives 28.
 */
package com.mivadex.common.utils

import android.content.Context
import android.content.res.Resources

object DisplayUtils {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(sp: Float): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    fun getScreenHeightPixels(context: Context): Int = context.resources.displayMetrics.heightPixels
}
