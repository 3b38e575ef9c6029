/*
 * Click listener that dismisses the create dialog and then starts BatchActivity. Clicks are
 * throttled by a last-click time kept on myView, not on the clicked view v.
 */
package com.mivadex.tdylapp.widget

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.tdylapp.home.ui.BatchActivity

class HomeCreateClickListener(
    private val myView: View,
    private val delayMillis: Long,
    private val dialog: DialogHomeCreate
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the delay, except on checkable views
        if (currentTime - myView.lastClickTime > delayMillis || myView is Checkable) {
            // Only accepted clicks update the time, so dropped taps don't extend the wait.
            myView.lastClickTime = currentTime
            dialog.dismiss()
            val intent = Intent()
            // The dialog's context is still used after dismiss to launch the activity.
            intent.setClass(dialog.context, BatchActivity::class.java)
            dialog.context.startActivity(intent)

        }
    }
}
