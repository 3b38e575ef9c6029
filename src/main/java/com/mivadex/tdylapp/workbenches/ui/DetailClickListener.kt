/*
 * On a debounced click, opens RiskPointHandlingDetailsActivity with type "all" and the activity's
 * id as extras. It uses startActivity, so no result comes back to InfoActivity.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime

class DetailClickListener(private val target: View, private val time: Long, private val activity: InfoActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Example with time 800: if the last accepted click was at 1000 ms, a click at 1500 is
        // dropped and a click at 1900 runs.
        if(nowTime - target.lastClickTime > time || target is Checkable){
            target.lastClickTime = nowTime
            val detailIntent = Intent()
            detailIntent.setClass(activity, RiskPointHandlingDetailsActivity::class.java)
            detailIntent.putExtra("intent_key_into_type", "all")
            detailIntent.putExtra("intent_key_into_id", activity.id)
            activity.startActivity(detailIntent)
        }
    }
}
