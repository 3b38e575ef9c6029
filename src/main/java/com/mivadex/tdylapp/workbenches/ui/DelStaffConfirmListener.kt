/*
 * When the XPopup confirm dialog is accepted, calls delStaff on the held InfoActivity.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 删除员工
 */
class DelStaffConfirmListener(private val activity: InfoActivity) : OnConfirmListener{
    override fun onConfirm() {
        activity.delStaff()
    }
}
