/*
 * Bridges an OkHttp Callback to the app's OkHttpCallback<BaseBean>, where params supplies the URL
 * passed on for result handling. Failures of calls that were not cancelled are printed, logged and
 * forwarded to the callback on the main thread. Responses of live calls go to
 * OkHttpUtils.handleResult, and otherwise the response is closed.
 */
package com.mivadex.tdylapp.home.ui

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

/**
 * 拉取数据回调
 */
class PullDataCallbackOne(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp runs this method off the main thread, so the callback is posted to the main
        // dispatcher for UI work.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    /**
     * The body is handled only for live calls with a callback. It is parsed as BaseBean, the
     * type the callback declares.
     */
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled)
            callback?.let {
                OkHttpUtils.handleResult(
                    params.url,
                    response,
                    BaseBean::class.java,
                    it
                )
            } ?: response.close()
        else
            response.close()
    }

}
