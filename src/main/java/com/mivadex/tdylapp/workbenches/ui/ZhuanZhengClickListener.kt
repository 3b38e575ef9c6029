/*
 * On a debounced click of target, shows an XPopup confirm dialog whose confirm action is
 * StaffBecomeWorkerConfirmListener for the activity.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.mivadex.common.extentions.lastClickTime

class ZhuanZhengClickListener(
    private val target: View,
    private val time: Long,
    private val activity: InfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Runs only when more than time ms have passed since the last accepted click, e.g. 900 ms
        // against a time of 800. Checkable views always pass.
        if (nowTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = nowTime
            // Nothing changes until the user confirms. StaffBecomeWorkerConfirmListener then acts on
            // the activity.
            XPopup.Builder(activity)
                .asConfirm(
                    "提示", "确认转正吗？",
                    StaffBecomeWorkerConfirmListener(activity)
                ).show()
        }
    }
}
