/*
 * Debounces clicks on targetView and, for each accepted click, posts a sticky EventBus MsgEvent
 * with code 9 and "all".
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import org.greenrobot.eventbus.EventBus

class AllRiskClickListener(val targetView: View, private val timeMillis: Long) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        val lastClickTime = targetView.getLastClickTime()
        // With timeMillis 500, clicks at 1000 then 1400 drop the second one, because 400 is not
        // more than 500; Checkable views skip this gate.
        if (currentTimeMillis - lastClickTime > timeMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            EventBus.getDefault().postSticky(MsgEvent(9, "all"))
        }
    }
}
