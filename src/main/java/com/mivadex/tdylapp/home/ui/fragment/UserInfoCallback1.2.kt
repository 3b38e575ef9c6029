package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.UserInfoBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UserInfoCallback1(
    private val callback: OkHttpCallback<UserInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A canceled call is not reported to the caller as a failure.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp runs this on its own worker thread, so the callback is moved to the main thread,
        // where it can update views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Parsing only happens when a live callback is waiting. A canceled call or a null callback
        // leaves the response unread.
        if (!call.isCanceled && callback != null) {
            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
        }
    }
}
