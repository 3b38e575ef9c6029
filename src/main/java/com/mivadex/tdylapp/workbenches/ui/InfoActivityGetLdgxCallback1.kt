/*
 * Bridges an OkHttp Callback to an OkHttpCallback for LaborRelationsListBean and holds no other
 * state. Errors print a stack trace and a log line, then go to the main dispatcher. Responses are
 * handed, with the request URL and bean class, to OkHttpUtils.handleResult. Cancelled calls reach
 * the listener by neither path.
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
class InfoActivityGetLdgxCallback1(private val callback: OkHttpCallback<LaborRelationsListBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call returns before the stack trace or the log, so cancelling is never
        // reported.
        if (call.isCanceled()) return
        // Unlike the other callbacks, this one also prints the full stack trace ahead of the
        // shorter log line.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // The body is closed because nobody will read it, and OkHttp expects every response to
            // be closed.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, LaborRelationsListBean::class.java, callback)
    }
}
