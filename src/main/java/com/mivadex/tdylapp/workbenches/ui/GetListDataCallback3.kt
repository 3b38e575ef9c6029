/*
 * Bridges an OkHttp call to an optional StaffRiskCountBean callback: responses of any HTTP status
 * go to OkHttpUtils.handleResult, and IO failures go to Main.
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
class GetListDataCallback3(val callback: OkHttpCallback<StaffRiskCountBean>?,val params:OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Returns early so that a cancelled call's IOException is not reported.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // Posted to the main dispatcher because OkHttp invokes this off the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Handling is skipped when the call is cancelled or unobserved, but the response is still
        // closed.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, StaffRiskCountBean::class.java, callback)
    }
}
