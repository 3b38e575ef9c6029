/*
 * Debounced click handler that passes each accepted click on to HomeFragment.checkIsHaveYg.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime

class CheckYgClickListener(val targetView: View, private val timeMillis: Long, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        val lastClickTime = targetView.getLastClickTime()
        // A click exactly timeMillis after the last accepted one is still dropped, because the
        // test is strictly greater; Checkable views bypass the check.
        if (currentTimeMillis - lastClickTime > timeMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            fragment.checkIsHaveYg()
        }
    }
}
