/*
 * Handles the reply to a labor status list request. On success it refills the activity's
 * ldztListData names and ldztListIdData ids in matching order, then shows a center list popup.
 * Choosing row i calls updateLaborRelations with ldgxListIdData[position] and ldztListIdData[i].
 * Errors and failures only show a toast.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.workbenches.bean.LaborStatusListBean

class LaborStatusCallback(private val activity: InfoActivity, private val position: Int) :
    OkHttpCallback<LaborStatusListBean>() {
    override fun onSuccess(bean: LaborStatusListBean) {
        // Every handler returns early once the activity is destroyed, so nothing is shown on it.
        if (activity.isDestroyed) {
            return
        }
        val data = bean.data
        // Both lists are cleared and filled together, so a popup row index maps straight to its
        // id.
        activity.ldztListData.clear()
        activity.ldztListIdData.clear()
        data.forEach {
            activity.ldztListData.add(it.statusName)
            activity.ldztListIdData.add(it.id)
        }
        XPopup.Builder(activity)
            .asCenterList("选择劳动状态",
                activity.ldztListData.toTypedArray(), object : OnSelectListener {
                    override fun onSelect(i: Int, s: String) {
                        activity.updateLaborRelations(
                            activity.ldgxListIdData[position].toString(),
                            activity.ldztListIdData[i].toString()
                        )
                    }
                }).show()
    }

    override fun onError(code: Int, msg: String) {
        if (activity.isDestroyed) {
            return
        }
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        if (activity.isDestroyed) {
            return
        }
        ToastUtil.showShort("网络连接失败")
    }
}
