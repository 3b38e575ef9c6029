/*
 * Handles the response to an employee code request. On success it builds a DialogHomeYGDC from the
 * host dialog's context, gives it the returned token and code URL, and shows it as an XPopup.
 * Errors and failures only show a short toast.
 */
package com.mivadex.tdylapp.widget

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.home.bean.EmployeeCodeUrlBean

class EmployeeCodeCallback(dialog: DialogHomeCreate) : OkHttpCallback<EmployeeCodeUrlBean>() {
    private var dialog: DialogHomeCreate

    init {
        this.dialog = dialog
    }


    override fun onSuccess(bean: EmployeeCodeUrlBean) {
        val data = bean.data
        val ygdc = DialogHomeYGDC(dialog.context)
        // The popup uses the host dialog's context, so that dialog must still have a usable
        // context when the response arrives.
        ygdc.setInfo(data.token, data.codeUrl)
        XPopup.Builder(dialog.context)
            .asCustom(ygdc as BasePopupView)
            .show()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    /**
     * Unlike onError, this shows a fixed message rather than anything taken from the exception.
     */
    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
