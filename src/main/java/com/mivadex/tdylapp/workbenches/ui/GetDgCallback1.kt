/*
 * Routes the outcome of an OkHttp call to an optional callback typed for BaseBean. Failures are
 * logged with their stack trace and passed on, responses are handed to OkHttpUtils.handleResult,
 * and cancelled calls reach no callback.
 */
package com.mivadex.tdylapp.workbenches.ui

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

class GetDgCallback1(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A call cancelled by its caller is not reported as a failure.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // The callback runs on the main thread, not on OkHttp's worker thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled && callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                BaseBean::class.java,
                callback
            )
        } else {
            // The body is closed when no handler will read it, which releases the connection.
            response.close()
        }
    }
}
