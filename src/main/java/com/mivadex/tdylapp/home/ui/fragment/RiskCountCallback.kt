/*
 * Shows the high, medium and low risk counts from a RiskCountBean in the home fragment's first set
 * of counters. It shows a toast on a server error or a network failure.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.home.bean.RiskCountBean

class RiskCountCallback(private val fragment: HomeFragment) : OkHttpCallback<RiskCountBean>() {
    override fun onSuccess(bean: RiskCountBean) {
        // Skips all work when the fragment is detached, because the binding and toasts belong to a
        // live fragment.
        if (!fragment.isAdded) {
            return
        }
        // Unmatched names are ignored, and a name seen twice keeps its last count.
        for (data in bean.data) {
            if (data.name == "高风险") {
                fragment.binding.tvHighNum.text = "${data.count}"
            } else if (data.name == "中风险") {
                fragment.binding.tvMidNum.text = "${data.count}"
            } else if (data.name == "低风险") {
                fragment.binding.tvLowNum.text = "${data.count}"
            }
        }
    }

    override fun onError(code: Int, msg: String) {
        if (!fragment.isAdded) {
            return
        }
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        if (!fragment.isAdded) {
            return
        }
        ToastUtil.showShort("网络连接失败")
    }

}
