/*
 * Throttles clicks on a RelativeLayout. On an accepted click, it closes the activity's
 * inviteDialog and opens an XPopup confirmation whose confirm action is DelStaffConfirmListener.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.lxj.xpopup.XPopup
import com.mivadex.common.extentions.lastClickTime

class DeleteStaffClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: InfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Clicks within time ms of the last accepted one are dropped; for example, time 500, last
        // 1000 and now 1400 give 400, so the click is ignored. Checkable views are never
        // throttled.
        if (currentTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTime
            // Throws ClassCastException unless singleClick is a RelativeLayout.
            singleClick as RelativeLayout

            //删除员工 对话框
            activity.inviteDialog?.dismiss()
            XPopup.Builder(activity)
                .asConfirm(
                    "提示",
                    "删除员工适用于员工档案建错情况，员工删除后系统将没有任何记录，请谨慎操作！",
                    DelStaffConfirmListener(activity)
                )
                .show()
        }
    }
}
