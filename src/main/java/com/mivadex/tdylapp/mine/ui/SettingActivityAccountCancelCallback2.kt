/*
 * Adapts an optional OkHttpCallback<BaseBean> to OkHttp's Callback. On failure it logs only the
 * message, with no stack trace, and posts onFailure to the main dispatcher. On response it passes
 * the request URL, the response and BaseBean as the target type to OkHttpUtils.handleResult.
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

class SettingActivityAccountCancelCallback2(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancellation ends here, before any logging, so a cancelled call is never reported to the
        // callback.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.run {
                onFailure(e)
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // This runs on OkHttp's thread. A null callback closes the response unhandled.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        // After the null check above, callback is non-null here, so run needs no safe call.
        callback.run {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, this)
        }
    }
}
