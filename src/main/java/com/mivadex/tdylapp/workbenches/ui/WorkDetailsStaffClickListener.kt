/*
 * Opens InfoActivity with the staff id from the WorkDetailsActivity's data. A tap arriving within
 * time milliseconds of the last accepted tap on thisSingleClick does nothing.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime

/**
 * @file WorkDetailsStaffClickListener.kt
 *
 */

class WorkDetailsStaffClickListener(private val thisSingleClick: View, private val time: Long, private val activity: WorkDetailsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - thisSingleClick.getLastClickTime() > time || thisSingleClick is Checkable) {
            // The time is saved before the activity starts, so quick repeat taps fall inside the
            // window and are dropped. A Checkable view bypasses the window entirely.
            thisSingleClick.setLastClickTime(currentTimeMillis)
            (thisSingleClick as TextView).apply {
                val intent = Intent()
                intent.setClass(activity, InfoActivity::class.java)
                intent.putExtra("intent_key_into_id", activity.data.staffId.toString())
                activity.startActivity(intent)
            }
        }
    }

}
