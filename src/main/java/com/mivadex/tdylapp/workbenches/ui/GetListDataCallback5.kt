/*
 * Delivers an OkHttp call's outcome to an optional WorkDetailsBean callback, sending responses
 * with params.url to OkHttpUtils.handleResult and failures to the main thread.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.WorkDetailsBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 工作详情请求回调
 */
class GetListDataCallback5(val callback: OkHttpCallback<WorkDetailsBean>?,val params:OkHttpUtils.RequestParams) : Callback  {
    override fun onFailure(call: Call, e: IOException) {
        // There is no report for cancelled calls, which OkHttp also fails with an IOException.
        if (call.isCanceled()) {
            return
        }
        // Failures are both printed and logged before the callback is posted to Main.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // The connection is released when the response will not be passed on.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, WorkDetailsBean::class.java, callback)
    }
}
