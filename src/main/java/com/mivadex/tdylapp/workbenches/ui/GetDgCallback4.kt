/*
 * Connects an OkHttp call to an optional callback expecting BaseBean. Cancelled calls produce no
 * callback. Other failures are logged and then reported on the main thread. Responses are passed
 * with the request URL to OkHttpUtils.handleResult when a callback exists, and closed otherwise.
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

class GetDgCallback4(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")

        // OkHttp invokes onFailure off the main thread, so the launch moves delivery onto it.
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
            // Without a reader, the response is closed to free its connection.
            response.close()
        }
    }
}
