/*
 * Routes OkHttp results for a RequestParamsOher request. Canceled calls are ignored. Failures are
 * logged with their stack trace and handed to the optional listener on the main dispatcher. Live
 * responses are decoded by OkHttpUtils.handleResult as Any, using the request url.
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

internal class RequestParamsOherCallback1(
    private val callback: OkHttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParamsOher
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }


    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Close before returning so the connection is released.
        if (call.isCanceled() || callback == null) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)

    }
}
