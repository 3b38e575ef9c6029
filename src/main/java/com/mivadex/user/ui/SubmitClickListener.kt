/*
 * On a throttled submit tap, checks the four inputs of ChangePasswordActivity in order. It stops
 * with a toast at the first empty field, and calls changeLogin only when none is empty.
 */
package com.mivadex.user.ui

import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.utils.ToastUtil

class SubmitClickListener(private val target: View, private val time: Long,val activity: ChangePasswordActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        // 判断是否有快速点击，没有则执行任务
        val currentTime = System.currentTimeMillis()
        // The last-click time is kept on target rather than v, so the interval is measured per
        // target view.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime

            if(activity.binding.edtPhone.text.isEmpty()){
                ToastUtil.showShort("请输入手机号")
                return
            }

            if(activity.binding.edtName1.text.isEmpty()){
                ToastUtil.showShort("请输入验证码")
                return
            }

            if(activity.binding.edtName2.text.isEmpty()){
                ToastUtil.showShort("请输入新密码")
                return
            }

            // edtName2 and edtName3 both show the same new-password prompt.
            if(activity.binding.edtName3.text.isEmpty()){
                ToastUtil.showShort("请输入新密码")
                return
            }
activity.changeLogin()
        }
    }
}
