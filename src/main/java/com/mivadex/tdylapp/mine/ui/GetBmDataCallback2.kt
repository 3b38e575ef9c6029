/*
 * Forwards an OkHttp call's result to an optional OkHttpCallback of DepartmentManagementBean. An
 * IOException is logged and then delivered on the main thread. A response is parsed through
 * OkHttpUtils.handleResult, or just closed when no callback was given.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetBmDataCallback2 constructor(
        private val callback: OkHttpCallback<DepartmentManagementBean>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Moves delivery from OkHttp's worker thread onto the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call still has its response closed, but the callback is never notified.
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null)
            OkHttpUtils.handleResult(params.url, response, DepartmentManagementBean::class.java, callback)
        else
            response.close()
    }

}
