/*
 * Bridges an OkHttp Callback to a nullable OkHttpCallback<AllRiskCountBean>. OkHttp runs onFailure
 * or onResponse on its own worker thread. Failures are logged and then posted to the main
 * dispatcher. Responses go to OkHttpUtils.handleResult together with params.url and
 * AllRiskCountBean as the target class.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.AllRiskCountBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HomeFragmentGetUserInfoCallback2 (private val callback: OkHttpCallback<AllRiskCountBean>?, private val params: OkHttpUtils.RequestParams):
            Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports nothing to callback, so the caller is not told that
                    // the request ended.
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    // GlobalScope has no lifecycle, so this launch is not cancelled when the
                    // screen that made the request goes away.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }

                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            AllRiskCountBean::class.java,
                            callback
                        )
                    } else {
                        // With no callback the result is dropped, but the response is still closed
                        // so its connection is released.
                        response.close()
                    }
                }
            }
