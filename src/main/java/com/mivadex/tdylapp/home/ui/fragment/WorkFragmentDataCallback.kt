/*
 * Applies the staff risk list result to WorkFragment: success replaces mData with the returned
 * data and redraws the whole list, while errors and failures show a toast; every path first
 * returns if the fragment is no longer added, then stops the pull-to-refresh spinner.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.home.bean.StaffRiskListBean

/**
 * 数据回调
 */
class WorkFragmentDataCallback(
    private val fragment: WorkFragment
): OkHttpCallback<StaffRiskListBean>() {
    override fun onSuccess(bean: StaffRiskListBean) {
        //Fragment未添加时不处理回调
        if (!fragment.isAdded) return
        val data = bean.data
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.mData.clear()
        fragment.mData.addAll(data)
        fragment.listAdapter.notifyDataSetChanged()
    }

    override fun onError(code: Int, msg: String) {
        if (!fragment.isAdded) return
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        if (!fragment.isAdded) return
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort("网络连接失败")
    }

}
