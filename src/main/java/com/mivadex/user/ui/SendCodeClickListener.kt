/*
 * Handles taps on the send-code control of ChangePasswordActivity. After a throttle check and a
 * non-empty phone field, it starts the countdown on the verification-code text view. It then posts
 * the phone number to the send-login endpoint and reports the outcome as a toast.
 */
package com.mivadex.user.ui

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils
import com.mivadex.user.R

class SendCodeClickListener(private val target: View, private val time: Long,val activity: ChangePasswordActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With time 1000 and a last click at 5000 ms, a click at 5800 is dropped and one at 6100
        // proceeds; Checkable views always pass.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            if(activity.binding.edtPhone.text.isEmpty()||null==activity.binding.edtPhone.text.toString()){
                ToastUtils.showShort("请输入手机号")
                return
            }
            // 时间60
            Utils.startTimer(activity.binding.tvGetVerificationCode, activity.getString(R.string.get_verify_code), activity.getString(R.string.get_verify_code_again), 60, 1)
            val params =
                OkHttpUtils.RequestParams(URLConstants.sendLoginNoByPhone, "POST")
                    .withTag(activity)
                    .addBody("mobile", activity.binding.edtPhone.text.toString())
            // Every outcome ends in a toast: a fixed text on success, the server message on error,
            // or a connection-failure text.
            val callback = object : OkHttpCallback<BaseBean>() {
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
            OkHttpUtils.build(params, callback)
        }
    }
}
