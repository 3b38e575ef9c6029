/*
 * Bridges an OkHttp Callback to an OkHttpCallback for LaborRelationsListBean, storing only the
 * listener and the request parameters. Errors are logged and then sent to the main dispatcher.
 * Successful responses are passed with the request URL and bean class to OkHttpUtils.handleResult.
 * Cancelling the call silences both paths.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.LaborRelationsListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Parses the response as [LaborRelationsListBean]; failures are reported on the main thread.
 */
class InfoActivityGetLdgxCallback3(private val callback: OkHttpCallback<LaborRelationsListBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls return before logging, so cancelling never looks like an error.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // A null callback leaves the error logged but never delivered.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // Nothing will consume this body, so it is closed here; OkHttp expects every response
            // to be closed.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, LaborRelationsListBean::class.java, callback)
    }
}
