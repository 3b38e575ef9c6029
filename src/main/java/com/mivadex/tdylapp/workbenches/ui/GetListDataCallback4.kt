/*
 * Forwards an OkHttp call's outcome to an optional StaffRiskCountBean callback: responses, tagged
 * with params.url, go through OkHttpUtils.handleResult, and IO errors reach onFailure on Main.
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
class GetListDataCallback4(val callback: OkHttpCallback<StaffRiskCountBean>?, val params:OkHttpUtils.RequestParams) : Callback  {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation triggers onFailure too, so it is filtered out first.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // The callback runs on the main thread rather than on OkHttp's dispatcher thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The response must still be closed when it will not be handed on.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, StaffRiskCountBean::class.java, callback)
    }
}
