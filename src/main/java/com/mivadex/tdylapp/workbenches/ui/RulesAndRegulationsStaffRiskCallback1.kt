/*
 * Adapts an OkHttp Callback to the app's optional OkHttpCallback<BaseBean>. Failures are logged
 * and delivered on the main thread. Responses go to OkHttpUtils.handleResult together with the
 * request URL.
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

class RulesAndRegulationsStaffRiskCallback1(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call sends nothing back to the caller.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp calls onFailure on a background thread, so the callback is moved to
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The response of a canceled call is still closed so that its connection is released.
        if (call.isCanceled) {
            response.close()
            return
        }
        // With no callback, the body is closed without being read.
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
