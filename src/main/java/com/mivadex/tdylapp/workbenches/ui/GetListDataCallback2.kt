/*
 * Delivers one OkHttp call's result to an optional StaffRiskCountBean callback, passing responses
 * with params.url to OkHttpUtils.handleResult and failures to the main thread.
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
 * 请求数据回调
 */
class GetListDataCallback2(val callback: OkHttpCallback<StaffRiskCountBean>?,val params:OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls also land in onFailure, and they are ignored without notifying.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // onFailure is switched from OkHttp's worker thread to Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Closing the unread response releases its connection when nothing will consume it.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, StaffRiskCountBean::class.java, callback)
    }
}
