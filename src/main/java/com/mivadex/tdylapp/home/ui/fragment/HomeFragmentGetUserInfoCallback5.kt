/*
 * Connects an OkHttp Callback to a nullable OkHttpCallback<RiskCountBean>, where the other classes
 * here use AllRiskCountBean. Failures print a stack trace, are logged, and reach the callback on
 * Dispatchers.Main. Live responses go to OkHttpUtils.handleResult with params.url and
 * RiskCountBean.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.RiskCountBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HomeFragmentGetUserInfoCallback5(private val callback: OkHttpCallback<RiskCountBean>?, private val params: OkHttpUtils.RequestParams):
            Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    // A stack trace goes to standard error in addition to the LogUtil line below.
                    e.printStackTrace()

                    // e.message is nullable, and toString() turns null into the text "null" rather
                    // than throwing.
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message.toString())
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (callback == null) {
                        // The null check comes first here, but the outcome matches the other
                        // callbacks: an unwanted response is closed.
                        response.close()
                    } else {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            RiskCountBean::class.java,
                            callback
                        )
                    }
                }
            }
