/*
 * Routes the outcome of an OkHttp call to an optional callback typed for StaffDetailBean. Failures
 * are logged and delivered on the main thread, responses go to OkHttpUtils.handleResult with the
 * request URL, and cancelled calls get no callback.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetDataCallback1(
    private val callback: OkHttpCallback<StaffDetailBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp runs onFailure on a background thread, so the callback is moved to the main
        // thread here.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled && callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                StaffDetailBean::class.java,
                callback
            )
        } else {
            // A response that was cancelled or has no listener is closed here so its connection is
            // released.
            response.close()
        }
    }
}
