package com.mivadex.user.ui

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

class ChangeLoginCallback4(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so the caller never hears about its own cancel.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls this off the main thread; the callback is posted to Main so it can touch
        // views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }


    override fun onResponse(call: Call, response: Response) {
        // Nothing is parsed when the call was cancelled or no callback was given.
        if (call.isCanceled() || callback == null) {
            return
        }

        OkHttpUtils.handleResult(params.url, response, com.mivadex.common.bean.BaseBean::class.java, callback)
    }
}
