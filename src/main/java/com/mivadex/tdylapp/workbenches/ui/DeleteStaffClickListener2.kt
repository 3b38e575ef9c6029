/*
 * Guards a RelativeLayout against rapid repeat clicks. It then replaces the activity's
 * inviteDialog with an XPopup confirm dialog warning that a deleted staff record leaves no trace,
 * and DelStaffConfirmListener handles the confirmation.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.lxj.xpopup.XPopup
import com.mivadex.common.extentions.lastClickTime

class DeleteStaffClickListener2(
    private val singleClick: View,
    private val time: Long,
    private val activity: InfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            // Recording the time before the popup opens makes a second tap within time ms fail the
            // check above.
            singleClick.lastClickTime = currentTime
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
