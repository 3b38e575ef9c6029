/*
 * Adapts an OkHttp Callback for an update-check call to an optional OkHttpCallback of
 * UpdateVersionBean. On failure, the message is logged and the exception is sent to the listener
 * on the main thread. On response, OkHttpUtils.handleResult parses the body with the request URL.
 * A cancelled call gives the listener nothing.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.mine.bean.UpdateVersionBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CheckUpdateCallback4(
        private val callback: OkHttpCallback<UpdateVersionBean>?,
        private val params: OkHttpUtils.RequestParams)
    : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // The listener call is moved off OkHttp's worker thread onto the Main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // The caller has stopped waiting, but the open body must still be closed to free its
            // connection.
            response.close()
            return
        }
        if (null != callback) {
            OkHttpUtils.handleResult(params.url, response, UpdateVersionBean::class.java, callback)
        } else {
            // With a null listener the body goes unread, so it is closed here.
            response.close()
        }
    }
}
