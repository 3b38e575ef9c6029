/*
 * Bridges an OkHttp Callback to the app's OkHttpCallback for replies parsed as
 * LaborRelationsListBean. Failures are logged without a stack trace and forwarded on the main
 * thread. Responses go to OkHttpUtils.handleResult with the request URL.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.LaborRelationsListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class LdgxCallback(val callback: OkHttpCallback<LaborRelationsListBean>?, val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls end here without logging or reporting.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // With a cancelled call or a null callback the body is never read, so the response is
        // closed here.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, LaborRelationsListBean::class.java, callback)
    }
}
