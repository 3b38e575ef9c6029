/*
 * Wraps an OkHttpCallback of HighestEducationListBean as an OkHttp Callback. A failure on a call
 * that was not cancelled is logged and forwarded on the main thread. A response is either passed
 * to OkHttpUtils.handleResult or, when no callback was given, closed at once.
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

class EmployeeFilingXlCallback3(
    private val callback: OkHttpCallback<HighestEducationListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
//        打印异常信息
        if (call.isCanceled) {
            // Cancellation surfaces here as an IOException, and skipping it means callers never
            // see their own cancel as a failure.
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
            OkHttpUtils.handleResult(params.url, response, HighestEducationListBean::class.java, callback)
        } else {
            // This branch runs only when callback is null; closing releases the response body and
            // its connection.
            response.close()
        }

    }
}
