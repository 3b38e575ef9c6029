/*
 * Adapts an OkHttp asynchronous Callback to an optional OkHttpCallback<BaseBean>: cancelled calls
 * are dropped, failures go to the main thread and responses go to OkHttpUtils.handleResult.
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

class AddDepartmentBuild1(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp calls this off the main thread, so the failure is posted to Dispatchers.Main
        // before the callback sees it.
        GlobalScope.launch(Dispatchers.Main){
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call's response, like one with no callback below, is closed unread so its
        // connection is released.
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                BaseBean::class.java,
                callback
            )
        } else {
            response.close()
        }
    }
}
