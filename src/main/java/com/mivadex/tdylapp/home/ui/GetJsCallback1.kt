/*
 * Bridges an OkHttp request for the role list to an optional OkHttpCallback of RoleListBean.
 * Failures are logged with a stack trace and then reported on the main thread. Live responses with
 * a callback go to OkHttpUtils.handleResult, and all others are closed.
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

/**
 * 获取角色列表数据
 * */

class GetJsCallback1(
    private val callback: OkHttpCallback<RoleListBean>?,
    private val params: OkHttpUtils.RequestParams
):Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        // Only this failure path prints the full stack trace; the message is also logged under
        // OkHttpUtils.TAG.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // RoleListBean::class.java names the type that handleResult targets for this response.
        if (call.isCanceled() == false && callback != null) {
            OkHttpUtils.handleResult(params.url, response, RoleListBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
