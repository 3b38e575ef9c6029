/*
 * Shows one of two agreement texts in a WebView, picked by a type string passed in the launching
 * Intent. onCreate reads that type, starts the request keyed by it and sets the title, while
 * getInfoData builds the request parameters, wraps result handling in an OkHttpCallback and
 * enqueues an OkHttp call for the parameters' request type. Responses that arrive before
 * cancellation go to OkHttpUtils.handleResult with that callback. Network failures are sent to the
 * callback on the main thread. Parsed data is turned into HTML and loaded into the WebView.
 */
package com.mivadex.tdylapp

import android.os.Bundle
import android.widget.RelativeLayout
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityPrivacyPolicyBinding
import com.mivadex.tdylapp.mine.bean.CommunalBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * 隐私协议 和 用户协议
 */
class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {

    companion object{
        /**
         * Intent extra key whose value selects which agreement is fetched and how the screen is
         * titled.
         */
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
    }

    /**
     * Set from the Intent before the request starts, then sent as the "type" body field.
     */
    var type: String = ""
    /**
     * Holds the last HTML handed to the WebView; written only in onSuccess.
     */
    var content: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present: if getStringExtra returns null, the cast to non-null String
        // throws and onCreate fails.
        type = this.intent.getStringExtra(INTENT_KEY_INTO_TYPE) as String

        // The request is asynchronous, so the titles below are set before any content arrives.
        getInfoData(type)
        // The raw type is shown first; the when replaces it only for "user_msg" and "privacy_msg",
        // so any other value stays as the visible title.
        binding.titlePrivacy.setTitleText(type)
        when (type) {
            "user_msg" -> {
                binding.titlePrivacy.setTitleText("服务协议")
            }
            "privacy_msg" -> {
                binding.titlePrivacy.setTitleText("隐私协议")
            }
        }
    }


    private fun getInfoData(type: String) {
        // The method is given as "POST" here, and the branch on params.requestType below compares
        // against it; the tag ties the request to this activity.
        val params = OkHttpUtils.RequestParams(URLConstants.communal, "POST").withTag(this)
            .addBody("type", type)

        val callback = object : OkHttpCallback<CommunalBean>() {
            override fun onSuccess(bean: CommunalBean) {
                // When data is null nothing is shown and no message is raised.
                bean.data?.let {
                    val layoutParams: RelativeLayout.LayoutParams =
                        binding.webView.layoutParams as RelativeLayout.LayoutParams
                    // LayoutParams heights are in pixels, so the WebView is 1920 px tall whatever
                    // the screen density or content length.
                    layoutParams.height = 1920
                    binding.webView.layoutParams = layoutParams
                    // Stored in content before loading so the field matches what is displayed.
                    content = getHtmlData(it)
                    // 加载内容到 WebView
                    binding.webView.loadDataWithBaseURL(
                        null,
                        content,
                        "text/html;charset=utf-8",
                        null,
                        null
                    )
                }
            }

            override fun onError(code: Int, msg: String) {
                // Shows the message supplied with the error code.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // A fixed message is shown whatever the exception was.
                ToastUtil.showShort("网络连接失败")
            }
        }
        // Only the URL is set here; the get*Call methods of params finish the request for their
        // method.
        val builder = Request.Builder()

        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // Exact string comparisons: a requestType matching none of the four enqueues no call, and
        // no callback ever fires.
        if (params.requestType == "POST"){
            val call = params.getPostCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call returns silently, so no toast appears after cancellation.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    // OkHttp runs this on a background thread; the switch to Main lets the
                    // callback show a toast.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }

                }

                override fun onResponse(call: Call, response: Response) {
                    // Only uncancelled responses are parsed and passed on to handleResult.
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            CommunalBean::class.java,
                            callback
                        )
                    } else {
                        // Closing the unread response releases its connection.
                        response.close()
                    }
                }
            })
        }else if (params.requestType == "GET"){
            // The GET, PUT and DELETE branches repeat the POST handling with their own call
            // builder, minus the stack trace print.
            val call = params.getGetCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }

                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            CommunalBean::class.java,
                            callback
                        )
                    } else {
                        response.close()
                    }
                }
            })
        }else if (params.requestType == "PUT"){
            val call = params.getPutCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }

                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            CommunalBean::class.java,
                            callback
                        )
                    } else {
                        response.close()
                    }
                }
            })
        }else if (params.requestType == "DELETE"){
            val call = params.getDeleteCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }

                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled() && callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            CommunalBean::class.java,
                            callback
                        )
                    } else {
                        response.close()
                    }
                }
            })
        }
    }


}
