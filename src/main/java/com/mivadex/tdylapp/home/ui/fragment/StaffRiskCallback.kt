/*
 * Adapts a raw OkHttp Callback to the app's OkHttpCallback for staff risk list requests. Failures
 * are logged and passed to the callback on the main thread. Responses go to
 * OkHttpUtils.handleResult with the request URL and StaffRiskListBean as the target type. A
 * cancelled call or a null callback leads to no callback invocation.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.StaffRiskListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class StaffRiskCallback(
    private val callback: OkHttpCallback<StaffRiskListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is neither logged nor reported.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp runs this on a background thread, so the app callback is moved to
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled && callback != null) {
            OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
        } else {
            // Nobody reads the body here, so the response is closed to release its connection.
            response.close()
        }
    }
}
