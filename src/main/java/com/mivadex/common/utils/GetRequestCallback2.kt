/*
 * Routes an OkHttp asynchronous call's outcome to an optional OkHttpCallback, reading the URL from
 * non-null request params. Cancelled calls stay silent; other failures are logged and reported on
 * the main dispatcher, and responses go to OkHttpUtils.handleResult.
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
class GetRequestCallback2(private val callback: OkHttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) : Callback {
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
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult<Any>(params.url, response, Any::class.java, callback)
        } else {
            // With no callback nothing reads the response, so it is closed here to free its
            // resources.
            response.close()
        }
    }
}
