/*
 * Connects one OkHttp request to an OkHttpCallback for LaborStatusListBean. Errors are logged and
 * delivered on the main dispatcher. Responses that are still wanted go to OkHttpUtils.handleResult
 * together with the URL and the class to decode.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.LaborStatusListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class EmployeeFilingLdgxejCallback4(
    private val callback: OkHttpCallback<LaborStatusListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled request ends silently.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // A response nobody will read is closed rather than leaked.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, LaborStatusListBean::class.java, callback)
    }
}
