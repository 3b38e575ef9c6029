/*
 * Turns each outcome of the send-code request into a toast: fixed success text, the server's msg
 * on error, or fixed network-failure text.
 */
package com.mivadex.user.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.ToastUtil

class SendCodeCallback() : OkHttpCallback<BaseBean>() {


    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort("验证码发送成功")
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }

}
