/*
 * Bridges an OkHttp asynchronous call to an optional OkHttpCallback. Failures not caused by
 * cancellation are logged and delivered on the main dispatcher, and responses are handed to
 * OkHttpUtils.handleResult together with the URL from the request params.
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

/**
 * 请求回调，使用RequestParams
 */
class GetRequestCallback1(private val callback: OkHttpCallback<Any>?, private val params: OkHttpUtils.RequestParams?) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // Cancelled calls report nothing, but the body is still closed so the underlying
            // connection is released.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult<Any>(params!!.url, response, Any::class.java, callback)
        } else {
            response.close()
        }
    }
}
