/*
 * Debounces clicks on target and starts ComplaintsProposalsActivity from the settings activity
 * once a click is accepted.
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
class SettingActivitySingleClickListener5(
    private val target: View,
    private val time: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = target.getLastClickTime()

        // Rejected clicks leave the last-click stamp untouched, so steady tapping faster than time
        // still lets one through once the gap since the last accepted click exceeds it.
        if ((currentTime - lastTime) > time || target is Checkable) {
            target.setLastClickTime(currentTime)

            val relativeLayout: RelativeLayout = target as RelativeLayout

            val intent = Intent()
            intent.setClass(activity, ComplaintsProposalsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
