/*
 * Handles the completion of an OkHttp call for an optional OkHttpCallback: failures on calls that
 * are still active are logged and delivered to onFailure on the main dispatcher, and responses are
 * delegated to OkHttpUtils.handleResult with the request URL.
 */
package com.mivadex.common.utils

import com.mivadex.common.interfaces.OkHttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class PostDefaultCallback10(
    private val callback: OkHttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call skips both the log line and the callback.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
        } else {
            response.close()
        }
    }
}
