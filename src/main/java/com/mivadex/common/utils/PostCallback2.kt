/*
 * Adapts OkHttp's Callback to an OkHttpCallback: IOExceptions on calls that were not cancelled are
 * logged and delivered to onFailure on the main dispatcher, and responses for live calls go to
 * OkHttpUtils.handleResult with the request URL.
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

class PostCallback2(private val callback: OkHttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call stays silent, so the caller gets no failure for a request it abandoned.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
        } else {
            response.close()
        }
    }
}
