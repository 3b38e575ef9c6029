/*
 * Adapts an OkHttp Callback for the staff risk list request: failures of calls that were not
 * cancelled are logged and passed on, and responses are handed to OkHttpUtils.handleResult with
 * the request URL and bean class.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.StaffRiskListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 列表请求回调
 */
class WorkFragmentFailureCallback3(
    private val callback: OkHttpCallback<StaffRiskListBean>?,
    val params: OkHttpUtils.RequestParams): Callback{
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs this callback on a background thread, so the failure is posted to the main
        // thread for UI code.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // Closing releases the response that nobody will read.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
    }

}
