/*
 * Bridges an OkHttp Callback to an OkHttpCallback for StaffDetailBean, holding only the listener
 * and the request parameters. Errors are logged and then sent to the main dispatcher. Successful
 * responses are delegated, with params.url and the bean class, to OkHttpUtils.handleResult.
 * Cancelling the call suppresses both paths.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Parses the response as [StaffDetailBean]; failures are reported on the main thread.
 */
class InfoActivityGetDataCallback4(private val callback: OkHttpCallback<StaffDetailBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Returning before the log keeps cancellation out of the error output.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // A null callback still has the error logged here but receives nothing.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // The body is closed because nothing will consume it, and OkHttp expects every
            // response to be closed.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, StaffDetailBean::class.java, callback)
    }
}
