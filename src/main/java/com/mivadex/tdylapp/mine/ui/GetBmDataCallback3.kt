/*
 * Adapts OkHttp's Callback to an optional OkHttpCallback of DepartmentManagementBean. Errors are
 * logged and then raised on the main thread. Responses are parsed by OkHttpUtils.handleResult
 * using the URL in params. With no callback, the response is simply closed.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetBmDataCallback3 constructor(
        private val callback: OkHttpCallback<DepartmentManagementBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls this on its own thread, so the listener is reached through the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // After cancellation, the response is closed unread and nothing is delivered.
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null)
            OkHttpUtils.handleResult(params.url, response, DepartmentManagementBean::class.java, callback)
        else
            response.close()
    }

}
