/*
 * Bridges an OkHttp call to an OkHttpCallback<BaseBean>: failures are logged and reported on the
 * main thread, and responses go to OkHttpUtils.handleResult with the request URL and the BaseBean
 * type.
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

class DelDepartmentCallback3  constructor( private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call:Call, e:IOException) {
        // A cancelled call is dropped without logging or notifying the caller.
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // report the failure on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call:Call, response:Response) {
        // The response is still closed so that its connection is released.
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback!=null) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
