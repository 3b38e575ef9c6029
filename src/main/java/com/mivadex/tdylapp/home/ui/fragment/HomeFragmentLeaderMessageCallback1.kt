/*
 * Adapts OkHttp's Callback to an OkHttpCallback of BaseBean. Failures are logged with a stack
 * trace and passed to the callback on the main thread. Responses go to OkHttpUtils.handleResult
 * along with the request's URL. Cancelled calls are ignored on both paths.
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

class HomeFragmentLeaderMessageCallback1(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, not even a log line.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp invokes onFailure off the main thread, so the callback is moved to
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        // With a null callback the response is closed without being handled.
        callback?.run {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        }
    }
}
