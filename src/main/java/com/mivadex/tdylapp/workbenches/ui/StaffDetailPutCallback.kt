/*
 * Passes the outcome of a staff-detail call to an OkHttpCallback. Canceled calls end silently, and
 * I/O errors are logged and sent to the main thread. Any other response is given to
 * OkHttpUtils.handleResult, which parses it as StaffDetailBean.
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

class StaffDetailPutCallback(
    private val callback: OkHttpCallback<StaffDetailBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // The failure is posted to the main dispatcher, because onFailure runs on an OkHttp worker
        // thread.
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
            // Reached when the call was canceled or the callback is null. Closing the response
            // frees its connection.
            response.close()
        }
    }
}
