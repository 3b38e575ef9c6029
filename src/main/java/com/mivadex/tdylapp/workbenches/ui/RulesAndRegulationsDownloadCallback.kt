/*
 * Hands a successfully downloaded file straight to the activity's openFile; progress and failure
 * events cause no action.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.DownloadFileCallback

import java.io.File

class RulesAndRegulationsDownloadCallback(private val activity: RulesAndRegulationsActivity) : DownloadFileCallback {
    override fun onProgress(total: Long, current: Long) {
    }

    override fun successCallBack(file: File) {
        activity.openFile(activity, file)
    }

    override fun failedCallBack(msg: String) {
    }
}
