/*
 * Forwards OkHttp outcomes to an optional OkHttpCallback: failures on calls that were not
 * cancelled have their stack trace printed, are logged and are posted to onFailure on the main
 * dispatcher, and responses go to OkHttpUtils.handleResult.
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

class PostDefaultCallback1(
    private val callback: OkHttpCallback<Any>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
        } else {
            // Closing the unread response releases its body and connection, since no handler
            // consumes it on this path.
            response.close()
        }
    }

}
