/*
 * Passes OkHttp's asynchronous results for an update-check call to an optional OkHttpCallback
 * typed to UpdateVersionBean. I/O failures are logged and then sent to the listener on the main
 * thread. Responses go to OkHttpUtils.handleResult with the request URL. Any result of a cancelled
 * call is ignored.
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

class CheckUpdateCallback2(
        private val callback: OkHttpCallback<UpdateVersionBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs this on a background thread, so the listener is called from a
        // Main-dispatcher coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // The body is closed even though it is ignored, so that the connection is returned.
            response.close()
            return
        }
        if (null != callback) {
            OkHttpUtils.handleResult(params.url, response, UpdateVersionBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
