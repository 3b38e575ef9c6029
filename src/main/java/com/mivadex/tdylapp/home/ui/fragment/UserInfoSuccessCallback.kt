/*
 * Adapts an OkHttp Callback to an OkHttpCallback<AllRiskCountBean>. Failures are printed, logged
 * and posted to the main thread. Responses go to OkHttpUtils.handleResult with the URL and
 * AllRiskCountBean class.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.AllRiskCountBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UserInfoSuccessCallback(
    private val callback: OkHttpCallback<AllRiskCountBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls end here with no notification to the listener.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // The coroutine runs on the main dispatcher so callers may update UI; it does nothing if
        // callback is null.
        GlobalScope.launch (Dispatchers.Main){
            callback?.onFailure(e)
        }

    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // The body is closed even unread so the connection is freed.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, AllRiskCountBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
