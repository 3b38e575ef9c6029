/*
 * On a throttled click, opens the system content picker for any file type. The result comes back
 * to the activity's onActivityResult under RulesAndRegulationsActivity.REQUEST_FILE_CODE, so the
 * activity, not this listener, handles the picked file.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime

class PickFileClickListener: View.OnClickListener {
    private var thisSingleClick:View
    private var time:Long = 0
    private var activity:RulesAndRegulationsActivity
    constructor(
        thisSingleClick: View,
        time: Long,
        activity: RulesAndRegulationsActivity
    ):super() {
        this.thisSingleClick = thisSingleClick
        this.time = time
        this.activity = activity
    }
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Drops the click if the last accepted one was at most time ms ago; Checkable views always
        // pass.
        if (currentTimeMillis - thisSingleClick.getLastClickTime() <= time && thisSingleClick !is Checkable) {
            return
        }
        thisSingleClick.setLastClickTime(currentTimeMillis)
        // GET_CONTENT returns a content URI chosen by the user instead of opening a specific app.
        val intent =  Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")//选择任意文件
        // The activity's onActivityResult checks the same request code to receive the picked file.
        activity.startActivityForResult(intent, RulesAndRegulationsActivity.REQUEST_FILE_CODE)
    }
}
