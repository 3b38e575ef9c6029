/*
 * Receives OkHttp's callbacks for an update-check request and passes them to an optional
 * OkHttpCallback of UpdateVersionBean. Failures are logged and sent to the listener on the main
 * thread. Responses are given to OkHttpUtils.handleResult, keyed by the URL from params. Cancelled
 * calls end quietly.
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

class CheckUpdateCallback3(
        private val callback: OkHttpCallback<UpdateVersionBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // The move to the Main dispatcher lets the listener work on the UI thread, not on OkHttp's
        // thread.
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
            OkHttpUtils.handleResult(params.url, response, UpdateVersionBean::class.java, callback)
        } else {
            // No listener means no one reads the body, so it is closed to release the connection.
            response.close()
        }
    }
}
