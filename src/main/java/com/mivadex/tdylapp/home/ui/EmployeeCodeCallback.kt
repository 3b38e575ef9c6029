/*
 * Receives the reply of a request that returns an EmployeeCodeUrlBean. On success it shows a
 * DialogHomeYGDC, filled with the reply's token and codeUrl, as an XPopup. Server errors toast the
 * server's message, and transport failures toast a fixed network-failure text.
 */
package com.mivadex.tdylapp.home.ui

import com.lxj.xpopup.XPopup
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.home.bean.EmployeeCodeUrlBean
import com.mivadex.tdylapp.widget.DialogHomeYGDC

class EmployeeCodeCallback(val activity: EmployeeFilingActivity) :
    OkHttpCallback<EmployeeCodeUrlBean>() {
    override fun onSuccess(bean: EmployeeCodeUrlBean) {
        val data = bean.data
        val dialog = DialogHomeYGDC(activity)
        dialog.setInfo(data.token, data.codeUrl)
        XPopup.Builder(activity).asCustom(dialog).show()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
