/*
 * Adapts an OkHttp Callback to an OkHttpCallback; failures are printed, logged and reported on the
 * main dispatcher, while responses go to OkHttpUtils.handleResult with Any as the result type.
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

class GetCallback1(private val callback: OkHttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        // Unlike the sibling callbacks, this one also writes the full stack trace to standard
        // error before logging the message.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
