/*
 * Forwards results of PUT requests to an OkHttpCallback of EmployeeManagementBean. OkHttp delivers
 * them on its own thread, so failures are relaunched on the main dispatcher before onFailure runs.
 * Responses are handed with the request URL to OkHttpUtils.handleResult.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.mine.bean.EmployeeManagementBean

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class PutCallback(private val callback: OkHttpCallback<EmployeeManagementBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation is silent rather than treated as a failure, so no onFailure call is made.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The response is closed when the call was canceled or callback is null.
        if (!call.isCanceled() && callback != null) OkHttpUtils.handleResult(params.url, response, EmployeeManagementBean::class.java, callback) else response.close()
    }
}
