/*
 * Logs failures of uncancelled calls and forwards them to an optional OkHttpCallback<BaseBean> on
 * the main thread. Responses go to OkHttpUtils.handleResult with the URL from params.
 */
package com.mivadex.user.ui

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

class ChangeLoginCallback3 constructor(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation suppresses both the log line and the callback.
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)

        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Without a live call and a callback nothing reads the response, so it is closed to
        // release its body.
        if (!call.isCanceled && null != callback) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
