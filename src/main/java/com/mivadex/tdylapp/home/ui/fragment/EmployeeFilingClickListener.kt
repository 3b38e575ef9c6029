/*
 * Debounced click handler that starts EmployeeFilingActivity from the home fragment, passing
 * intent_key_into_type as the Int 1.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.tdylapp.home.ui.EmployeeFilingActivity

class EmployeeFilingClickListener(val targetView: View, private val timeMillis: Long, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        val lastClickTime = targetView.getLastClickTime()
        if (currentTimeMillis - lastClickTime > timeMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            val intent = Intent()
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            intent.setClass(fragment.requireContext(), EmployeeFilingActivity::class.java)
            // Put as an Int here, while BossEmploymentRiskClickListener puts a String under this
            // same key.
            intent.putExtra("intent_key_into_type", 1)

            fragment.startActivity(intent)
        }
    }
}
