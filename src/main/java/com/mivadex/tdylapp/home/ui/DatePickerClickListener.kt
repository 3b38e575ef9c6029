/*
 * Opens a date picker dialog after a time-based guard against repeated taps, and hands the chosen
 * date to a listener built around the same EmployeeFilingActivity.
 */
package com.mivadex.tdylapp.home.ui

import android.app.DatePickerDialog
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime
import java.util.Calendar

class DatePickerClickListener(
    val clickedView: View,
    val time: Long,
    val activity: EmployeeFilingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Guard example with time = 500: the last accepted click was at 1000, so a tap at 1300 is
        // ignored (300 is not over 500) and a tap at 1600 runs and stores 1600; Checkable views
        // skip the wait.
        val nowTime = System.currentTimeMillis()
        //每次点击的间隔时间大于设置的防抖动间隔时间
        if (nowTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = nowTime
            val c: Calendar = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // The picker opens on today's date, and the chosen date is handled by
            // EmployeeDatePickerListener.
            DatePickerDialog(activity, EmployeeDatePickerListener(activity), year, month, day).show()
        }
    }
}
