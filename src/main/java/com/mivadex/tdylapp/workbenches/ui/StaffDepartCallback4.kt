/*
 * Adapts an OkHttp Callback to an optional OkHttpCallback of BaseBean. Transport failures are
 * logged and forwarded on the main thread, and responses that arrive before cancellation go to
 * OkHttpUtils.handleResult together with the request URL.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class StaffDepartCallback4(
    private val callback: OkHttpCallback<BaseBean>?, // 用于处理成功响应和返回给客户端
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so the caller hears no failure after cancelling.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Closing here releases the unread response body before returning.
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
