/*
 * Sets up a form screen: a spinner filled with fixed reason strings, two rows that each open a
 * date picker and write the chosen date into a text view, and two checkboxes that clear each
 * other. Both date rows run the same debounce-then-picker flow and differ only in which text view
 * receives the date.
 */
package com.mivadex.tdylapp.home.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.Checkable
import android.widget.DatePicker
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityCompensateBinding
import java.util.Calendar
import java.util.LinkedList

class CompensateActivity : BaseActivity<ActivityCompensateBinding>() {
    var sftz = 0
    /**
     * Fixed spinner choices; their order here is the order offered.
     */
    var bcyyListDat: List<String> = LinkedList(
        listOf(
            "单位提出协商解除",
            "合同到期终止单位不续签",
            "两次不能胜任工作解除",
            "医疗期满解除",
            "违反《劳动合同法》规定解除或者终止劳动合同",
            "其他"
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.spinnerZGXL.attachDataSource(bcyyListDat)
        binding.spinnerZGXL.setBackgroundResource(R.drawable.shape_nicespinner)
        binding.rlRZSJ.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Here this is the row itself. A click within 800 ms of the recorded lastClickTime
                // is dropped, e.g. a second tap 500 ms later is ignored while one 900 ms later
                // opens another picker; Checkable views skip this check.
                if (currentTimeMillis - lastClickTime <= 800L && this !is Checkable) return@setOnClickListener
                lastClickTime = currentTimeMillis
                // The picker opens on the current date from the default Calendar instance.
                val calendar = Calendar.getInstance()
                val mYear = calendar[Calendar.YEAR]
                val mMonth = calendar[Calendar.MONTH]
                val mDay = calendar[Calendar.DAY_OF_MONTH]
                DatePickerDialog(
                    this@CompensateActivity,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                            // DatePicker months are 0-based, so month index 2 with day 5 is
                            // written as year-3-5; parts are not zero-padded.
                            binding.tvRZSJ.setText(year.toString() + "-" + (month + 1) + "-" + day)
                        }
                    },
                    // 设置初始日期
                    mYear, mMonth, mDay
                ).show()
            }
        }
        // Same flow as the row above, but the result goes to tvJCSJ.
        binding.rlJCSJ.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime <= 800L && this !is Checkable) return@setOnClickListener
                lastClickTime = currentTimeMillis
                val calendar = Calendar.getInstance()
                val mYear = calendar[Calendar.YEAR]
                val mMonth = calendar[Calendar.MONTH]
                val mDay = calendar[Calendar.DAY_OF_MONTH]
                DatePickerDialog(
                    this@CompensateActivity,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                            binding.tvJCSJ.setText(year.toString() + "-" + (month + 1) + "-" + day)
                        }
                    },
                    // 设置初始日期
                    mYear, mMonth, mDay
                ).show()
            }
        }

        // Clicking either checkbox clears the other, so after any click at most one of cbS and cbF
        // stays checked.
        binding.cbS.setOnClickListener {
            binding.cbF.isChecked=false
        }
        binding.cbF.setOnClickListener {
            binding.cbS.isChecked=false
        }
    }
}
