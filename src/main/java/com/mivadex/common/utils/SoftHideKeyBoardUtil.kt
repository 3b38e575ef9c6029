package com.mivadex.common.utils

import android.app.Activity
import android.view.WindowManager

object SoftHideKeyBoardUtil {
    /** The window shrinks above the soft keyboard, so the focused field stays in sight. */
    fun assistActivity(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
