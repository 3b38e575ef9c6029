/*
 * Bridges an OkHttp Callback to the app's OkHttpCallback for replies parsed as
 * LaborStatusListBean. Failures are logged and forwarded on the main thread. Responses are passed
 * to OkHttpUtils.handleResult together with the request URL.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.LaborStatusListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class LaborStatusUpdateCallback(val callback: OkHttpCallback<LaborStatusListBean>?, val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is reported to nobody.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // Launching on Dispatchers.Main lets callback update the UI.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // Closing releases the connection, since no one will read the body.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, LaborStatusListBean::class.java, callback)
    }
}
