/*
 * Adapts an OkHttp Callback to an OkHttpCallback of StaffDetailBean. An error is logged and posted
 * to the main thread unless the call was cancelled. A usable response is parsed through
 * OkHttpUtils.handleResult, and any other response is closed.
 */
package com.mivadex.tdylapp.home.ui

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

class GetDataCallback4(private val callback: OkHttpCallback<StaffDetailBean>?, private val params: OkHttpUtils.RequestParams):
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call ends here silently, without a log entry.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The URL from params is passed along with the response for handleResult's use.
        if (call.isCanceled() == false && callback != null) {
            OkHttpUtils.handleResult(params.url, response, StaffDetailBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
