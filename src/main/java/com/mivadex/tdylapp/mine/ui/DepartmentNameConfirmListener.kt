/*
 * Adds a department with the typed name under activity.parentId, or under "0" when activity.type
 * is "1".
 */
package com.mivadex.tdylapp.mine.ui

import com.lxj.xpopup.interfaces.OnInputConfirmListener

internal class DepartmentNameConfirmListener constructor(private val activity: DepartmentManagementActivity) :
    OnInputConfirmListener {


    override fun onConfirm(s: String) {

        //添加部门
        if (activity.type!="1"){
            activity.addDepartment(activity.parentId,s)
        }else{
            activity.addDepartment("0",s)
        }

    }


}
