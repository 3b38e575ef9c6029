package com.mivadex.tdylapp.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R

/**
 * 部门编辑: the popup form of DepartmentEdtActivity. Without setInfo it adds a department: 确定
 * hands the typed name to addDepartment. After setInfo(name, id) it edits that department: 确定
 * renames it and 删除 (top right, after a confirm) deletes it, both through editInputFinished.
 */
class DialogDepartmentEdt(context: Context, private val listener: OnConfirmListener) : BottomPopupView(context) {

    interface OnConfirmListener {
        /**
         * 添加部门 (add mode), or the new name of the edited department (edit mode, through the
         * default editInputFinished).
         */
        fun addDepartment(name: String) {}

        /** 删除部门: the id given to setInfo (edit mode, through the default editInputFinished). */
        fun delDepartment(departmentId: String) {}

        /** Edit mode: type "1" deletes department id, type "2" renames it to name. */
        fun editInputFinished(type: String, name: String, id: String) {
            if (type == "1") delDepartment(id) else addDepartment(name)
        }
    }

    private var name = ""
    private var id = ""
    private var isEdit = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_department_edt
    }

    override fun onCreate() {
        val edt = findViewById<EditText>(R.id.edt)
        val title = findViewById<TextView>(R.id.title)
        val txtMore = findViewById<TextView>(R.id.txtMore)
        title.text = if (isEdit) "编辑部门" else "添加部门"
        edt.setText(name)
        edt.setSelection(edt.text.length)
        findViewById<LinearLayout>(R.id.titleBack).singleClick { dismiss() }
        // Only an edited department can be deleted.
        txtMore.visibility = if (isEdit) View.VISIBLE else View.GONE
        txtMore.singleClick {
            XPopup.Builder(context)
                .asConfirm("提示", "确认删除该部门？") {
                    dismiss()
                    listener.editInputFinished("1", name, id)
                }.show()
        }
        findViewById<TextView>(R.id.tvSub).singleClick {
            // As in DepartmentEdtActivity, only an empty field is refused.
            if (TextUtils.isEmpty(edt.text)) {
                ToastUtil.showShort("部门名称不能为空！")
                return@singleClick
            }
            dismiss()
            if (isEdit) {
                listener.editInputFinished("2", edt.text.toString(), id)
            } else {
                listener.addDepartment(edt.text.toString())
            }
        }
    }

    /**
     * Puts the popup in edit mode for the department id, with its current name in the field. Call
     * it before showing.
     */
    fun setInfo(name: String, id: String): DialogDepartmentEdt {
        this.name = name
        this.id = id
        isEdit = true
        return this
    }
}
