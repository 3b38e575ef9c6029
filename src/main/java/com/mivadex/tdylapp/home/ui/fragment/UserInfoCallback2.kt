/*
 * Turns OkHttp's asynchronous results into OkHttpCallback<UserInfoBean> events. It ignores
 * cancelled calls, logs failures and sends them to the main thread, and passes live responses to
 * OkHttpUtils.handleResult.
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

class UserInfoCallback2(private val callback: OkHttpCallback<UserInfoBean>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Silently dropping cancelled calls means the caller hears nothing.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // onFailure runs on the main dispatcher because OkHttp invokes this from a background
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }

    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // Closing releases the connection even though the body is never read.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
