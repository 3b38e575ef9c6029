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

/**
 * Forwards OkHttp results to an OkHttpCallback and ignores calls that were cancelled.
 */
class GetDataCallback3(callback: OkHttpCallback<BaseBean>?, params: OkHttpUtils.RequestParams) :
    Callback {
    private val callback: OkHttpCallback<BaseBean>?
    private val params: OkHttpUtils.RequestParams
    override fun onFailure(call: Call, e: IOException) {
        //判断请求是否被取消
        if (call.isCanceled) {
            // Cancellation is treated as no result, and the caller hears nothing.
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        //注意：网络请求回调方法在子线程中，更新UI操作（比如：图片加载显示）需要切主线程
        GlobalScope.launch(Dispatchers.Main) //子线程切主线程
        {
            if (callback != null) {
                // Called on the main thread because UI updates need it.
                callback.onFailure(e)
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled) {
            if (callback != null) {
                // No thread switch here. The response is handled as BaseBean on OkHttp's worker
                // thread.
                OkHttpUtils.handleResult(
                    params.url,
                    response,
                    BaseBean::class.java,
                    callback
                )
            } else {
                response.close()
            }
        } else {
            response.close()
        }
    }

    init {
        this.callback = callback
        this.params = params
    }
}
