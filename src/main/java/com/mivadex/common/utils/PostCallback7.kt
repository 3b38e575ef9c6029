/*
 * Passes OkHttp failures and responses for the request in params on to an OkHttpCallback. Failures
 * that were not cancelled are logged and sent to the callback on the main dispatcher. Responses
 * are parsed as Any by OkHttpUtils.handleResult.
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

class PostCallback7(private val callback: OkHttpCallback<Any>?,
                    private val params: OkHttpUtils.RequestParams
): Callback {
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
        // Cancellation and a null callback are checked one after the other, and both close the
        // response.
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, Any::class.java, it)
        }
    }
}
