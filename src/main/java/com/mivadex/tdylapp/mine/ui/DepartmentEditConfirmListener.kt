/*
 * Acts on confirmation from the department edit dialog. Type "1" asks the user to confirm, then
 * deletes the department by id. Any other type sends activity.childId, id and name to
 * addDepartment.
 */
package com.mivadex.tdylapp.mine.ui

import android.util.Log
import com.lxj.xpopup.XPopup
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.widget.DialogDepartmentEdt

class DepartmentEditConfirmListener internal constructor(private val activity: DepartmentManagementActivity) : DialogDepartmentEdt.OnConfirmListener {

    override fun editInputFinished(type: String, name: String,id: String) {
        Log.e("wazqwq",name)
        if (type=="1"){
            XPopup.Builder(activity).asConfirm("提示", "确认删除该部门？"
            ) {
                //删除
                activity.delDepartment(id)
            }
                .show()
        }else{
            // An empty name shows a toast and makes no call to the activity.
            if (name!=""){
                activity.addDepartment(activity.childId,id,name)
            }else{
                ToastUtil.showShort("部门名称不能为空！")
            }
        }
    }


}
