/*
 * Bridges an OkHttp call to an optional OkHttpCallback for BaseBean. onFailure logs only the
 * message and reports the exception on the main thread. onResponse passes the response and request
 * URL to OkHttpUtils.handleResult, or closes the response when the call was cancelled or nobody
 * listens.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetDgCallback2(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation ends here silently, so no failure reaches the listener.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled && callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                BaseBean::class.java,
                callback
            )
        } else {
            // The response is closed so an unread body does not hold the connection open.
            response.close()
        }
    }
}
