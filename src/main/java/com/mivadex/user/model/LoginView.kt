/*
 * Callbacks a login screen implements to receive verification-code and login outcomes; the login
 * results hand back the loading dialog and a type value.
 */
package com.mivadex.user.model

import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.base.view.MvpView

interface LoginView : MvpView {
    fun onRequestFailed()
    fun onGetVerificationCodeSuccess()
    fun onGetVerificationCodeError(code: Int, msg: String)
    fun onLoginSuccess(loadingDialog: BasePopupView, type: Int)
    fun onLoginFailed(msg: String?, loadingDialog: BasePopupView, type: Int)
}
