/*
 * Bridges an OkHttp Callback to an optional OkHttpCallback of BaseBean: failures reach the
 * listener on the main thread, and responses are passed with the request URL to
 * OkHttpUtils.handleResult.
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

class WorkFragmentAuditCountCallback7(
    private val callback: OkHttpCallback<BaseBean>?,
    private val requestParams: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp invokes onFailure on a background thread, so the listener call is launched on
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled || callback == null) {
            // Closing the unread body releases the connection when nobody will consume it.
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, it)
        }
    }
}
