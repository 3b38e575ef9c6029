/*
 * Bridges an OkHttp Callback to an OkHttpCallback<BaseBean>. Failures are logged and reported on
 * the main thread. Responses are handed to OkHttpUtils.handleResult together with the request URL.
 * Canceled calls reach neither path.
 */
package com.mivadex.tdylapp.home.ui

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

class PullDataBuild4Callback(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A canceled call is dropped silently, so the caller gets no onFailure for it.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // 切到主线程
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is closed here because nothing else will read its body, which releases the
        // underlying connection.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it)
        }

    }


}
