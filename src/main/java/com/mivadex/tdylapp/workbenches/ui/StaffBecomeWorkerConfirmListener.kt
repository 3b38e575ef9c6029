/*
 * Confirming the popup calls staffBecomeWorker on the held InfoActivity.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 转为劳工
 */
class StaffBecomeWorkerConfirmListener(private val activity: InfoActivity) : OnConfirmListener {
    override fun onConfirm() {
        activity.staffBecomeWorker()
    }
}
