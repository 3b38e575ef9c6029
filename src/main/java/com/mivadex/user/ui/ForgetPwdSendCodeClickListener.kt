/*
 * Throttles taps on the get-code control of ForgetPwdActivity through the target view's
 * lastClickTime, then, when a phone number is entered, starts the countdown on
 * tvGetVerificationCode and posts the number to sendLoginNoByPhone, with SendCodeCallback
 * reporting the result.
 */
package com.mivadex.user.ui

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.Utils
import com.mivadex.user.R

/**
 * 获取验证码的点击事件，在时间间隔内只处理一次点击事件，如果在这个时间内再次触发，将不作响应
 */
class ForgetPwdSendCodeClickListener(
    //控件对象
    private val target: View,
    //时间间隔，在此间隔内再次点击，将不响应
    private val time: Long,

    //所在页面
    private val activity: ForgetPwdActivity


) : View.OnClickListener {

    override fun onClick(view: View?) {
        val t = System.currentTimeMillis() //获取当前时间
        // Checkable targets skip the throttle entirely; otherwise, with time 1000 and a last
        // accepted tap at 5000, a tap at 5600 gives 600, which is not above 1000, so it is
        // ignored.
        if (t - target.lastClickTime > time || target is Checkable) { //判断与上次点击时间大小
            target.lastClickTime = t  //更新上次点击时间

            if (activity.binding.edtPhone.text!!.isNotEmpty()) {
                // The countdown starts before the request is sent, so it runs whether or not the
                // code is delivered.
                Utils.startTimer(
                    activity.binding.tvGetVerificationCode,
                    activity.getString(R.string.get_verify_code), activity.getString(R.string.get_verify_code_again), 60, 1
                )

                // The request is tagged with the activity.
                OkHttpUtils.RequestParams(URLConstants.sendLoginNoByPhone, "POST")
                    .withTag(activity)
                    .addBody("mobile", activity.binding.edtPhone.text.toString())
                    .build<BaseBean>(SendCodeCallback())
            }else{
                ToastUtils.showShort("请输入手机号")
            }

        }
    }
}
