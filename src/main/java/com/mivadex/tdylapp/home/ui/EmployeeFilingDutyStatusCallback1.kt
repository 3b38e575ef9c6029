/*
 * Adapts an OkHttp asynchronous call to an OkHttpCallback of DutyStatusListBean. Failures not
 * caused by cancellation are logged and forwarded on the main thread. Successful responses go to
 * OkHttpUtils.handleResult together with the request URL and the target class.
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

class EmployeeFilingDutyStatusCallback1(
    private val callback: OkHttpCallback<DutyStatusListBean>?,
    private val params: OkHttpUtils.RequestParams
): Callback {
    override fun onFailure(call: Call, e: IOException) {
//        打印异常信息
        if (call.isCanceled) {
            // A cancelled call also ends here with an IOException, so it is dropped instead of
            // reaching the caller as an error.
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}",)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback == null) {
            response.close()
        } else {
            OkHttpUtils.handleResult(params.url, response, DutyStatusListBean::class.java, callback)
        }
    }
}
