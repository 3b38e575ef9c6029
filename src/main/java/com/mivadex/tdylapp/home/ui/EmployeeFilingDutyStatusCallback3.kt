/*
 * Connects an OkHttp asynchronous request to an OkHttpCallback for DutyStatusListBean.
 * Non-cancelled failures are logged and delivered on the main thread. A response for a live call
 * is handed, with its URL and bean class, to OkHttpUtils.handleResult.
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

class EmployeeFilingDutyStatusCallback3(
    private val callback: OkHttpCallback<DutyStatusListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
//        打印异常信息
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Because of the null-safe call, a missing callback makes this launch do nothing.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }

    }

    override fun onResponse(call: Call, response: Response) {
        // Closing before returning releases the connection held by a response that arrived after
        // cancellation.
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, DutyStatusListBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
