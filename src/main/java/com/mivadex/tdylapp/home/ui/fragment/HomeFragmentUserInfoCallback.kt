/*
 * Handles the user info reply. On success, it shows a DialogHomeCreate filled with the returned
 * token through XPopup. On error or failure, it shows a short toast.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.lxj.xpopup.XPopup
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.home.bean.UserInfoBean
import com.mivadex.tdylapp.widget.DialogHomeCreate

class HomeFragmentUserInfoCallback(private val fragment: HomeFragment) : OkHttpCallback<UserInfoBean>() {
    override fun onSuccess(bean: UserInfoBean) {
        // requireContext throws once the fragment is detached, so a late reply is dropped.
        if (!fragment.isAdded) return
        val userInfo = bean.data
        // 自定义弹窗
        val dialogHomeCreate = DialogHomeCreate(fragment.requireContext())
        dialogHomeCreate.setInfo(userInfo.token)
        XPopup.Builder(fragment.requireContext())
            .asCustom(dialogHomeCreate).show()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
