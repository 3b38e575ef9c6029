/*
 * Wraps an optional OkHttpCallback<BaseBean> as an OkHttp Callback. Failures are logged with their
 * stack trace, then handed to onFailure on the main dispatcher. Successful responses go, with the
 * request URL and BaseBean as the target type, to OkHttpUtils.handleResult.
 */
package com.mivadex.tdylapp.mine.ui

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

class SettingActivityAccountCancelCallback1(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is dropped silently: no stack trace, no log line and no onFailure.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // Delivery moves to Dispatchers.Main, and a null callback is still logged but notified of
        // nothing.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        // This runs on OkHttp's thread, not Main. A null callback closes the response unread.
        callback?.run {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, this)
        }
    }
}
