/*
 * Shows a chooser screen whose rows each open a different employee management activity. Two rows
 * come from the view binding and drop double taps by comparing the current time with a per-view
 * last click time; the third row is found by id and wired through the singleClick extension. The
 * rows share no state, and all listeners are set once in onCreate, after super.onCreate.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementChooseTypeBinding

class EmployeeManagementChooseTypeActivity : BaseActivity<ActivityEmployeeManagementChooseTypeBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rlEmpeeMgntZX: View = binding.rlEmpeeMgntZX
        rlEmpeeMgntZX.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the time check, so every one of its clicks passes.
            if (currentTimeMillis - rlEmpeeMgntZX.lastClickTime > 800L || rlEmpeeMgntZX is Checkable) {
                // The time is stored before launching, so a second tap 500 ms later gives a
                // difference of 500, which is not above 800, and is dropped.
                rlEmpeeMgntZX.lastClickTime = currentTimeMillis
                val intent = Intent().apply {
                    setClass(this@EmployeeManagementChooseTypeActivity, EmployeeManagementOneActivity::class.java)
                }
                startActivity(intent)
            }
        }

        val rlEmpeeMgntLX: View = binding.rlEmpeeMgntLX
        rlEmpeeMgntLX.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Same guard as the first row, but keyed to this view's own last click time.
            if (currentTimeMillis - rlEmpeeMgntLX.lastClickTime > 800L || rlEmpeeMgntLX is Checkable) {
                rlEmpeeMgntLX.lastClickTime = currentTimeMillis
                val intent = Intent().apply {
                    setClass(this@EmployeeManagementChooseTypeActivity, EmployeeManagementThreeActivity::class.java)

                }
                startActivity(intent)
            }
        }

        // Both lists side by side in tabs (EmployeeManagementActivity); the row is in the layout
        // only, so it is looked up by id.
        findViewById<View>(R.id.rlEmpeeMgntAll).singleClick {
            startActivity(Intent(this, EmployeeManagementActivity::class.java))
        }
    }


}
