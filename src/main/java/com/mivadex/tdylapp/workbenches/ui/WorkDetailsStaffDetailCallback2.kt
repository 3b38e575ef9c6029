/*
 * Connects an OkHttp request for StaffDetailBean to an OkHttpCallback. Uncanceled failures are
 * logged and reported on the main thread. A response to a live call is given to
 * OkHttpUtils.handleResult with the request URL and the bean class.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class WorkDetailsStaffDetailCallback2(private val callback: OkHttpCallback<StaffDetailBean>?,
                                      private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Canceling a call also produces an IOException, and returning here keeps that silent for
        // the caller.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)

        //在主线程中执行回调
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        //请求已被取消
        call?.let {
            if (!it.isCanceled() && callback != null) {
                OkHttpUtils.handleResult(params.url, response, StaffDetailBean::class.java, callback)
            } else {
                // No one will consume this body, so it is closed to release the connection.
                response.close()
            }
        }
    }
}
