/*
 * Debounces clicks on the target view and opens BossEmploymentRiskActivity with
 * intent_key_into_type set to low. The fragment supplies the context and starts the activity.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.tdylapp.home.ui.BossEmploymentRiskActivity

class HomeFragmentLowRiskClick(private val target : View, private val time : Long, private val fragment : HomeFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val time = System.currentTimeMillis()
        val duration = time - target.lastClickTime
        // this.time is the minimum gap, since the local time shadows it. With 800, a click 500 ms
        // after the previous one does nothing. Checkable targets are never throttled.
        if (duration > this.time || target is Checkable) {
            target.lastClickTime = time
            (target as RelativeLayout).let {
                val intent = Intent()
                intent.setClass(fragment.requireContext(), BossEmploymentRiskActivity::class.java)
                intent.putExtra("intent_key_into_type", "low")
                fragment.startActivity(intent)

            }
        }
    }
}
