/*
 * Bridges an OkHttp Callback to an OkHttpCallback for LaborRelationsListBean, keeping no state
 * besides its two fields. Errors are logged and then sent to the main dispatcher. Responses go,
 * with params.url and the bean class, to OkHttpUtils.handleResult. A cancelled call reaches the
 * listener by neither path.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.LaborRelationsListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Parses the response as [LaborRelationsListBean]; failures are reported on the main thread.
 */
class InfoActivityGetLdgxCallback2(private val callback: OkHttpCallback<LaborRelationsListBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Returning before logging keeps cancelled calls out of the error output.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // With a null callback, the error is only logged and never delivered.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // The unread response is closed to release its body, since OkHttp expects every
            // response to be closed.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, LaborRelationsListBean::class.java, callback)
    }
}
