/*
 * Handles a pick in an XPopup list. The picked position selects a labor id from the activity's
 * ldgxListIdData, and that id is posted to URLConstants.getLaborStatusList. The call is enqueued
 * on OkHttp, so results arrive off the main thread. The POST branch hands them to
 * LaborStatusUpdateCallback, which wraps a LaborStatusCallback built for the same activity and
 * position. The other branches repeat one pattern inline: skip canceled calls, report IO failures
 * on the main thread, and pass responses to OkHttpUtils.handleResult.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.lxj.xpopup.interfaces.OnSelectListener
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.workbenches.bean.LaborStatusListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

/**
 * Keeps the activity as the source of labor ids, as the request tag, and as the argument given to
 * LaborStatusCallback.
 */
internal class LaborSelectListener(private val activity: InfoActivity) : OnSelectListener {

    override fun onSelect(position: Int, text: String) {

        // The selected position is used directly as the index into ldgxListIdData, so that data
        // must be in the same order as the options the popup shows.
        val laborId = activity.ldgxListIdData[position]

        // The callback is typed non-null, so the null checks in the branches below always find it
        // present.
        val callback: OkHttpCallback<LaborStatusListBean> = LaborStatusCallback(activity, position)
        val params = OkHttpUtils.RequestParams(URLConstants.getLaborStatusList, "POST")
            .withTag(activity)
            .addBody("laborId", laborId)

        // Only the URL is set on this builder before the chosen call method receives it.
        val build = Request.Builder()

        build.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // requestType was set to POST when params was built, so this branch is the one taken, and
        // the response is handled by LaborStatusUpdateCallback together with params.
        if (params.requestType == "POST") {
            params.getPostCall(build).enqueue(LaborStatusUpdateCallback(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(build).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A canceled call ends quietly, so no failure reaches the screen.
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    // OkHttp reports failures on a worker thread, so the callback is launched on
                    // the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response of a canceled call is closed to release its connection and is
                    // not passed on.
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (callback != null)
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            LaborStatusListBean::class.java,
                            callback
                        )
                }
            })
        } else if (params.requestType == "PUT") {
            params.getPutCall(build).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (callback != null)
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            LaborStatusListBean::class.java,
                            callback
                        )
                }
            })
        } else if (params.requestType == "DELETE") {
            params.getDeleteCall(build).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (callback != null)
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            LaborStatusListBean::class.java,
                            callback
                        )
                }
            })
        }
    }
}
