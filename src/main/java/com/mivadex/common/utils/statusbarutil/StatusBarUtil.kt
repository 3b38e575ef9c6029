/*
 * Edits the decor view's system UI flags: immersive adds the flags that lay content out under the
 * status bar and makes it transparent, while darkIcons sets or clears the light-status-bar flag.
 */
package com.mivadex.common.utils.statusbarutil

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    /** Draws the content under a transparent status bar; darkIcons asks for dark status icons. */
    fun setImmersiveStatusBar(activity: Activity, immersive: Boolean, darkIcons: Boolean) {
        val window = activity.window
        var flags = window.decorView.systemUiVisibility
        // When immersive is false, layout flags and color set earlier are left as they were, not
        // cleared.
        if (immersive) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        flags = if (darkIcons) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }
}
