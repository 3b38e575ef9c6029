/*
 * Relays OkHttp results for the DELETE request. Cancelled calls are skipped, IO failures reach the
 * callback on the main thread, and successful responses go to OkHttpUtils.handleResult for parsing
 * into PrivacyPolicyBean.
 */
package com.mivadex.user.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.user.bean.PrivacyPolicyBean

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * DELETE 请求的 OkHttp 回调
 */
class PrivacyPolicyActivityInfoDataBuild4(
    private val callback: OkHttpCallback<PrivacyPolicyBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    /**
     * Runs on an OkHttp background thread when the request fails.
     */
    override fun onFailure(call: Call, e: IOException) {
        // Failures of cancelled calls are not reported.
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // 在主线程回调
        GlobalScope.launch(Dispatchers.Main) {
            // The callback runs on the main thread so it can update views or show a toast.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // If the call was cancelled or has no callback, the response is closed without reading it.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }

        // 使用公共处理方法
        callback?.let { cb ->
            OkHttpUtils.handleResult(
                params.url,
                response,
                PrivacyPolicyBean::class.java,
                cb
            )
        }
    }
}
