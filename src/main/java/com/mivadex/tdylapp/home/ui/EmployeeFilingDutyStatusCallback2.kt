/*
 * Bridges an OkHttp enqueue callback to an OkHttpCallback typed for DutyStatusListBean. Failures
 * that are not cancellations are logged and passed to the caller on the main thread, while live
 * responses are parsed through OkHttpUtils.handleResult.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.DutyStatusListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class EmployeeFilingDutyStatusCallback2(
    private val callback: OkHttpCallback<DutyStatusListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
//        打印异常信息
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs this callback on a background thread, so the caller's handler is moved to
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }

    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        // Without a receiver the response is still closed so that its connection is released.
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, DutyStatusListBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
