/*
 * Connects OkHttp's asynchronous Callback to an optional OkHttpCallback for a RequestParams
 * request. Failures log only their message and are forwarded on the main dispatcher. Live
 * responses go to OkHttpUtils.handleResult, decoded as Any and keyed by the url.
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

internal class RequestParamsCallback2(
    private val callback: OkHttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {


    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs onFailure on a background thread, so the listener is invoked from a
        // main-dispatcher coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }


        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)

    }
}
