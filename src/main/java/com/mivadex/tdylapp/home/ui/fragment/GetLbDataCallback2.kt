/*
 * Adapts an OkHttp Callback to an OkHttpCallback that expects a RiskHandleMessageBean. For a live
 * call with a callback, the response goes to OkHttpUtils.handleResult together with params.url;
 * otherwise it is closed. Failures are logged and the callback hears about them on the main
 * dispatcher.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.RiskHandleMessageBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetLbDataCallback2(private val callback: OkHttpCallback<RiskHandleMessageBean>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call returns early, so the callback never sees a failure caused by cancel.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + (e.message))
        // onFailure is moved from the OkHttp thread onto the main dispatcher; when callback is
        // null, the launched coroutine does nothing.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is closed both when the call was canceled and when there is no callback to
        // receive it.
        if (!call.isCanceled()) {
            if (callback != null) {
                OkHttpUtils.handleResult(params.url, response, RiskHandleMessageBean::class.java, callback)
            } else {
                response.close()
            }
        } else {
            response.close()
        }
    }
}
