/*
 * Drives a password-reset screen. The user enters a phone number, requests an SMS code, then
 * submits that code with a new password typed twice. Every click goes through onClick to
 * performValidateCode or performFetch, and each checks the input locally, showing a toast at the
 * first rule that fails, before any network call. Both requests are built with
 * OkHttpUtils.RequestParams and enqueued through OkHttp; network failures move to the main thread
 * before reaching an OkHttpCallback, while responses go to OkHttpUtils.handleResult. A successful
 * code request starts a countdown on the get-code text view, held in mCountDownTimerUtils and
 * cancelled in onDestroy; a successful reset shows the server message and closes the screen.
 */
package com.mivadex.user.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.CountDownTimerUtils
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.SoftHideKeyBoardUtil
import com.mivadex.common.utils.StatusUtils
import com.mivadex.common.utils.Utils
import com.mivadex.common.widgets.ClearEditText
import com.mivadex.user.R
import com.mivadex.user.bean.RegisterUserData

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Registers itself as the click listener for the back button, the get-code text and the submit
 * button, so every click on this screen reaches onClick.
 */
class ForgetPassWordActivity: AppCompatActivity(), View.OnClickListener {
private lateinit var phoneEdt: ClearEditText
private lateinit var passwordEdt: ClearEditText
private lateinit var password2Edt: ClearEditText
private lateinit var inviteCodeLnr: LinearLayout
private lateinit var lineView: View
private lateinit var validateCodeEdt: ClearEditText
private lateinit var validateCodeTv: TextView
private lateinit var fetchPwdBtn: Button
private lateinit var tipDialog: QMUITipDialog
/**
 * Nullable because no countdown exists until the first successful code request; each later success
 * replaces it with a new timer.
 */
private var mCountDownTimerUtils: CountDownTimerUtils? = null

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setContentView must come before the two init calls, since both look up views in this layout.
    setContentView(R.layout.activity_forget_pass_word)
    initStatusBar()
    iniWidgets()
}

private fun iniWidgets() {
    // The loading dialog is built once here, with the Activity as context, and the success
    // callbacks dismiss it.
    tipDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
    findViewById<TextView>(R.id.tv_toolbar_title).text = "忘记密码"
    findViewById<TextView>(R.id.btn_toolbar_back).setOnClickListener(this)
    phoneEdt = findViewById(R.id.edt_register_phone)
    passwordEdt = findViewById(R.id.edt_register_password)
    password2Edt = findViewById(R.id.edt_register_password2)
    inviteCodeLnr = findViewById(R.id.lnr_register_inviteCode)
    lineView = findViewById(R.id.view_register_inviteCodeLine)
    validateCodeEdt = findViewById(R.id.edt_register_validateCode)
    validateCodeTv = findViewById(R.id.tv_register_getValidateCode)
    findViewById<TextView>(R.id.btn_toolbar_back).setOnClickListener(this)
    validateCodeTv.setOnClickListener(this)
    // The layout carries an invite-code row and its divider line; GONE hides both so they take no
    // space on this screen.
    inviteCodeLnr.visibility = View.GONE
    lineView.visibility = View.GONE

    fetchPwdBtn = findViewById(R.id.btn_forgetPwd_fetch)
    fetchPwdBtn.setOnClickListener(this)
}

/**
 * Sizes the status_bar placeholder to the system status bar height so the content starts below it;
 * the cast to LinearLayout.LayoutParams holds only while the placeholder's parent is a
 * LinearLayout, otherwise it throws ClassCastException.
 */
private fun initStatusBar() {
    var status_bar = findViewById<LinearLayout>(R.id.status_bar)
    status_bar.setVisibility(View.VISIBLE)
    var bar_height = StatusUtils.getStatusBarHeight(this)
    var layoutParams = status_bar.getLayoutParams() as LinearLayout.LayoutParams
    layoutParams.height = bar_height
    status_bar.setLayoutParams(layoutParams)
    StatusUtils.setStatusBar(this, true, false)

    SoftHideKeyBoardUtil.assistActivity(this)
}


/**
 * Dispatches by view id and ignores any id not listed; the back branch hides the soft keyboard
 * before finishing.
 */
override fun onClick(view: View) {
    when(view.id){
        R.id.btn_toolbar_back->{
            Utils.hideSoftInputWindow(this)
            finish()
        }
        R.id.tv_register_getValidateCode->{
            // The phone text is trimmed here, so a number typed with surrounding spaces is checked
            // without them.
            performValidateCode(phoneEdt.text.toString().trim())
        }
        R.id.btn_forgetPwd_fetch->{
            performFetch()
        }
    }
}

private fun performFetch() {
    // All four inputs are trimmed, so a password typed as "  abc123  " is checked and sent as
    // "abc123", six characters, which passes the length rule.
    val phone = phoneEdt.text.toString().trim()
    val password = passwordEdt.text.toString().trim()
    val confirmPassword = password2Edt.text.toString().trim()
    val validateCode = validateCodeEdt.text.toString().trim()

    // The checks run in this order, and each failure shows one toast and returns, so only the
    // first broken rule is reported.
    if (TextUtils.isEmpty(phone)) {
        ToastUtils.showLong("请输入手机号码")
        return
    }
    if (!Utils.isMobileNo(phone)) {
        ToastUtils.showLong("请输入正确的手机号码")
        return
    }
    if (TextUtils.isEmpty(password)) {
        ToastUtils.showLong("请输入密码")
        return
    }
    // The length bounds are inclusive: 6 and 20 characters pass, while 5 or 21 stop with the same
    // toast.
    if (password.length < 6) {
        ToastUtils.showLong("请输入6-20位密码")
        return
    }
    if (password.length > 20) {
        ToastUtils.showLong("请输入6-20位密码")
        return
    }
    if (TextUtils.isEmpty(confirmPassword)) {
        ToastUtils.showLong("请输入确认密码")
        return
    }
    // Both values are compared after trimming, so passwords that differ only in outer spaces count
    // as equal.
    if (!password.equals(confirmPassword)) {
        ToastUtils.showLong("两次输入的密码不一致")
        return
    }
    if (TextUtils.isEmpty(validateCode)) {
        ToastUtils.showLong("请输入验证码")
        return
    }
    // Only a minimum length is checked here: a five-character code stops, and any code of six or
    // more characters goes on to the request.
    if (validateCode.length < 6) {
        ToastUtils.showLong("验证码为6位数字")
        return
    }

    // The cast succeeds because mutableMapOf returns a LinkedHashMap, which extends HashMap on the
    // JVM; the keys phone, smsCode and password form the request body.
    var tParams = mutableMapOf<String,String>() as HashMap<String,String>
    tParams.put("phone",phone)
    tParams.put("smsCode",validateCode)
    tParams.put("password",password)

     // The request is tagged with this activity and given the body map; the method string given
     // here decides which branch below builds the call.
     var params = OkHttpUtils.RequestParams(URLConstants.forgetSub,"POST")
            .withTag(this@ForgetPassWordActivity)
            .addBodyAll(tParams)
    // This callback is used both by handleResult and by the main-thread failure hop below.
    // onSuccess checks the activity state first because the reply can arrive after the user has
    // left.
    var callback:OkHttpCallback<RegisterUserData> = object : OkHttpCallback<RegisterUserData>() {
        override fun onSuccess(bean: RegisterUserData) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            fetchPwdBtn.isEnabled = true
            tipDialog.dismiss()
            Toast.makeText(this@ForgetPassWordActivity, bean.message, Toast.LENGTH_SHORT).show()
            // finish closes this screen once the server reports success, after the toast has been
            // queued.
            finish()

        }

        override fun onError(code: Int, msg: String) {
            ToastUtils.showLong(msg)
        }

        override fun onFailure(e: Exception) {
            ToastUtils.showLong("网络连接失败")
        }
    }

    // One builder serves whichever branch matches. The branch is chosen by params.requestType,
    // which this method created as POST, and a type that matches none of the four enqueues
    // nothing.
    val builder = Request.Builder().url(params.url)
    LogUtil.d(OkHttpUtils.TAG,"build requestType = ${params.requestType}")
    if (params.requestType == "POST") {
        val call: Call = params.getPostCall(builder)
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A cancelled call ends silently, so no toast appears for a request that was
                // dropped on purpose.
                if (call.isCanceled()) {
                    return
                }
                e.printStackTrace()
                LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")

                // OkHttp runs enqueue callbacks on a worker thread, so the failure is posted to
                // Dispatchers.Main before the callback shows a toast.
                GlobalScope.launch(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    // Closing the response of a cancelled call releases its body and connection,
                    // which would otherwise stay held.
                    response.close()
                    return
                }
                // Parsing, and the choice between onSuccess and onError, happen inside
                // handleResult, with RegisterUserData as the target type.
                OkHttpUtils.handleResult(params.url, response, RegisterUserData::class.java, callback)
            }
        })

    }else if (params.requestType == "GET") {
        // The GET, PUT and DELETE branches repeat the POST handling but build their calls with the
        // matching getter and do not print the stack trace.
        val call: Call = params.getGetCall(builder)
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    return
                }

                LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                GlobalScope.launch(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }
            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                OkHttpUtils.handleResult(params.url, response, RegisterUserData::class.java, callback)
            }
        })

    }else if (params.requestType == "PUT") {
        val call: Call = params.getPutCall(builder)
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    return
                }
                LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                GlobalScope.launch(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }
            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                OkHttpUtils.handleResult(params.url, response, RegisterUserData::class.java, callback)
            }
        })
    }else if (params.requestType == "DELETE") {
        val call: Call = params.getDeleteCall(builder)
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    return
                }
                LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                GlobalScope.launch(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                OkHttpUtils.handleResult(params.url, response, RegisterUserData::class.java, callback)
            }
        })
    }

}


/**
 * Sends only the phone number to the forgetSms endpoint and starts the resend countdown on
 * success; callers must check the number first, as performValidateCode does.
 */
private fun getValidateCode(phone: String) {

    var tParams = mutableMapOf<String,String>() as HashMap<String,String>
    tParams.put("phone",phone)

    var params = OkHttpUtils.RequestParams(URLConstants.forgetSms,"POST")
            .withTag(this@ForgetPassWordActivity)
            .addBodyAll(tParams)
    var callback:OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
        override fun onSuccess(bean: BaseBean) {

            // Returning early here also skips starting the countdown, so no timer is created for
            // an activity that is finishing.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            fetchPwdBtn.isEnabled = true
            tipDialog.dismiss()
            Toast.makeText(this@ForgetPassWordActivity, bean.msg, Toast.LENGTH_SHORT).show()

            /* 重新计时 60s */
            mCountDownTimerUtils?.cancel()
            // Cancelling the old timer first keeps two timers from writing to validateCodeTv;
            // 60000 ms in total at 1000 ms per tick gives 60 ticks.
            mCountDownTimerUtils = CountDownTimerUtils(validateCodeTv, 60000, 1000)
            mCountDownTimerUtils?.start()
        }

        override fun onError(code: Int, msg: String) {
            ToastUtils.showLong(msg)
        }

        override fun onFailure(e: Exception) {
            ToastUtils.showLong("网络连接失败")
        }
    }

    val builder = Request.Builder().url(params.url)
    LogUtil.d(OkHttpUtils.TAG,"build requestType = ${params.requestType}")
    if (params.requestType == "POST") {
        val call: Call = params.getPostCall(builder)
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    return
                }
                e.printStackTrace()
                LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")

                GlobalScope.launch(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                // The reply is parsed as BaseBean, whose msg field the success toast shows.
                OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
            }
        })

    }else if (params.requestType == "GET") {
        val call: Call = params.getGetCall(builder)
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    return
                }

                LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                GlobalScope.launch(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }
            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
            }
        })

    }else if (params.requestType == "PUT") {
        val call: Call = params.getPutCall(builder)
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    return
                }
                LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                GlobalScope.launch(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }
            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
            }
        })
    }else if (params.requestType == "DELETE") {
        val call: Call = params.getDeleteCall(builder)
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    return
                }
                LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                GlobalScope.launch(Dispatchers.Main) {
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
            }
        })
    }

}

/**
 * Entry point for the get-code click: an empty number and a number failing Utils.isMobileNo each
 * stop with a short toast, and only a number that passes both reaches getValidateCode.
 */
fun performValidateCode(phoneStr: String) {
    if (TextUtils.isEmpty(phoneStr)) {
        Toast.makeText(this, "请先输入手机号码", Toast.LENGTH_SHORT).show()
        return
    }
    if (!Utils.isMobileNo(phoneStr)) {
        Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
        return
    }
    getValidateCode(phoneStr)

}

/**
 * Cancelling the countdown stops it from updating validateCodeTv after the activity is destroyed;
 * a null timer means no code was ever requested successfully.
 */
override fun onDestroy() {
    super.onDestroy()
    if (mCountDownTimerUtils != null) {
        mCountDownTimerUtils?.cancel()
    }
}

}
