/*
 * Turns OkHttp results for a user-info request into OkHttpCallback events. A non-cancelled
 * IOException is logged and passed to callback on the main dispatcher, and a non-cancelled
 * response goes to OkHttpUtils.handleResult with UserInfoBean as the target type.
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

class SettingActivityGetUserInfoCallback3(private val callback: OkHttpCallback<UserInfoBean>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp reports enqueued failures off the main thread, so the callback is relaunched on
        // Dispatchers.Main; with a null callback only the log line remains.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
    }
}
