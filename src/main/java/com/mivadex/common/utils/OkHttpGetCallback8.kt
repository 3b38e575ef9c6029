/*
 * Bridges an OkHttp GET callback to OkHttpCallback: unless the call was cancelled, a response goes
 * to handleResult with the request URL and an IOException to onFailure.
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

/**
 * GET 请求回调：响应交给 [OkHttpUtils.handleResult] 处理，
 * 请求失败时在主线程回调 [OkHttpCallback.onFailure]。
 */
class OkHttpGetCallback8<T>(
    private val callback: OkHttpCallback<T>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call returns here, so the caller receives no failure.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // onFailure runs on the main dispatcher, not the OkHttp worker thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // The response is closed to free the connection.
            response.close()
            return
        }
        //如果指定了抽象函数，那么直接交给业务方
        OkHttpUtils.handleResult(params.url, response, Any::class.java as Class<T>, callback)
    }
}
