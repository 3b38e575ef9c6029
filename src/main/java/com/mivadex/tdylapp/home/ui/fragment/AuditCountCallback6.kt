/*
 * Forwards an OkHttp call's outcome to an optional OkHttpCallback expecting BaseBean. Errors from
 * live calls are logged and passed on through the main thread. Responses go to
 * OkHttpUtils.handleResult with the request URL, and any response that is not handled is closed.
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

class AuditCountCallback6(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancellation arrives as an IOException, and returning here keeps it from reaching the
        // listener.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (callback != null && !call.isCanceled) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            // Closing the body here releases the connection when nothing will consume it.
            response.close()
        }
    }

}
