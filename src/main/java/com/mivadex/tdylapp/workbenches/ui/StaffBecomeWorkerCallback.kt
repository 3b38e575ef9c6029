/*
 * Adapts OkHttp's Callback to an optional OkHttpCallback for UpdateLaborRelationsBean results.
 * Canceled calls are dropped. IO failures are printed, logged and delivered on the main thread.
 * Responses go to OkHttpUtils.handleResult together with params.url.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.UpdateLaborRelationsBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Response

internal class StaffBecomeWorkerCallback(
    private val callback: OkHttpCallback<UpdateLaborRelationsBean>?,
    private val params: OkHttpUtils.RequestParams
) : okhttp3.Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A canceled call's response is closed to release its connection, and no callback fires.
        if (call.isCanceled()) {
            response.close()
            return
        }
        // When there is no callback, the response is still closed, so no connection is left open.
        if (callback != null)
            OkHttpUtils.handleResult(
                params.url,
                response,
                UpdateLaborRelationsBean::class.java,
                callback
            )
        else
            response.close()
    }
}
