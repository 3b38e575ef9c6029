/*
 * Receives an OkHttp call's outcome and hands it to an optional OkHttpCallback. Failures are
 * logged and then delivered on the main thread. Successful responses go to
 * OkHttpUtils.handleResult together with the request URL, to be parsed as BaseBean. Cancelled
 * calls are dropped on both paths, and a response that will not be handled is closed here.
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

class GetDataCallback2(callback: OkHttpCallback<BaseBean>?, params: OkHttpUtils.RequestParams) :
    Callback {
    /**
     * May be null; then failures are only logged and responses are closed unread.
     */
    private val callback: OkHttpCallback<BaseBean>?
    private val params: OkHttpUtils.RequestParams
    override fun onFailure(call: Call, e: IOException) {
        //判断请求是否被取消
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls onFailure on a background thread, so delivery switches to the main
        // dispatcher; a GlobalScope coroutine is bound to no lifecycle.
        GlobalScope.launch(Dispatchers.Main) //子线程切主线程
        {
            if (callback != null) {
                callback.onFailure(e)
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled || callback == null) {
            // Nothing else will read this body, so closing it here releases the connection.
            response.close()
            return
        }
        if (!call.isCanceled) {
            if (callback != null) {
                // From here the response is passed on and is not closed by this method.
                OkHttpUtils.handleResult(
                    params.url,
                    response,
                    BaseBean::class.java,
                    callback
                )
            }
        }
    }

    init {
        this.callback = callback
        this.params = params
    }
}
