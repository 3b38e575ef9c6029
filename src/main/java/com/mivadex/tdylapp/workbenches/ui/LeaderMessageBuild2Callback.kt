/*
 * Relays the outcome of an OkHttp asynchronous call to an optional OkHttpCallback of BaseBean.
 * Cancelled calls are dropped, errors are logged and then delivered on the main dispatcher, and
 * responses are handed to OkHttpUtils.handleResult.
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

class LeaderMessageBuild2Callback(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs this method on a background thread, so the listener is reached from a
        // Dispatchers.Main coroutine instead.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // When the call was cancelled or there is no listener, the unread response is closed so
        // its connection is freed.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(
                params.url,
                response,
                BaseBean::class.java, callback
            )
        }
    }
}
