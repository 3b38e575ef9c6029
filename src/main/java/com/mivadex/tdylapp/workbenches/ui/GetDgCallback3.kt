/*
 * Delivers an OkHttp call's result to an optional BaseBean callback. A failure is logged by
 * message and forwarded on the main thread. A response is handed to OkHttpUtils.handleResult along
 * with the request URL, unless the call was cancelled or there is no callback, in which case it is
 * closed.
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

class GetDgCallback3(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // Switches from OkHttp's worker thread to the main thread before calling back.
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
            // Closing here releases the connection that the unread response still holds.
            response.close()
        }
    }
}
