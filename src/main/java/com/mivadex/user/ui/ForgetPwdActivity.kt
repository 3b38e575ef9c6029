/*
 * Screen for setting a new password with an SMS code. onCreate titles the screen and gives the
 * code button and the submit button each a listener object built with an 800 ms time. changeLogin
 * posts the phone, code and new password from the three fields, closes the screen on success, and
 * on an error shows the server's message or a network-failure toast.
 */
package com.mivadex.user.ui

import android.os.Bundle
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.user.databinding.ActivityForgetPwdBinding
import okhttp3.Request

/** Sets a new password with an SMS code; the same screen serves a change of password. */
typealias ChangePasswordActivity = ForgetPwdActivity

class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ChangePasswordActivity is only an alias of this class, so this 忘记密码 title also shows
        // when the screen is opened under that name.
        binding.titleChangePassword.setTitleText("忘记密码")
        binding.tvGetVerificationCode.setOnClickListener(ForgetPwdSendCodeClickListener(binding.tvGetVerificationCode, 800, this))
        binding.btnSubmit.setOnClickListener(ForgetPwdSubmitClickListener(binding.btnSubmit, 800, this))
    }

    /** Sends the phone, its code and the new password; success closes the screen. */
    fun changeLogin() {
        val params = OkHttpUtils.RequestParams(URLConstants.forgetSub, "POST")
            .withTag(this)
            .addBody("phone", binding.edtPhone.text.toString())
            .addBody("smsCode", binding.edtName1.text.toString())
            .addBody("password", binding.edtName2.text.toString())
        // The fields are read once, when the request is built, so later edits don't change a
        // request already queued.
        params.getPostCall(Request.Builder().url(params.url)).enqueue(ChangeLoginCallback2(object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("密码修改成功")
                // Only success closes the screen; on onError or onFailure the user stays with
                // their input and can send it again.
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }, params))
    }
}
