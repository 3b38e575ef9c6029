/*
 * Forwards an OkHttp call's outcome to an optional OkHttpCallback<BaseBean>. Failures are logged
 * and passed to the listener on the main dispatcher, and responses go to OkHttpUtils.handleResult
 * with the request's url and BaseBean as the target type. For a cancelled call, or when there is
 * no listener, any response is closed and nothing is reported.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Callback for the staff risk ignore request; failures are delivered on the main thread.
 */
class StaffRiskIgnoreCallback1(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // The listener call runs on the main dispatcher, not on the OkHttp thread that called
        // onFailure.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
