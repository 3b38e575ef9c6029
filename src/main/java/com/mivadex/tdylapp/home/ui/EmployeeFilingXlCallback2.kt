/*
 * Turns OkHttp's Callback events into OkHttpCallback events for HighestEducationListBean. Network
 * failures, except those from cancellation, are logged and sent to the caller on the main thread.
 * Responses for live calls are parsed by OkHttpUtils.handleResult when a receiver exists and are
 * closed otherwise.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.HighestEducationListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class EmployeeFilingXlCallback2(
    private val callback: OkHttpCallback<HighestEducationListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
//        打印异常信息
        if (call.isCanceled) {
            // OkHttp reports cancellation as an IOException, so returning here keeps it out of the
            // caller's error path.
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }

    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback != null) {
            // handleResult receives the URL from params, the response, the bean class used to
            // parse the body, and the callback to notify.
            OkHttpUtils.handleResult(params.url, response, HighestEducationListBean::class.java, callback)
        } else {
            response.close()
        }

    }
}
