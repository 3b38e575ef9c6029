/*
 * Relays an OkHttp call's result to an optional OkHttpCallback typed to BaseBean. On failure it
 * prints the stack trace, logs the message and posts onFailure to the main thread. On a response
 * it defers parsing to OkHttpUtils.handleResult with params.url. Cancelled calls produce no
 * callback.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.OkHttpUtils.RequestParams
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

//staffDepart请求的回调,结果解析为BaseBean
class StaffDepartCallback1(private val callback: OkHttpCallback<BaseBean>?, private val params: RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Unconsumed responses are closed to free the connection.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }

        callback?.let {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it)
        }
    }

}
