/*
 * Handles a click by first ignoring repeats that fall inside a time window, then either shows a
 * toast when the activity has no template link or starts downloading that link. The download
 * result goes to a RulesAndRegulationsDownloadCallback built around the same activity. The
 * last-click time is read and written through extension functions on the guarded view rather than
 * on the clicked one.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.widget.HttpUtils

class DownloadClickListener: View.OnClickListener {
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
        // Drops the click when the last accepted one was at most time ms ago: with time 500, a
        // last click at 1000 and now 1400, 400 <= 500, so it returns. Checkable views are never
        // throttled.
        if (currentTimeMillis - thisSingleClick.getLastClickTime() <= time && thisSingleClick !is Checkable) {
            return
        }
        thisSingleClick.setLastClickTime(currentTimeMillis)
        // An empty linkUrl means there is nothing to fetch, so only the toast is shown.
        if (activity.linkUrl == "") {
            ToastUtil.showShort("暂无可供下载的模板")
        } else {
            var downloadCallback = RulesAndRegulationsDownloadCallback(activity)
            HttpUtils.downLoadFile(activity.linkUrl,downloadCallback)
        }
    }
}
