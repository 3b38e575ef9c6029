/*
 * Debounced click handler that opens BossEmploymentRiskActivity from the home fragment, with
 * intent_key_into_type set to the string "high".
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.tdylapp.home.ui.BossEmploymentRiskActivity

class BossEmploymentRiskClickListener(val targetView: View, private val timeMillis: Long, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        val lastClickTime = targetView.getLastClickTime()
        // Accepts the click when more than timeMillis has passed since the last recorded one, or
        // always when targetView is Checkable; the new time is stored on the view itself.
        if (currentTimeMillis - lastClickTime > timeMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            val intent = Intent()
            intent.setClass(fragment.requireContext(), BossEmploymentRiskActivity::class.java)
            intent.putExtra("intent_key_into_type", "high")

            fragment.startActivity(intent)
        }
    }
}
