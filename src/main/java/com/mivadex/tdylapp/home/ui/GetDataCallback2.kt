/*
 * Receives the result of an OkHttp call that fetches StaffDetailBean data, and drops it if the
 * call was cancelled. Failures are logged and passed to the optional callback on the main thread.
 * Responses go to OkHttpUtils.handleResult with the request URL and StaffDetailBean as the target
 * class.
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

class GetDataCallback2(private val callback: OkHttpCallback<StaffDetailBean>?, private val params: OkHttpUtils.RequestParams):
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call never reaches the callback, not even as a failure.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls onFailure on a background thread, so the callback is moved to the Android
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // Nothing else will read this response, so it is closed here to release its
            // connection.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, StaffDetailBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
