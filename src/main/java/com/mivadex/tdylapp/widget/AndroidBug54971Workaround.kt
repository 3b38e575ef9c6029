package com.mivadex.tdylapp.widget

import android.graphics.Rect
import android.view.View

/**
 * Under a transparent status bar, adjustResize does not shrink the content for the soft keyboard
 * (Android issue 5497): the content's height follows the visible window frame instead.
 */
object AndroidBug54971Workaround {
    fun assistActivity(content: View) {
        var usableHeightPrevious = 0
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            content.getWindowVisibleDisplayFrame(frame)
            val usableHeight = frame.bottom
            if (usableHeight != usableHeightPrevious && usableHeight > 0) {
                content.layoutParams.height = usableHeight
                content.requestLayout()
                usableHeightPrevious = usableHeight
            }
        }
    }
}
