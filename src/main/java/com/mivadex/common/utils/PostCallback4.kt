/*
 * Connects an OkHttp request to an optional OkHttpCallback: an IOException on a call that was not
 * cancelled is logged and posted to onFailure on the main dispatcher, and a response is passed to
 * OkHttpUtils.handleResult with Any as the type.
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

class PostCallback4(private val callback: OkHttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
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
        // Delegation needs both a live call and a callback; if either is missing, the else branch
        // closes the response instead.
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
        } else {
            response.close()
        }
    }
}
