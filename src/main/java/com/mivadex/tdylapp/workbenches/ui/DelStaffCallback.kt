/*
 * Bridges an OkHttp call to an optional OkHttpCallback of BaseBean. Failures are logged and then
 * reported on the main dispatcher. Responses are parsed by OkHttpUtils.handleResult using
 * params.url.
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

class DelStaffCallback(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) :
    Callback {


    override fun onFailure(call: Call, e: IOException) {
        // A canceled call skips both the log and the callback.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(
            OkHttpUtils.TAG,
            "onFailure: ${e.message}"
        )
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // No handler reads the body in these cases, so the response is closed here to free the
        // connection.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
    }
}
