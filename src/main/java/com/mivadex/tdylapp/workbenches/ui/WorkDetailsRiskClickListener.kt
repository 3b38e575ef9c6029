/*
 * Opens RiskPointHandlingDetailsActivity for the staff shown in WorkDetailsActivity, passing its
 * type and staff id. A tap within time milliseconds of the last accepted one is ignored.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime

/**
 * @file WorkDetailsRiskClickListener.kt
 *
 */

class WorkDetailsRiskClickListener(private val thisSingleClick: View, private val time: Long, private val activity: WorkDetailsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 500 and the last accepted tap at 1000 ms, a tap at 1300 is dropped because 300
        // is not above 500. A tap at 1600 passes, and a Checkable view passes every time.
        if (currentTimeMillis - thisSingleClick.getLastClickTime() > time || thisSingleClick is Checkable) {
            thisSingleClick.setLastClickTime(currentTimeMillis)
            (thisSingleClick as TextView).apply {
                val intent = Intent()
                intent.setClass(activity, RiskPointHandlingDetailsActivity::class.java)
                intent.putExtra("intent_key_into_type", activity.type)
                intent.putExtra("intent_key_into_id", activity.data.staffId.toString())
                activity.startActivity(intent)
            }
        }
    }

}
