/*
 * Logs a user in by posting a mobile number and a code to the server and storing the token that
 * comes back. The two login paths build the same form and differ only in the type field: "1" for
 * password login and "2" for message login. Each enqueues the call on OkHttp and passes the
 * response to OkHttpUtils.handleResult. That call drives an OkHttpCallback, which saves the token
 * through UserInfoMgr and reports to the caller's LoginCallback on the main looper. One shared
 * instance is exposed through the companion object.
 */
package com.mivadex.user

import android.content.Context
import android.os.Handler
import android.widget.EditText
import com.mivadex.common.LibApp
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.user.bean.LoginMessageBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * The constructor is private, so the only instance is the one the companion object creates.
 */
class UserLoginMgr private constructor() {
    val TAG = "UserLoginMgr"
    var mContext: Context? = null
    /**
     * Bound to the main looper of LibApp.context when the instance is created, so LibApp.context
     * must already be set by then. Every LoginCallback call below is posted through this handler,
     * so callers get results on the main thread.
     */
    val handler = Handler(LibApp.context.mainLooper)

    /**
     * Records a context and reloads the saved user info, so UserInfoMgr holds the stored values
     * before any login overwrites the token.
     */
    fun initContext(context: Context) {
        mContext = context
        UserInfoMgr.loadUserInfo()
    }

    /**
     * onSuccess gets the state field from the response data, which may be null. onFailure gets
     * either the server's message or a fixed network-failure text.
     */
    interface LoginCallback {
        fun onSuccess(type: Int?)
        fun onFailure(msg: String?)
    }

    /**
     * Reads both fields' text at call time and forwards it with isClear set to true.
     */
    fun pwdLogin(account: EditText, password: EditText, type: Int, callback: LoginCallback) {
        pwdLogin(account.text.toString(), password.text.toString(), true, callback)
    }

    /**
     * Password login: the password is sent as the code form field with type "1". The request is
     * tagged with this manager instance.
     */
    fun pwdLogin(account: String, password: String, isClear: Boolean, callback: LoginCallback? = null) {
        val params = OkHttpUtils.RequestParams(URLConstants.verificationCode, "POST").withTag(this)
            .addBody("mobile", "$account")
            .addBody("code", "$password")
            .addBody("type", "1")

        // Result handler, built before the call is enqueued. OkHttpUtils.handleResult and the
        // network failure path choose which of its three methods runs.
        val callback1 = object : OkHttpCallback<LoginMessageBean>() {
            override fun onSuccess(bean: LoginMessageBean) {
                val loginMessageBean = bean.data
                // A null token is stored as an empty string. The token is saved before the success
                // post is queued, so the caller's onSuccess already sees the stored token.
                UserInfoMgr.token = loginMessageBean.token ?: ""
                UserInfoMgr.saveUserInfo()

                handler.post {
                    callback?.onSuccess(loginMessageBean.state)
                }
            }

            // Shows the server's message as a toast and also passes the same text to the caller.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
                handler.post {
                    callback?.onFailure(msg)
                }
            }

            // The exception itself is not forwarded. The caller only receives the fixed
            // network-failure text, which is also shown as a toast.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
                handler.post {
                    callback?.onFailure("网络连接失败")
                }
            }
        }
        // Only the URL is set here. The getXCall helpers of params finish the request from this
        // builder.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // The branch is chosen by params.requestType, and params was built with "POST". If the
        // type matches none of the four strings, nothing is enqueued and neither callback is ever
        // invoked.
        if (params.requestType == "POST") {
            val call = params.getPostCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call ends silently, with no toast and no caller notification.
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    // Switches to the main dispatcher before handing the IOException to the result
                    // handler.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback1?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A cancelled call's response is closed without being read, which releases its
                    // connection back to OkHttp.
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback1?.let {
                        // handleResult parses the body into LoginMessageBean and routes the
                        // outcome to callback1.
                        OkHttpUtils.handleResult(params.url, response, LoginMessageBean::class.java, it)
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // Same handling as the POST branch, except the call is built as a GET and no stack
            // trace is printed.
            val call = params.getGetCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback1?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback1?.let {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageBean::class.java, it)
                    }
                }
            })
        } else if (params.requestType == "PUT") {
            // Same handling as the GET branch, with the call built as a PUT.
            val call = params.getPutCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback1?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback1?.let {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageBean::class.java, it)
                    }
                }
            })
        } else if (params.requestType == "DELETE") {
            // Same handling as the GET branch, with the call built as a DELETE.
            val call = params.getDeleteCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback1?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback1?.let {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageBean::class.java, it)
                    }
                }
            })
        }
    }


    /**
     * Reads the number and the code from the fields at call time and forwards them with isClear
     * set to true.
     */
    fun msgLogin(account: EditText, checkCode: EditText, type: Int, callback: LoginCallback) {
        msgLogin(account.text.toString(), checkCode.text.toString(), true, callback)
    }

    /**
     * Message login: the same request and result handling as pwdLogin, except the captcha goes in
     * the code field and the type field is "2".
     */
    fun msgLogin(account: String, captcha: String, isClear: Boolean, callback: LoginCallback? = null) {

        // Uses the same endpoint constant as password login. Only the type value tells the two
        // logins apart on the server.
        val params = OkHttpUtils.RequestParams(URLConstants.verificationCode, "POST").withTag(this)
            .addBody("mobile", "$account")
            .addBody("code", "$captcha")
            .addBody("type", "2")

        // Behaves like the password-login handler: it stores the token, toasts errors, and posts
        // every caller notification to the main looper.
        val callback1 = object : OkHttpCallback<LoginMessageBean>() {
            override fun onSuccess(bean: LoginMessageBean) {
                val loginMessageBean = bean.data
                UserInfoMgr.token = loginMessageBean.token ?: ""
                UserInfoMgr.saveUserInfo()
                handler.post {
                    callback?.onSuccess(loginMessageBean.state)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
                handler.post {
                    callback?.onFailure(msg)
                }
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
                handler.post {
                    callback?.onFailure("网络连接失败")
                }
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // The same four-way dispatch on params.requestType as in pwdLogin, and only the POST
        // branch prints the stack trace.
        if (params.requestType == "POST") {
            val call = params.getPostCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback1?.onFailure(e)
                    }
                }

                // A cancelled call's response is closed without being read. Otherwise the response
                // is parsed and routed to callback1.
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback1?.let {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageBean::class.java, it)
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // The GET, PUT and DELETE branches below mirror pwdLogin's and differ only in which
            // builder method creates the call.
            val call = params.getGetCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback1?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback1?.let {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageBean::class.java, it)
                    }
                }
            })
        } else if (params.requestType == "PUT") {
            val call = params.getPutCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback1?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback1?.let {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageBean::class.java, it)
                    }
                }
            })
        } else if (params.requestType == "DELETE") {
            val call = params.getDeleteCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback1?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback1?.let {
                        OkHttpUtils.handleResult(params.url, response, LoginMessageBean::class.java, it)
                    }
                }
            })
        }

    }

    companion object {
        @JvmField
        val instance = UserLoginMgr()

        @JvmStatic
        fun getInstance() = instance

    }


}
