/*
 * Handles completion of an OkHttp request whose result is an UpdateLaborRelationsBean. IO failures
 * are sent to the main thread, and responses go through OkHttpUtils.handleResult keyed by
 * params.url.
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

class UpdateLaborRelationsCallback3(
    private val callback: OkHttpCallback<UpdateLaborRelationsBean>?, // 用于处理成功响应和返回给客户端
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // IOExceptions raised by cancelling are dropped here, so cancellation is not reported as
        // an error.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, UpdateLaborRelationsBean::class.java, callback)
        } else {
            // The response is closed when no callback exists, since nothing else would consume it.
            response.close()
        }
    }
}
