/*
 * On a throttled click, checks that a file or an image has been supplied. If neither has been, it
 * shows a toast; otherwise it calls the activity's staffRiskHandle with the activity's id. The
 * throttle timestamp lives on the guarded view, so it is separate from the view passed to onClick.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.common.utils.ToastUtil

class UploadClickListener: View.OnClickListener {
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
        // Ignores clicks within time ms of the last accepted one, except on Checkable views.
        if (currentTimeMillis - thisSingleClick.getLastClickTime() <= time && thisSingleClick !is Checkable) {
            return
        }
        thisSingleClick.setLastClickTime(currentTimeMillis)
        // Blocks only when both fields are empty; for example, an empty upDataUrl with a non-empty
        // imgUrl still proceeds.
        if (activity.upDataUrl == "" && activity.imgUrl == "") {
            ToastUtil.showShort("请上传文件")
        } else {
            activity.staffRiskHandle(activity.id)
        }
    }
}
