/*
 * Declares a public OkHttp Callback for RequestParamsOher requests. It forwards logged failures to
 * an optional OkHttpCallback on the main dispatcher and hands uncanceled responses to
 * OkHttpUtils.handleResult.
 */
package com.mivadex.common.utils

import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RequestParamsOherCallback2(
    private val callback: OkHttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParamsOher
) : Callback {


    override fun onFailure(call: Call, e: IOException) {
        // Once the call is canceled, there is no log line and no listener call.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Deliver the failure on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Close the body when nothing will consume it, freeing the connection.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }

        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)

    }
}
