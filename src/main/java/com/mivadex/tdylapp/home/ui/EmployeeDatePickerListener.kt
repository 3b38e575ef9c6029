/*
 * Writes the date picked in a DatePickerDialog into the activity's tvRZSJ text view.
 */
package com.mivadex.tdylapp.home.ui

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.widget.DatePicker

/**
 * 获取入职时间监听
 */
internal class EmployeeDatePickerListener(private val activity: EmployeeFilingActivity) :
    DatePickerDialog.OnDateSetListener {
    @SuppressLint("SetTextI18n")
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so 1 is added: month 2 and day 5 show as "Y-3-5", with
        // no zero padding.
        val selectDate = "${year}-${month + 1}-${dayOfMonth}"
        activity.binding.tvRZSJ.text = selectDate
    }

}
