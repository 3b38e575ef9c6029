/*
 * Turns OkHttp's asynchronous results into calls on an optional OkHttpCallback for UserInfoBean.
 * An IOException is logged and then delivered on the main dispatcher. A response is passed with
 * the request URL to OkHttpUtils.handleResult. Canceled calls are ignored.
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

class AuditCountCallback4(
    private val callback: OkHttpCallback<UserInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs this method on its own worker thread, so the listener call is moved to the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }
    /**
     * 服务端返回结果回调方法
     * @param response Response
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (callback != null && !call.isCanceled) {
            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
        } else {
            // Skipped responses must still be closed, or their connection is not released.
            response.close()
        }
    }

}
