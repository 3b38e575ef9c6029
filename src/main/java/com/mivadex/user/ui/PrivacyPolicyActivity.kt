/*
 * Fetches a text document named by an intent extra and renders it as HTML in a WebView. onCreate
 * reads the type, starts getInfoData and sets the title. getInfoData posts the type, and the
 * OkHttp callback chosen by request type passes the parsed PrivacyPolicyBean to an anonymous
 * OkHttpCallback that fills the WebView.
 */
package com.mivadex.user.ui

import android.os.Bundle
import android.widget.RelativeLayout

import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.databinding.ActivityPrivacyPolicyBinding
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.user.bean.PrivacyPolicyBean

import okhttp3.Request

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {

    /**
     * Holds the HTML that was last loaded and is replaced on each successful response.
     */
    var content = ""

    var type: String = ""

    companion object {
        /**
         * Callers must put a String under this key.
         */
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives null, and the cast then throws.
        type = intent.getStringExtra(INTENT_KEY_INTO_TYPE) as String

        getInfoData(type)

        // The raw type is the fallback title, so a type such as "about" is shown as it is; only
        // the two values below are replaced.
        binding.titlePrivacy.setTitleText(type)

        when (type) {
            "user_msg" -> {
                binding.titlePrivacy.setTitleText("用户协议")
            }
            "privacy_msg" -> {
                binding.titlePrivacy.setTitleText("隐私政策")
            }
            else -> {}
        }
    }

    /**
     * 获取数据
     * @param type
     */
    private fun getInfoData(type: String) {
        // 使用链式调用构建请求参数
        val requestParams = OkHttpUtils.RequestParams(URLConstants.communal, "POST")
            .withTag(this)
            .addBody("type", type)

        // 定义回调
        val callback = object : OkHttpCallback<PrivacyPolicyBean>() {
            // With null data nothing is loaded and the user sees no message.
            override fun onSuccess(bean: PrivacyPolicyBean) {
                bean.data?.let {
                    // The cast requires the WebView's parent to be a RelativeLayout.
                    val params = binding.webView.layoutParams as RelativeLayout.LayoutParams
                    params.height = 1920
                    binding.webView.layoutParams = params
                    content = content.replace("&lt;p&gt;", "").replace(
                        "&lt;/p&gt;", "<br/>"
                    ).replace("<p>", "").replace("</p>", "")
                    content = getHtmlData(it)
                    binding.webView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", null, null)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            // Transport failures show a fixed network-failure text instead of the exception
            // message.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        // 发起请求
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${requestParams.requestType}")
        // Each method has its own Callback class. A requestType outside these four enqueues
        // nothing, so no callback ever fires.
        when (requestParams.requestType) {
            "POST" -> requestParams.getPostCall(builder)
                .enqueue(PrivacyPolicyActivityInfoDataBuild1(callback, requestParams))
            "GET" -> requestParams.getGetCall(builder)
                .enqueue(PrivacyPolicyActivityInfoDataBuild2(callback, requestParams))
            "PUT" -> requestParams.getPutCall(builder)
                .enqueue(PrivacyPolicyActivityInfoDataBuild3(callback, requestParams))
            "DELETE" -> requestParams.getDeleteCall(builder)
                .enqueue(PrivacyPolicyActivityInfoDataBuild4(callback, requestParams))
        }
    }
}
