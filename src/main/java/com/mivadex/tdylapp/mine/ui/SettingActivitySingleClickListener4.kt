/*
 * Debounces clicks on target and, when one is accepted, starts AboutActivity from the settings
 * activity with no extras.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime

/**
 * 单击事件监听器
 */
class SettingActivitySingleClickListener4(
    private val target: View,
    private val time: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = target.getLastClickTime()

        // A gap equal to time is still too soon, because the gap must exceed time: with time 500,
        // a gap of 501 is accepted but 500 is not. Checkable views are never throttled.
        if ((currentTime - lastTime) > time || target is Checkable) {
            target.setLastClickTime(currentTime)

            val relativeLayout: RelativeLayout = target as RelativeLayout

            val intent = Intent()
            intent.setClass(activity, AboutActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
