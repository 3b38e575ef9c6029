/*
 * Bridges an OkHttp Callback to an optional OkHttpCallback for UpdateLaborRelationsBean results.
 * Failures are logged and passed to the callback on the main thread. Responses go, with the
 * request URL and bean class, to OkHttpUtils.handleResult. A cancelled call reports nothing on
 * either path.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.OkHttpUtils.RequestParams
import com.mivadex.tdylapp.workbenches.bean.UpdateLaborRelationsBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

//staffBecomeWorker请求的回调,结果解析为UpdateLaborRelationsBean
class StaffBecomeWorkerCallback2(private val callback: OkHttpCallback<UpdateLaborRelationsBean>?, private val params: RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return

        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs this on a background thread, so the callback is posted to Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // With nobody to notify, the body is closed here so the connection is released.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }

        callback?.let {
            OkHttpUtils.handleResult(params.url, response, UpdateLaborRelationsBean::class.java, it)
        }
    }

}
