/*
 * Checks the forgot-password form when the submit control is tapped, using the same lastClickTime
 * throttle, and calls activity.changeLogin only after every check passes.
 */
package com.mivadex.user.ui

import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.utils.ToastUtil

/**
 * 提交新密码的点击事件，在时间间隔内只处理一次点击事件，如果在这个时间内再次触发，将不作响应
 */
class ForgetPwdSubmitClickListener(
    //控件对象
    private val target: View,
    //时间间隔，在此间隔内再次点击，将不响应
    private val time: Long,

    //所在页面
    private val activity: ForgetPwdActivity


) : View.OnClickListener {

    override fun onClick(view: View?) {
        val t = System.currentTimeMillis() //获取当前时间
        if (t - target.lastClickTime > time || target is Checkable) { //判断与上次点击时间大小
            target.lastClickTime = t  //更新上次点击时间

            // The checks run in order and stop at the first one that fails, so only one toast is
            // shown per tap.
            if (activity.binding.edtPhone.text.isEmpty()) {
                ToastUtil.showShort("请输入手机号")
            }else if (activity.binding.edtName1.text.isEmpty()) {
                ToastUtil.showShort("请输入验证码")
            }else if (activity.binding.edtName2.text.isEmpty()) {
                ToastUtil.showShort("请输入新密码")
            }else if (activity.binding.edtName3.text.isEmpty()) {
                ToastUtil.showShort("请输入新密码")
            } else if(activity.binding.edtName2.text.toString()!=activity.binding.edtName3.text.toString()){
                ToastUtil.showShort("两次新密码不一致，请检查后重新提交")
            } else {

                activity.changeLogin()

            }

        }
    }
}
