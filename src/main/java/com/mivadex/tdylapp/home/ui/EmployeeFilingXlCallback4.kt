/*
 * Relays the outcome of an OkHttp asynchronous call to an optional OkHttpCallback of
 * HighestEducationListBean. Non-cancelled failures are logged and reported on the main thread.
 * Responses for calls that are still active go to OkHttpUtils.handleResult with the request URL,
 * or are closed when nobody listens.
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

class EmployeeFilingXlCallback4(
    private val callback: OkHttpCallback<HighestEducationListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
//        打印异常信息
        if (call.isCanceled) {
            // A call cancelled by the caller still produces an IOException, which is dropped here
            // without logging.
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
            // Closing is required because no handler will consume the body of this response.
            response.close()
        }

    }
}
