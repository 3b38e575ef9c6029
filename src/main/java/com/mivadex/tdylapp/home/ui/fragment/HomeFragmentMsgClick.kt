/*
 * Debounces clicks on the target view and posts a sticky MsgEvent with 9 and "all" on the default
 * EventBus.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.extentions.lastClickTime
import org.greenrobot.eventbus.EventBus

class HomeFragmentMsgClick (private val target : View, private val time : Long) : View.OnClickListener {
    override fun onClick(view: View) {
        val time = System.currentTimeMillis()
        val duration = time - target.lastClickTime
        if (duration > this.time || target is Checkable) {
            target.lastClickTime = time
            (target as RelativeLayout).let {
                // Being sticky, the event is kept by EventBus and also delivered to subscribers
                // that register later.
                EventBus.getDefault().postSticky(MsgEvent(9, "all"))
            }
        }
    }
}
