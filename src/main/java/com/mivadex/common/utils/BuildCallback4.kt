/*
 * Adapts an OkHttp Callback to an OkHttpCallback, logging I/O failures and reporting them on the
 * main dispatcher, and passing live responses to OkHttpUtils.handleResult typed as Any.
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

class BuildCallback4(private val callback: OkHttpCallback<Any>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call or missing callback leaves nobody to read the body, so it is closed
        // here to release it.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
