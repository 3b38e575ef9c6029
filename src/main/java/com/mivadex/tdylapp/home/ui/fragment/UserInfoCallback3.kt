/*
 * Forwards an OkHttp call's outcome to an OkHttpCallback<UserInfoBean>. Failures are logged and
 * dispatched to the main thread. Responses are handed to OkHttpUtils.handleResult unless the call
 * was cancelled or no listener exists.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.UserInfoBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UserInfoCallback3(private val callback: OkHttpCallback<UserInfoBean>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancellation produces no callback at all, not even a failure.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Launching on Dispatchers.Main keeps the caller's failure handling on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
        } else {
            // Nobody will consume the body, so it is closed to return the connection.
            response.close()
        }
    }
}
