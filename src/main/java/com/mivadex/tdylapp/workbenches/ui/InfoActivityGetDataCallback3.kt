/*
 * Bridges an OkHttp Callback to an OkHttpCallback for StaffDetailBean, without keeping state of
 * its own. Errors are logged and then sent to the main dispatcher. Responses go to
 * OkHttpUtils.handleResult along with the request URL and target class. A cancelled call reaches
 * the listener by neither path.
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
class InfoActivityGetDataCallback3(private val callback: OkHttpCallback<StaffDetailBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls return before logging, so cancelling never shows up as an error.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // A null callback means the error is only logged and never delivered.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // The unused response is closed so that its body is released, since OkHttp expects
            // every response to be closed.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, StaffDetailBean::class.java, callback)
    }
}
