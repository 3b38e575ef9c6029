/*
 * Handles the result of an update-check request made with OkHttp. A failure is printed, logged and
 * then sent on the main thread to an optional OkHttpCallback. A response is parsed into
 * UpdateVersionBean by OkHttpUtils.handleResult, using the request URL. A cancelled call gives no
 * callback; only its response is closed.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.mine.bean.UpdateVersionBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CheckUpdateCallback1(
        private val callback: OkHttpCallback<UpdateVersionBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        // Prints the full stack trace as well as the one-line message logged below.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // This null check runs inside the coroutine, so a missing listener leaves the failure
            // only printed and logged.
            if (null != callback) {
                callback.onFailure(e)
            }
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        if (null != callback) {
            OkHttpUtils.handleResult(params.url, response, UpdateVersionBean::class.java, callback)
        } else {
            // Without a listener the body would never be consumed, so it is closed to free the
            // connection.
            response.close()
        }
    }
}
