/*
 * Bridges an OkHttp Callback to an OkHttpCallback for a HighestEducationListBean result. Failures
 * print their stack trace and are logged, then forwarded on the main dispatcher. Responses go to
 * OkHttpUtils.handleResult with the request URL and target class. A cancelled call reaches neither
 * path.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.HighestEducationListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 回调
 */
class EmployeeFilingXlCallback1(
    private val callback: OkHttpCallback<HighestEducationListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // A null callback leaves only the printed trace and the log.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is closed so that its connection is released.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(
            params.url, response, HighestEducationListBean::class.java,
            callback
        )
    }
}
