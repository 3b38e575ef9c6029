/*
 * Adapts OkHttp's Callback to an OkHttpCallback of BaseBean. Failures are logged without a stack
 * trace and delivered on the main thread. Responses are parsed as BaseBean by
 * OkHttpUtils.handleResult using the request's URL.
 */
package com.mivadex.tdylapp.home.ui.fragment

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

class HomeFragmentLeaderMessageCallback2(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // Delivery is moved to Dispatchers.Main because OkHttp calls onFailure on a background
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // The response is closed here so its connection is released when nothing will read the
            // body.
            response.close()
            return
        }
        callback?.run {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        }
    }
}
