/*
 * Requests a count for WorkFragment and shows the result: on success the numeric payload is
 * rounded to a whole number and shown in tv2, and every outcome stops the swipe-refresh spinner.
 * Each handler returns early once the fragment is no longer added, so the binding is not touched
 * after detach.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil
import java.math.BigDecimal

class AuditCountCallback(private val fragment: WorkFragment) : OkHttpCallback<BaseBean>() {

    override fun onSuccess(bean: BaseBean) {
        if (!fragment.isAdded) return
        //数字
        val aDouble = bean.data as Double
        // Scale 0 with HALF_DOWN rounds 12.5 to "12名" and 12.6 to "13名".
        fragment.binding.tv2.text = "${BigDecimal.valueOf(aDouble).setScale(0, BigDecimal.ROUND_HALF_DOWN)}名"
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onError(code: Int, msg: String) {
        if (!fragment.isAdded) return
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        if (!fragment.isAdded) return
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        // Transport failures show a fixed message instead of the exception text.
        ToastUtil.showShort("网络连接失败")
    }
}
