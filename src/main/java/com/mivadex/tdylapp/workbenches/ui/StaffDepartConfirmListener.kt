/*
 * Confirming the popup calls staffDepart on the held InfoActivity.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 员工离职
 */
class StaffDepartConfirmListener(private val activity: InfoActivity) : OnConfirmListener {
    override fun onConfirm() {
        activity.staffDepart()
    }
}
