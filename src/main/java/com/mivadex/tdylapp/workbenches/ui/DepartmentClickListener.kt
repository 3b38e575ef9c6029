/*
 * On a debounced click of target, starts DepartmentChooseDGActivity for a result and passes
 * activity.staffId as an extra. The reply reaches InfoActivity's onActivityResult under its
 * DEPARTMENT_CHOOSE request code.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.tdylapp.home.ui.DepartmentChooseDGActivity

class DepartmentClickListener(
    private val target: View,
    private val time: Long,
    private val activity: InfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Runs only when more than time ms have passed since the last accepted click. Checkable
        // views always pass.
        if (nowTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = nowTime

            val intent = Intent(
                activity,
                DepartmentChooseDGActivity::class.java
            )
            intent.putExtra("intent_key_into_staff_id", activity.staffId);
            activity.startActivityForResult(intent, activity.DEPARTMENT_CHOOSE)

        }
    }
}
