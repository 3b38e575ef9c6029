/*
 * Collects a new company's name and registers the account passed in through the intent extras,
 * storing the returned token before moving on to department setup. onCreate reads the extras into
 * the four fields, and a debounced click on tvXYB checks the input and calls pullData. pullData
 * builds the request, enqueues it by request type, and sends each result to one OkHttpCallback.
 * OkHttp runs its callbacks off the main thread, so failures are switched to the main dispatcher
 * before they reach that callback.
 */
package com.mivadex.user.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.user.bean.LoginMessageTwoBean
import com.mivadex.user.databinding.ActivityCompanyEdtMainBinding
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class CompanyEdtMainActivity : BaseActivity<ActivityCompanyEdtMainBinding>() {
    companion object {
        const val INTENT_KEY_INTO_PHONE = "intent_key_into_phone"
        const val INTENT_KEY_INTO_CODE = "intent_key_into_code"
        const val INTENT_KEY_INTO_PWD = "intent_key_into_pwd"
        const val INTENT_KEY_INTO_NICKNAME = "intent_key_into_nickname"
    }
    /**
     * Filled once in onCreate from the matching INTENT_KEY_INTO_* extras; phone, pwd and nickname
     * are later sent as body fields by pullData.
     */
    var phone: String = ""
    var code: String = ""
    var pwd: String = ""
    var nickname: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must supply every one of the four extras as a String, because the non-null cast
        // throws when getStringExtra returns null.
        phone = intent.getStringExtra(INTENT_KEY_INTO_PHONE) as String
        code =  intent.getStringExtra(INTENT_KEY_INTO_CODE) as String
        pwd =  intent.getStringExtra(INTENT_KEY_INTO_PWD) as String
        nickname =  intent.getStringExtra(INTENT_KEY_INTO_NICKNAME) as String
        val tvXYB: View = binding.tvXYB
        tvXYB.setOnClickListener {
            // 800毫秒内只响应一次点击
            val currentTimeMillis = System.currentTimeMillis()
            // The stored time is updated only when a click is accepted, so clicks at 1000, 1500
            // and 1900 ms pass, are ignored (500 ≤ 800), and pass (900 > 800). A view that
            // implements Checkable skips the debounce entirely.
            if (currentTimeMillis - tvXYB.getLastClickTime() > 800L || tvXYB is Checkable) {
                tvXYB.setLastClickTime(currentTimeMillis)
                // isEmpty checks length only, so a name made only of spaces passes and is sent as
                // typed.
                if(TextUtils.isEmpty(binding.edt.text)){
                    ToastUtil.showShort("请输入公司名称")
                }else{
                    pullData()
                }
            }
        }
    }

    fun pullData(){
        // The body carries the fixed type "1" and the company name as typed at the moment of the
        // call; the code field is not included.
        val params = OkHttpUtils.RequestParams(URLConstants.handleLoginMobile, "POST")
            .withTag(this)
            .addBody("mobile", phone)
            .addBody("password", pwd)
            .addBody("type", "1")
            .addBody("companyName", binding.edt.text.toString())
            .addBody("nickname", nickname)
        // One callback instance is shared by every request-type branch below: the failure paths
        // call onFailure directly, and the response paths pass it to OkHttpUtils.handleResult.
        val callback = object : OkHttpCallback<LoginMessageTwoBean>(){
                override fun onSuccess(bean: LoginMessageTwoBean) {
                    // The token has to be set before saveUserInfo so that the saved user info
                    // includes it.
                    UserInfoMgr.token = bean.data // 保存token
                    UserInfoMgr.saveUserInfo()// 保存用户信息
                    // The new company's first department comes next.
                    startActivity(Intent(this@CompanyEdtMainActivity, NewDepartmentActivity::class.java))
                    // Finishing removes this form from the back stack.
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            }
        // Only the URL is set here; each get*Call method receives this builder to finish the
        // request for its method.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // 按请求类型发起异步请求，失败回调切回主线程
        when (params.requestType) {
            "POST" -> params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports nothing, so no failure toast appears for a request
                    // that was cancelled on purpose.
                    if (call.isCanceled()) {
                        return
                    }
                    // Only the POST branch prints the stack trace; the other branches just log the
                    // message.
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp calls onFailure on a background thread, and the toast raised by the
                    // callback needs the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Responses for cancelled calls are closed without being parsed or passed to
                    // the callback.
                    if (!call.isCanceled()) {
                        // The response and the bean class go to OkHttpUtils.handleResult, which
                        // does the parsing and the dispatch to the callback.
                        OkHttpUtils.handleResult(params.url, response, LoginMessageTwoBean::class.java, callback)
                    } else {
                        // An unread response still has to be closed so that OkHttp can release its
                        // connection.
                        response.close()
                    }
                }
            })
            "GET" -> params.getGetCall(builder).enqueue(object : Callback {
                // The GET, PUT and DELETE branches repeat the POST handling with the matching call
                // builder, but without the stack trace print.
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageTwoBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
            "PUT" -> params.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageTwoBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
            "DELETE" -> params.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageTwoBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

}
