/*
 * Debounces clicks on target and opens PrivacyPolicyActivity with intent_key_into_type set to
 * privacy_msg, where the user_msg listener opens the same screen.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.tdylapp.PrivacyPolicyActivity

/**
 * 单击事件监听器
 */
class SettingActivitySingleClickListener3(
    private val target: View,
    private val time: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = target.getLastClickTime()

        // The gap is measured on target, not on v, so the stamp belongs to the view this listener
        // was built for.
        if ((currentTime - lastTime) > time || target is Checkable) {
            // Only accepted clicks reset the timer.
            target.setLastClickTime(currentTime)

            val relativeLayout: RelativeLayout = target as RelativeLayout

            val intent = Intent()
            intent.setClass(activity, PrivacyPolicyActivity::class.java)
            intent.putExtra("intent_key_into_type", "privacy_msg")
            activity.startActivity(intent)
        }
    }
}
