/*
 * Links an OkHttp asynchronous call to an OkHttpCallback of RoleListBean. An IOException is logged
 * and delivered on the main thread, while a live response is handed to OkHttpUtils.handleResult
 * for conversion.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.RoleListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetJsCallback4(private val callback: OkHttpCallback<RoleListBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation is treated as silent: no log entry and no listener call.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // 确保回调在正确线程（Android主线程）
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is closed on this early exit because handleResult, which otherwise consumes
        // it, is skipped.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        callback?.let { OkHttpUtils.handleResult(params.url, response, RoleListBean::class.java, it) }
    }
}
