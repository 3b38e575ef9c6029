/*
 * Throttles clicks on target and, when a click passes, asks the activity to check for updates.
 */
package com.mivadex.tdylapp.mine.ui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime

/**
 * 单击事件监听器
 */
class SettingActivitySingleClickListener1(
    private val target: View,
    private val time: Long,
    private val activity: SettingActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = target.getLastClickTime()
        // The click counts only if more than time milliseconds have passed since the last accepted
        // click on target; Checkable views skip this wait.
        if ((currentTime - lastTime) > time || target is Checkable) {
            target.setLastClickTime(currentTime)
            val relativeLayout: RelativeLayout = target as RelativeLayout
            activity.checkUpdate()
        }

    }
}
