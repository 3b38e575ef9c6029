/*
 * Edits or deletes one department, using the department id, parent id and current name taken from
 * the launching intent. The name is shown for editing; submitting sends a rename POST and the
 * title-bar action sends a delete POST, which runs only after a confirm dialog. Both requests are
 * tagged with this activity. Results are shown as toasts, and on success each request posts a
 * sticky MsgEvent with code 17 and closes the screen.
 */
package com.mivadex.tdylapp.mine.ui

import android.os.Bundle
import android.text.TextUtils

import com.lxj.xpopup.XPopup
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityDepartmentEdtBinding

import org.greenrobot.eventbus.EventBus

class DepartmentEdtActivity : BaseActivity<ActivityDepartmentEdtBinding>() {
    var name: String = ""
    var id: String = ""
    var pId: String = ""

    companion object {
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
        const val INTENT_KEY_INTO_PID = "intent_key_into_pid"
        const val INTENT_KEY_INTO_NAME = "intent_key_into_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three extras must be present, because a missing extra gives null and the String cast
        // then throws.
        id = intent.getStringExtra(INTENT_KEY_INTO_ID) as String
        pId = intent.getStringExtra(INTENT_KEY_INTO_PID) as String
        name = intent.getStringExtra(INTENT_KEY_INTO_NAME) as String
        binding.edt.setText(name)
        binding.titleDepartmentEdt.setTitleText("编辑部门")
        binding.titleDepartmentEdt.setMoreTextContent("删除")
        binding.titleDepartmentEdt.setMoreTextAction {
            XPopup.Builder(this)
                .asConfirm("提示", "确认删除该部门？") {
                    delDepartment()
                }.show()
        }
        binding.tvSub.singleClick{
            // An empty field only shows a toast, and nothing is sent.
            if (TextUtils.isEmpty(binding.edt.text)){
                ToastUtil.showShort("部门名称不能为空！")
            }else{
                // The field pId is sent as topId and the field id as departmentId, with the edited
                // text as the new name.
                addDepartment(pId,id,binding.edt.text.toString())
            }
        }
    }


    fun delDepartment() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.delDepartment, "POST")
                .withTag(this)
                .addBody("departmentId", id), object : OkHttpCallback<BaseBean>() {
                override fun onError(code: Int, msg: String) {
                    // Each callback returns early once the activity is destroyed, so no toast or
                    // finish runs on a dead screen.
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed) return
                    ToastUtil.showShort("删除部门成功")
                    // Posting it sticky lets a subscriber that registers after this screen closes
                    // still receive the event.
                    EventBus.getDefault().postSticky(MsgEvent(17))
                    finish()
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })

    }

    /**
     * The id parameter shadows the field of the same name, and the only caller passes the field's
     * value.
     */
    fun addDepartment(topId: String, id: String, str: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.handleDepartment, "POST")
                .withTag(this)
                .addBody("topId", topId)
                .addBody("departmentId", id)
                .addBody("departmentName", str), object : OkHttpCallback<BaseBean>() {
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed) return
                    ToastUtil.showShort("修改部门成功")
                    // This event also carries the new name, which the delete event does not.
                    EventBus.getDefault().postSticky(MsgEvent(17,str))
                    finish()
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

}
