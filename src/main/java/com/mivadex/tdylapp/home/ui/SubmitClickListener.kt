/*
 * Checks the employee filing form after a debounced click and sends it through the activity's
 * pullData only when every required entry is filled in.
 */
package com.mivadex.tdylapp.home.ui

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.utils.ToastUtil

class SubmitClickListener(
    val clickedView: View,
    val time: Long,
    val activity: EmployeeFilingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val nowTime = System.currentTimeMillis()
        //每次点击的间隔时间大于设置的防抖动间隔时间
        if (nowTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = nowTime
            // The branches are checked from top to bottom and the first empty field wins, so each
            // tap shows at most one toast. For example, with a name typed but the position field
            // empty, only the position prompt appears and pullData is not called.
            when {
                TextUtils.isEmpty(activity.binding.edtName.text) -> {
                    ToastUtil.showShort("请输入姓名")
                }

                TextUtils.isEmpty(activity.binding.edtZW.text) -> {
                    ToastUtil.showShort("请输入职位")
                }

                TextUtils.isEmpty(activity.binding.edtNL.text) -> {
                    ToastUtil.showShort("请输入年龄")
                }

                // Gender is read from the activity's xb property rather than a text field, and
                // counts as missing when it equals the empty string.
                activity.xb == "" -> {
                    ToastUtil.showShort("请选择性别")
                }

                TextUtils.isEmpty(activity.binding.edtMZ.text) -> {
                    ToastUtil.showShort("请输入民族")
                }

                TextUtils.isEmpty(activity.binding.edtJG.text) -> {
                    ToastUtil.showShort("请输入籍贯")
                }

                TextUtils.isEmpty(activity.binding.edtSJH.text) -> {
                    ToastUtil.showShort("请输入手机号")
                }

                TextUtils.isEmpty(activity.binding.edtXZZ.text) -> {
                    ToastUtil.showShort("请输入现住址")
                }

                TextUtils.isEmpty(activity.binding.edtBYYX.text) -> {
                    ToastUtil.showShort("请输入毕业院校")
                }

                TextUtils.isEmpty(activity.binding.edtSXZZ.text) -> {
                    ToastUtil.showShort("请输入所学专业")
                }

                TextUtils.isEmpty(activity.binding.edtYHKH.text) -> {
                    ToastUtil.showShort("请输入银行卡号")
                }

                // The hire date is checked on the TextView tvRZSJ, so this check passes once any
                // text has been placed there.
                TextUtils.isEmpty(activity.binding.tvRZSJ.text) -> {
                    ToastUtil.showShort("请选择入职日期")
                }

                else -> {
                    activity.pullData()
                }
            }
        }
    }
}
