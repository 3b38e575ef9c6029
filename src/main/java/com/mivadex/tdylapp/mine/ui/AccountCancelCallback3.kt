/*
 * Connects an asynchronous OkHttp call to an optional OkHttpCallback that expects a BaseBean. A
 * failure is logged and then passed to the listener on the main thread. A response is passed to
 * OkHttpUtils.handleResult together with the request URL. Results for calls that were cancelled
 * are dropped.
 */
package com.mivadex.tdylapp.mine.ui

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

class AccountCancelCallback3(
        private val callback: OkHttpCallback<BaseBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls this from its own worker thread, so the listener is reached through the
        // Main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        if (null != callback) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            // No listener will read the body, so it is closed here to free the connection.
            response.close()
        }
    }
}
