/*
 * Bridges an OkHttp Callback to an OkHttpCallback of UserInfoBean, passing the request URL from
 * params on to OkHttpUtils.handleResult for each uncancelled response. Failures are printed,
 * logged and delivered on the main dispatcher.
 */
package com.mivadex.tdylapp.mine.ui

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

class SettingActivityGetUserInfoCallback1(private val callback: OkHttpCallback<UserInfoBean>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation is not reported as an error to either the log or the callback.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // A null callback gets nothing, yet the error is still logged.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        // With no callback the response is closed unread; otherwise handleResult parses it as
        // UserInfoBean.
        OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
    }
}
