/*
 * Routes one OkHttp call's outcome to an optional StaffRiskCountBean callback: responses go to
 * OkHttpUtils.handleResult with params.url, and failures go to the main thread.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.StaffRiskCountBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 员工风险统计请求回调
 */
class GetListDataCallback1(val callback: OkHttpCallback<StaffRiskCountBean>?,val params:OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation also reports an IOException here, so it is dropped silently.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp calls back on a worker thread, so onFailure is posted to Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // With nobody to deliver to, the body is closed here to free its connection.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, StaffRiskCountBean::class.java, callback)
    }
}
