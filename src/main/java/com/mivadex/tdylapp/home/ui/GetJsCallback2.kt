/*
 * Delivers OkHttp results for a RoleListBean request to an optional callback. A failure is logged
 * and then sent on the main thread, unless the call was cancelled. A response is parsed by
 * OkHttpUtils.handleResult when the call is live and a callback exists.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.RoleListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetJsCallback2(
    private val callback: OkHttpCallback<RoleListBean>?,
    private val params: OkHttpUtils.RequestParams
):Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // The null check runs inside the coroutine, so a null callback makes the launch do
        // nothing.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() == false && callback != null) {
            OkHttpUtils.handleResult(params.url, response, RoleListBean::class.java, callback)
        } else {
            // Closing a response that is not handed on keeps OkHttp from holding its connection.
            response.close()
        }
    }
}
