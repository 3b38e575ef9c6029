/*
 * Forwards the result of an OkHttp call to an optional BaseBean OkHttpCallback: IOException
 * failures are logged and delivered on the main thread, and responses are handed to
 * OkHttpUtils.handleResult.
 */
package com.mivadex.tdylapp.home.ui.fragment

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

class WorkFragmentAuditCountSuccessCallback3(
    private val callback: OkHttpCallback<BaseBean>?,
    private val requestParams: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled request ends here without logging or notifying the listener.
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Even when there is no listener to do work for, the response must be closed, or its
        // connection stays held.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, it)
        }
    }
}
