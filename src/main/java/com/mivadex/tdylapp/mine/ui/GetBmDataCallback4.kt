/*
 * Feeds an OkHttp call's outcome into an optional OkHttpCallback of DepartmentManagementBean.
 * Network errors are logged, then reported on the main thread. A live response is handed, with the
 * URL from params, to OkHttpUtils.handleResult.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetBmDataCallback4 constructor(
        private val callback: OkHttpCallback<DepartmentManagementBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A failure that follows cancellation is dropped silently, with no log entry and no
        // callback.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // The callback is reached through the main dispatcher, not OkHttp's background thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Cancelled calls are closed without notifying the callback.
        if (call.isCanceled()) {
            response.close()
            return
        }
        // Without a callback nobody would read the body, so it is closed right away.
        if (callback != null)
            OkHttpUtils.handleResult(params.url, response, DepartmentManagementBean::class.java, callback)
        else
            response.close()
    }

}
