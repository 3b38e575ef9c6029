/*
 * Turns login screen actions into requests and reports each outcome back through the LoginView it
 * is given. Requesting a code posts the phone number through OkHttpUtils. Password and code logins
 * pass the input fields to UserLoginMgr. Every result, success or error, reaches the screen only
 * through loginView callbacks.
 */
package com.mivadex.user.presenter

import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.Utils
import com.mivadex.user.UserLoginMgr
import com.mivadex.user.model.LoginView

class LoginPresenter(val loginView: LoginView) {
    private val SDK_AUTH_FLAG = 2

    /**
     * 获取验证码
     */
    fun sendLoginNoByPhone(textView: TextView, phoneNum: String) {
        // The three callbacks separate a successful server reply, a server error code with its
        // message, and a request exception.
        OkHttpUtils.createRequestParam(URLConstants.sendLoginNoByPhone, "POST")
                .addBody("mobile", phoneNum)
                .build(object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        // The countdown on textView starts only on success, so a failed request
                        // leaves its text unchanged.
                        Utils.startTimer(textView, "获取验证码", "重新获取", 60, 1)
                        loginView.onGetVerificationCodeSuccess()
                    }

                    override fun onError(code: Int, msg: String) {
                        loginView.onGetVerificationCodeError(code, msg)
                    }

                    override fun onFailure(e: Exception) {
                        loginView.onRequestFailed()
                    }
                })
    }

    /**
     * 账号密码登录
     */
    fun pwdLogin(edt_account: EditText, edt_pwd: EditText, loadingDialog: BasePopupView, type: Int) {
        // On success the type reported by UserLoginMgr is forwarded, while a failure reports the
        // type this call was made with. loadingDialog is passed back unchanged either way.
        UserLoginMgr.getInstance().pwdLogin(edt_account, edt_pwd, type, object : UserLoginMgr.LoginCallback {
            override fun onSuccess(type: Int?) {
                loginView.onLoginSuccess(loadingDialog, type!!)
            }

            override fun onFailure(msg: String?) {
                loginView.onLoginFailed(msg, loadingDialog, type)
            }

        })
    }

    /**
     * 手机号验证码登录
     */
    fun msgLogin(edt_account: EditText, edt_cahe: EditText, loadingDialog: BasePopupView, type: Int) {
        // This follows the same flow as pwdLogin, but the second field holds the received code
        // instead of a password.
        UserLoginMgr.getInstance().msgLogin(edt_account, edt_cahe, type, object : UserLoginMgr.LoginCallback {
            override fun onSuccess(type: Int?) {
                loginView.onLoginSuccess(loadingDialog, type!!)
            }

            override fun onFailure(msg: String?) {
                loginView.onLoginFailed(msg, loadingDialog, type)
            }

        })
    }
}
