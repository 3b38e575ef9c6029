/*
 * Reads the platform's status_bar_height dimension, returning 0 when it has none, and hands status
 * bar styling to StatusBarUtil.
 */
package com.mivadex.common.utils

import android.app.Activity
import com.mivadex.common.utils.statusbarutil.StatusBarUtil

object StatusUtils {
    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    fun setStatusBar(activity: Activity, immersive: Boolean, darkIcons: Boolean) =
        StatusBarUtil.setImmersiveStatusBar(activity, immersive, darkIcons)
}
