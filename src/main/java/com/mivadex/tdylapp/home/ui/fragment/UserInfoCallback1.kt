/*
 * Adapts an OkHttp Callback so an OkHttpCallback<UserInfoBean> gets failures on the main thread
 * and responses parsed through OkHttpUtils.handleResult. Cancellation stays silent.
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

class UserInfoCallback1(
    private val callback: OkHttpCallback<UserInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled requests skip logging and the caller's onFailure.
        if (call.isCanceled()) {
            return
        }
        // Prints the stack trace as well as the tagged log line.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // Moves delivery off OkHttp's worker thread. A null callback makes the launched block do
        // nothing.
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
            // The request's URL and UserInfoBean class go with the response, which is passed on
            // unclosed.
            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
        } else {
            // With no listener, closing the body here keeps the connection from leaking.
            response.close()
        }
    }
}
