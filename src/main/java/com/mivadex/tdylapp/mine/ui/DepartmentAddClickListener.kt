/*
 * Lets a tap through only after the debounce interval and then opens the input dialog for naming a
 * new department; its confirmed text goes to DepartmentNameConfirmListener for the same activity.
 */
package com.mivadex.tdylapp.mine.ui

import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime

/**
 * 新建部门按钮
 */
class DepartmentAddClickListener  constructor(
    private val clickedView: View,
    private val time: Long,
    private val activity: DepartmentManagementActivity,
) : View.OnClickListener {



    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // A tap is accepted when more than time ms have passed since the last stored click: with
        // time 500, a last click at 1000 and a tap at 1400, the tap is dropped. Checkable views
        // are always accepted.
        if (currentClickTime - lastClickTime > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
            XPopup.Builder(activity)
                .asInputConfirm(
                    "新建部门",
                    "",
                    "","请输入部门名称",
                    DepartmentNameConfirmListener(activity)
                )
                .show()
        }
    }
}
