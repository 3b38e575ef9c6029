/*
 * On a debounced click of target, shows an XPopup confirm dialog titled 提示 whose confirm action is
 * StaffDepartConfirmListener for the activity.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.mivadex.common.extentions.lastClickTime

class LeaveClickListener(
    private val target: View,
    private val time: Long,
    private val activity: InfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Example with time 800: if the last accepted click was at 1000 ms, a click at 1500 is
        // ignored. Checkable views always pass.
        if (nowTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = nowTime
            // Leaving happens only through StaffDepartConfirmListener after the user confirms.
            // Cancelling does nothing.
            XPopup.Builder(activity)
                .asConfirm(
                    "提示", "确认离职？",
                    StaffDepartConfirmListener(activity)
                ).show()
        }
    }
}
