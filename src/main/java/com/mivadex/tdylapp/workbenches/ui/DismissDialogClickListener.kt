/*
 * Closes the activity's inviteDialog when the RelativeLayout is clicked, ignoring taps within time
 * ms of the last accepted one unless the view is Checkable.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.mivadex.common.extentions.lastClickTime

class DismissDialogClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: InfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTime
            // Fails with ClassCastException for any other view type.
            singleClick as RelativeLayout
            activity.inviteDialog?.dismiss()
        }
    }
}
