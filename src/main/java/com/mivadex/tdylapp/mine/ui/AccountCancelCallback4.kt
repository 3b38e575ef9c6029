/*
 * Turns the outcome of an OkHttp call into BaseBean events for an optional OkHttpCallback. A
 * failed call is logged, and the IOException is then sent to the listener on the main thread. A
 * successful response is parsed by OkHttpUtils.handleResult, keyed by the URL from params. A
 * cancelled call skips both paths.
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

class AccountCancelCallback4(
        private val callback: OkHttpCallback<BaseBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The caller has stopped waiting, but the body must still be closed, or its connection
        // stays held.
        if (call.isCanceled) {
            response.close()
            return
        }
        if (null != callback) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            // A null listener leaves the body unread, so it is closed here.
            response.close()
        }
    }
}
