/*
 * Forwards each OkHttp result to an optional OkHttpCallback typed to Any, logging failures and
 * reporting them on the main dispatcher.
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

class PostCallback12(private val callback: OkHttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // OkHttp calls this on its own worker thread, so the callback is moved to Main; with a
        // null callback the coroutine does nothing.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        val url = params.url
        OkHttpUtils.handleResult(url, response, Any::class.java, callback)
    }
}
