/*
 * Debounced click handler that posts a sticky EventBus MsgEvent with code 9 and "mid" for each
 * accepted click.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import org.greenrobot.eventbus.EventBus

class MidRiskClickListener(val targetView: View, private val timeMillis: Long) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        val lastClickTime = targetView.getLastClickTime()
        // With timeMillis 1000, a last accepted click at 5000 and this one at 6200, the gap of
        // 1200 exceeds 1000 and the event is posted.
        if (currentTimeMillis - lastClickTime > timeMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            EventBus.getDefault().postSticky(MsgEvent(9, "mid"))
        }
    }
}
