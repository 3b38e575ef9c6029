/*
 * Connects an OkHttp Callback to an optional OkHttpCallback<BaseBean>. Failures are logged under
 * OkHttpUtils.TAG and passed on to the main thread. Responses and params.url are handed to
 * OkHttpUtils.handleResult.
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

class RulesAndRegulationsStaffRiskCallback4(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call is dropped without a report, so the caller gets no onFailure for it.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp reports failures off the main thread, and launching on Dispatchers.Main lets the
        // callback update UI.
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
        // A null callback just closes the response. Otherwise handleResult parses it as
        // BaseBean.
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
