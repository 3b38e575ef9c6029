/*
 * Routes the outcome of an OkHttp request to an optional OkHttpCallback of BaseBean, logging
 * errors and handing responses, with the request URL, to OkHttpUtils.handleResult.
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

class WorkFragmentAuditCountCallback8(
    private val callback: OkHttpCallback<BaseBean>?,
    private val requestParams: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancellation also arrives here as an IOException, and returning early keeps cancelled
        // requests from reporting a failure.
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // With no listener or a cancelled call, the body is closed unread, which frees its
        // connection.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, it)
        }
    }
}
