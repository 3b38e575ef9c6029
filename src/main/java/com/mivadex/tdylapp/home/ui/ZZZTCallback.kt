/*
 * Adapts an OkHttp Callback for a request whose body is parsed as DutyStatusListBean, and passes
 * the outcome to an optional OkHttpCallback.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.DutyStatusListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ZZZTCallback(
    private val callback: OkHttpCallback<DutyStatusListBean>?,
    private val params: OkHttpUtils.RequestParams
) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return

        LogUtil.e(
            OkHttpUtils.TAG,
            "onFailure:" + e.message
        )
        // OkHttp calls onFailure on a background thread, so the failure is posted to the main
        // dispatcher before it reaches the callback.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Closing a response that nobody will read releases its connection. Otherwise handleResult
        // receives the response together with the request URL.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }

        OkHttpUtils.handleResult(
            params.url,
            response,
            DutyStatusListBean::class.java,
            callback
        )
    }
}
