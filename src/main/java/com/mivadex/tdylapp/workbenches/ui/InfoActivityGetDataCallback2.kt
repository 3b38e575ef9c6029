/*
 * Bridges an OkHttp Callback to an OkHttpCallback for StaffDetailBean. The wrapper holds no state
 * of its own. Errors are logged and then sent to the main dispatcher. Responses are handed, with
 * the request URL and target class, to OkHttpUtils.handleResult. A cancelled call reaches the
 * listener by neither path.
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
class InfoActivityGetDataCallback2(private val callback: OkHttpCallback<StaffDetailBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call returns before logging, so cancelling is never reported as an error.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Only delivery is skipped when callback is null; the error has already been logged.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // No one will read this body, so it is closed here; OkHttp expects every response to
            // be closed.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, StaffDetailBean::class.java, callback)
    }
}
