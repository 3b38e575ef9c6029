/*
 * Starts DepartmentChooseActivity for a result after a debounced click, so the activity gets the
 * choice back under its DEPARTMENT_CHOOSE request code.
 */
package com.mivadex.tdylapp.home.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime

class DepartmentClickListener(
    val clickedView: View,
    val time: Long,
    val activity: EmployeeFilingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val nowTime = System.currentTimeMillis()
        //每次点击的间隔时间大于设置的防抖动间隔时间
        if (nowTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            // The timestamp is stored on clickedView, not on the view passed to onClick, so the
            // guard follows the view given to the constructor.
            clickedView.lastClickTime = nowTime
            val intent = Intent(activity, DepartmentChooseActivity::class.java)
            activity.startActivityForResult(
                intent,
                activity.DEPARTMENT_CHOOSE
            )
        }
    }
}
