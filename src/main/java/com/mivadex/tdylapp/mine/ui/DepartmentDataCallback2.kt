/*
 * Routes a department request's OkHttp outcome to an optional OkHttpCallback. Failures are logged
 * under OkHttpUtils.TAG, and onFailure is then posted to the main dispatcher. Successful responses
 * are handed to OkHttpUtils.handleResult with params.url, parsed as DepartmentManagementBean.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class DepartmentDataCallback2(
    private val callback: OkHttpCallback<DepartmentManagementBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls return before logging, so cancellation is never reported as an error.
        if (call.isCanceled) return // 请求已取消
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${ e.message}")
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e)}
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) { response.close(); return } // 请求已取消

        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                DepartmentManagementBean::class.java,
                callback
            )
        } else {
            // Nobody reads the body when the callback is null, so the response is closed directly.
            response.close()
        }
    }
}
