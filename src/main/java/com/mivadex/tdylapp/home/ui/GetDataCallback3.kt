/*
 * Forwards the outcome of an OkHttp request for StaffDetailBean data to an optional
 * OkHttpCallback. Failures of uncancelled calls are logged, then delivered on the main thread.
 * Responses are handed to OkHttpUtils.handleResult only when the call is still live and a callback
 * exists.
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

class GetDataCallback3(private val callback: OkHttpCallback<StaffDetailBean>?, private val params: OkHttpUtils.RequestParams):
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // GlobalScope is used, so this delivery is not tied to any screen's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Cancellation and a null callback both lead to the same close below.
        if (call.isCanceled() == false && callback != null) {
            OkHttpUtils.handleResult(params.url, response, StaffDetailBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
