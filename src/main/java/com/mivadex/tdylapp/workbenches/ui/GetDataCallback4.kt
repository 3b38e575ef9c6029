/*
 * Receives an OkHttp call's outcome and passes it to an optional OkHttpCallback. Non-cancelled
 * failures are logged and delivered on the main thread. A response reaches
 * OkHttpUtils.handleResult, to be parsed as BaseBean, only when the call is live and a callback
 * exists. Every other response falls through to a single close at the end.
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

class GetDataCallback4(callback: OkHttpCallback<BaseBean>?, params: OkHttpUtils.RequestParams) :
    Callback {
    /**
     * When null, failures are only logged and responses are closed.
     */
    private val callback: OkHttpCallback<BaseBean>?
    private val params: OkHttpUtils.RequestParams
    override fun onFailure(call: Call, e: IOException) {
        //判断请求是否被取消
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        //注意：网络请求回调方法在子线程中，更新UI操作（比如：图片加载显示）需要切主线程
        GlobalScope.launch(Dispatchers.Main) //子线程切主线程
        {
            if (callback != null) {
                callback.onFailure(e)
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Cancelled responses skip handling and drop to the close below.
        if (!call.isCanceled) {
            if (callback != null) {
                OkHttpUtils.handleResult(
                    params.url,
                    response,
                    BaseBean::class.java,
                    callback
                )
                // Returning here skips the close, leaving the response with handleResult.
                return
            }
        }
        // Reached when the call was cancelled or there is no callback.
        response.close()
    }

    init {
        this.callback = callback
        this.params = params
    }
}
