/*
 * Throttles clicks on target and opens PrivacyPolicyActivity with the extra intent_key_into_type
 * set to user_msg.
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
class SettingActivitySingleClickListener2(
    private val target: View,
    private val time: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = target.getLastClickTime()

        // With time 500 and a last accepted click at 1000, a click at 1400 (gap 400) is dropped
        // and one at 1600 (gap 600) passes; Checkable targets pass regardless.
        if ((currentTime - lastTime) > time || target is Checkable) {
            // The stamp is stored only for accepted clicks.
            target.setLastClickTime(currentTime)

            val relativeLayout: RelativeLayout = target as RelativeLayout

            val intent = Intent()
            intent.setClass(activity, PrivacyPolicyActivity::class.java)
            intent.putExtra("intent_key_into_type", "user_msg")
            activity.startActivity(intent)
        }
    }
}
