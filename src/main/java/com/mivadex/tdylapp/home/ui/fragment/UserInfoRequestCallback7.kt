/*
 * Adapts an OkHttp Callback to an optional OkHttpCallback for RiskCountBean. Failures are logged
 * and forwarded on the main thread, and responses go to OkHttpUtils.handleResult together with the
 * request URL. Canceled calls produce no callback.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.RiskCountBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UserInfoRequestCallback7(
    private val callback: OkHttpCallback<RiskCountBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(
        call: Call,
        e: IOException
    ) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp invokes this method off the main thread, so the forward is launched on
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                RiskCountBean::class.java, callback
            )
        } else {
            // With no callback, the response is closed here so its connection is released.
            response.close()
        }
    }
}
