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

class LeaderMessageCallback(private val callback: OkHttpCallback<BaseBean>?,private val params: OkHttpUtils.RequestParams) : Callback{
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls fail silently; the callback never hears about them.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // OkHttp calls this on a background thread, so onFailure is posted to the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is closed unparsed when nobody would receive the result.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
    }
}
