/*
 * Fills the home fragment's second set of risk counters from a risk-count response by matching
 * each entry's name. It shows a toast on a server error or a network failure.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.home.bean.AllRiskCountBean

class AllRiskCountCallback(private val fragment: HomeFragment) : OkHttpCallback<AllRiskCountBean>() {
    override fun onSuccess(bean: AllRiskCountBean) {
        // Callbacks can arrive after the fragment is detached, so returning early keeps the
        // binding and toasts from being used then.
        if (!fragment.isAdded) {
            return
        }
        // Entries with other names are skipped, a repeated name overwrites the earlier value, and
        // an empty list changes nothing; the unhandled count fills both the sentence in tvFX and
        // the bare number in tvWCL.
        for (data in bean.data) {
            if (data.name == "高风险") {
                fragment.binding.tvHighNum2.text = "${data.count}"
            } else if (data.name == "中风险") {
                fragment.binding.tvMidNum2.text = "${data.count}"
            } else if (data.name == "低风险") {
                fragment.binding.tvLowNum2.text = "${data.count}"
            }
            if (data.name == "风险总数") {
                fragment.binding.tvQB.text = "${data.count}"
            }
            if (data.name == "未处理风险数") {
                fragment.binding.tvFX.text = "发现${data.count}个风险点"
                fragment.binding.tvWCL.text = "${data.count}"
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
