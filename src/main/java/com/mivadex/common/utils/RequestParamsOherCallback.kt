/*
 * Forwards an OkHttp asynchronous call's outcome to an optional OkHttpCallback, taking the URL
 * from a RequestParamsOher. Failures not caused by cancellation are logged and reported on the
 * main dispatcher, and responses of non-cancelled calls are passed to OkHttpUtils.handleResult
 * together with the callback.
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
 * 请求回调，使用RequestParamsOher
 */
class RequestParamsOherCallback(
    private val callback: OkHttpCallback<Any>?,
    private val oher: OkHttpUtils.RequestParamsOher
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // A cancelled call's response is closed unread so its connection is released.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult<Any>(oher.url, response!!, Any::class.java, callback)
        } else {
            response.close()
        }
    }
}
