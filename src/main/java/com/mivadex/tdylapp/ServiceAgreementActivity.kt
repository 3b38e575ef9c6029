/*
 * Fetches agreement HTML with a POST request when the screen is created and shows it in a WebView,
 * or shows a toast when the request fails. onCreate starts the request, and only the success
 * callback touches the view and the content field.
 */
package com.mivadex.tdylapp

import android.os.Bundle
import android.widget.RelativeLayout
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityServiceAgreementBinding

class ServiceAgreementActivity : BaseActivity<ActivityServiceAgreementBinding>() {
    /**
     * Holds the HTML last loaded into the WebView and stays empty until a response with non-null
     * data arrives.
     */
    var content: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInfoData()
    }

    private fun getInfoData() {
        OkHttpUtils.RequestParams(URLConstants.getCommonalityInfo(), "POST")
            .withTag(this)
            .addBody("type", "user_protocol")
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // Null data ends the callback without changing the WebView, so content stays
                    // empty.
                    val html = bean.data as String?
                    if(html == null){
                        return
                    }
                    // The cast needs the WebView's parent to be a RelativeLayout, because other
                    // layout params would throw ClassCastException.
                    val params = binding.webView.layoutParams as RelativeLayout.LayoutParams
                    val height = 1920
                    params.height = height
                    binding.webView.layoutParams = params
                    content = getHtmlData(html)
                    binding.webView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", null, null)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            });
    }


}
