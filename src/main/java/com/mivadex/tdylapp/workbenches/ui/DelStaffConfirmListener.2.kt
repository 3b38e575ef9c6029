package com.mivadex.tdylapp.workbenches.ui

import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 删除员工
 */
class DelStaffConfirmListener(private val activity: InfoActivity) : OnConfirmListener {
    /**
     * Runs only once the user confirms the popup; InfoActivity does the deletion.
     */
    override fun onConfirm() {
        activity.delStaff()
    }
}
