/*
 * Adapts an OkHttp Callback to an OkHttpCallback for StaffDetailBean. Failures are logged and then
 * forwarded to the callback on the main dispatcher. Responses go to OkHttpUtils.handleResult along
 * with the request URL from params.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class BuildCallback (private val callback: OkHttpCallback<StaffDetailBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so no failure reaches the caller for a request it
        // abandoned.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // 使用协程切换到主线程
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // Closing releases the connection even though the body is never read.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, StaffDetailBean::class.java, callback)
        } else {
            // With no callback the body is discarded, but it is still closed.
            response.close()
        }
    }
}
