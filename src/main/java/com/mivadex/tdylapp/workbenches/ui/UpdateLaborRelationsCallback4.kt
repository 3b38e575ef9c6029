/*
 * Turns OkHttp completion events into calls on an optional OkHttpCallback of
 * UpdateLaborRelationsBean. Failures are logged and reposted to the main thread, and responses go
 * to OkHttpUtils.handleResult with the request URL and the target class.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.UpdateLaborRelationsBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UpdateLaborRelationsCallback4(
    private val callback: OkHttpCallback<UpdateLaborRelationsBean>?, // 用于处理成功响应和返回给客户端
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return // 被取消，直接返回
        // Only the exception message is logged; the stack trace is not.
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)

        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) { // 被取消，直接返回
            response.close()
            return
        }
        if (callback != null) {
            // params.url is passed along with the response, and
            // UpdateLaborRelationsBean::class.java names the type the body is parsed into.
            OkHttpUtils.handleResult(params.url, response, UpdateLaborRelationsBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
