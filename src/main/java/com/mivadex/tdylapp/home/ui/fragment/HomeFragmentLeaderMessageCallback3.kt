/*
 * Bridges OkHttp's Callback to an OkHttpCallback of BaseBean. Cancelled calls are dropped.
 * Failures are logged and sent to the callback on the main thread. Responses are handed with the
 * request's URL to OkHttpUtils.handleResult.
 */
package com.mivadex.tdylapp.home.ui.fragment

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

class HomeFragmentLeaderMessageCallback3(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams): Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // onFailure runs on an OkHttp background thread, so the callback is switched to
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // Closing the unread response frees its connection; skipping this would leak it.
            response.close()
            return
        }
        callback?.run {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        }
    }
}
