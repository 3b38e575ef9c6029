/*
 * Receives an OkHttp call's outcome and passes it to an optional OkHttpCallback. A non-cancelled
 * failure prints its stack trace, is logged, and is delivered on the main thread. A response goes
 * to OkHttpUtils.handleResult, to be parsed as BaseBean, only when the call is live and a callback
 * exists. Each other branch closes the response itself.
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

class RulesGetDataCallback1(callback: OkHttpCallback<BaseBean>?, params: OkHttpUtils.RequestParams) :
    Callback {
    /**
     * Null means failures are only logged and responses are closed unread.
     */
    private val callback: OkHttpCallback<BaseBean>?
    private val params: OkHttpUtils.RequestParams
    override fun onFailure(call: Call, e: IOException) {
        //判断请求是否被取消
        if (call.isCanceled) {
            return
        }
        // Writes the full trace to standard error as well as the shorter log line below.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        //注意：网络请求回调方法在子线程中，更新UI操作（比如：图片加载显示）需要切主线程
        GlobalScope.launch(Dispatchers.Main) //子线程切主线程
        {
            if (callback != null) {
                callback.onFailure(e)
            }
        }
    }

    /**
     * Each response ends in exactly one of handleResult or close.
     */
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled) {
            if (callback != null) {
                OkHttpUtils.handleResult(
                    params.url,
                    response,
                    BaseBean::class.java,
                    callback
                )
            } else {
                // No consumer for the body, so it is closed to free the connection.
                response.close()
            }
        } else {
            // A cancelled call's response is discarded but still closed.
            response.close()
        }
    }

    init {
        this.callback = callback
        this.params = params
    }
}
