/*
 * Routes the results of an asynchronous OkHttp call to an optional OkHttpCallback: failures,
 * unless cancelled, are logged and then posted to onFailure on the main dispatcher, and responses
 * are handed to OkHttpUtils.handleResult.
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

class PostCallback3(private val callback: OkHttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // onFailure runs in a coroutine on Dispatchers.Main because OkHttp invokes this method on
        // its own worker thread.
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
