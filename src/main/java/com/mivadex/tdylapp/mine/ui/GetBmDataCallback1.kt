/*
 * Routes an OkHttp call's result to an optional OkHttpCallback of DepartmentManagementBean.
 * Failures are logged, then passed to the callback on the main thread. Successful responses are
 * handed to OkHttpUtils.handleResult along with the request URL.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetBmDataCallback1 constructor(
        private val callback: OkHttpCallback<DepartmentManagementBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {

        if (call.isCanceled()) return
        // The failure is reported twice: first the stack trace on standard error, then the message
        // through LogUtil.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: "+e.message)
        // Enqueued OkHttp callbacks run off the main thread, so the listener is reached through
        // the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    /**
     * A null callback skips handleResult entirely, so the response is closed here unread.
     */
    override fun onResponse(call: Call, response: Response) {
        // Once the call is cancelled, the body is released without telling the callback.
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null)
            OkHttpUtils.handleResult(params.url, response, DepartmentManagementBean::class.java, callback)
        else
            response.close()

    }
}
