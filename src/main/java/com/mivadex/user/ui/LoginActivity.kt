package com.mivadex.user.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils
import com.mivadex.common.utils.statusbarutil.StatusBarUtil
import com.mivadex.user.R
import com.mivadex.user.databinding.ActivityLoginBinding
import com.mivadex.user.model.LoginView
import com.mivadex.user.presenter.LoginPresenter

import rx.Subscription

/**
 * Login screen for two modes, SMS code or password, which share one input field, edtPwd. It passes
 * input to LoginPresenter and receives the results through the LoginView callbacks below. The
 * View.OnClickListener side handles only tvChangeLoginType.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(),View.OnClickListener,LoginView{

    /**
     * 是否是手机号码
     */
    var isPhone:Boolean = false
    /**
     * 密码是否ok
     */
    var isPwd:Boolean = false
    var isPwdVisible:Boolean = false

    lateinit var loginPresenter:LoginPresenter
    private var loginSubscribe:Subscription? = null
    /**
     * The screen starts in SMS code mode, so edtPwd first holds a verification code. Only the
     * tvChangeLoginType handler in onClick flips this flag.
     */
    var isCodeTypeLogin = true
    var type = 2//1-密码，2-验证码

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 23 and above, the layout is drawn under a transparent status bar. The
        // Context.getColor(int) call exists only from API 23, which is why it sits inside the
        // version check.
        StatusBarUtil.setImmersiveStatusBar(this, true, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = getColor(R.color.transparent)
        }

        // The presenter must be created before initListener runs, because the click handlers read
        // this lateinit field. Reaching it earlier would throw.
        loginPresenter = LoginPresenter(this)
        binding.tvChangeLoginType.setOnClickListener(this)
        initListener()
    }

    private fun initListener() {
        binding.btnLogin.singleClick {
            if (binding.edtPhone.text.isEmpty()||binding.edtPhone.text == null){
                ToastUtils.showShort("请输入手机号")
                return@singleClick
            }
            if (binding.edtPwd.text.isEmpty()||binding.edtPwd.text == null){
                ToastUtils.showShort("请输入密码")
                return@singleClick
            }
            // The loading popup is shown before the request and handed through the presenter.
            // onLoginSuccess and onLoginFailed dismiss it, and they are the only places here that
            // do.
            var loadingDialog = XPopup.Builder(this@LoginActivity).asLoading("登录中...").show()
            // The login mode is read from isCodeTypeLogin, not from the code button's visibility.
            // afterTextChanged hides that button whenever the phone field is not 11
            // characters, so its visibility does not reflect the mode.
            if (!isCodeTypeLogin) {//密码登录
                // The last argument is the login kind that comes back in onLoginFailed: 1 for
                // password and 2 for verification code. In both calls, edtPwd holds the secret for
                // the current mode.
                loginPresenter.pwdLogin(binding.edtPhone,binding.edtPwd,loadingDialog,1)
            }else {
                loginPresenter.msgLogin(binding.edtPhone,binding.edtPwd,loadingDialog,2)
            }
        }

        binding.tvGetVerificationCode.singleClick {
            // The number is validated before the countdown starts or any request goes out. An
            // invalid entry only shows a toast.
            if (!Utils.validPhoneNumber("86",binding.edtPhone.text.toString())){
                showToastLong(R.string.please_input_valid_phone_no)
            }else{
                // The countdown is started before sendLoginNoByPhone is called, so it begins
                // regardless of how the send request turns out.
                Utils.startTimer(binding.tvGetVerificationCode,getString(R.string.get_verify_code),getString(
                    R.string.get_verify_code_again
                ), 60 ,1 )
                loginPresenter.sendLoginNoByPhone(binding.tvGetVerificationCode,binding.edtPhone.text.toString())
            }
        }

        binding.tvForgetPassword.singleClick {
            var intent = Intent()
            intent.setClass(this@LoginActivity,ForgetPwdActivity::class.java)
            startActivity(intent)
        }

        binding.edtPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The other two TextWatcher callbacks are empty; all phone-field logic runs here after
            // each edit.
            override fun afterTextChanged(s: Editable?) {
                // Exactly 11 characters counts as a complete number. A 10- or 12-character entry
                // leaves isPhone false and hides the code button.
                isPhone = s!!.length == 11
                if (isPhone){
                    // Once the number is complete, focus jumps to the second field. The code
                    // button appears there only in SMS code mode.
                    binding.edtPwd.requestFocus()
                    if(isCodeTypeLogin){
                        binding.tvGetVerificationCode.visibility = View.VISIBLE
                    }else{
                        binding.tvGetVerificationCode.visibility = View.GONE
                    }
                }else{
                    binding.tvGetVerificationCode.visibility = View.GONE
                }
            }

        })

        // Both protocol links open PrivacyPolicyActivity. The "intent_key_into_type" extra selects
        // the content: "user_msg" here and "privacy_msg" below.
        binding.tvRegisterbindProtocol.singleClick {
            var intent = Intent(this@LoginActivity,PrivacyPolicyActivity::class.java)
            intent.putExtra("intent_key_into_type","user_msg")
            startActivity(intent)
        }

        binding.tvYCBHZC.singleClick {
            var intent = Intent(this@LoginActivity,PrivacyPolicyActivity::class.java)
            intent.putExtra("intent_key_into_type","privacy_msg")
            startActivity(intent)
        }
    }

    override fun onRequestFailed() {
        ToastUtil.showLong("网络连接失败");
    }

    /**
     * Hides the soft keyboard, then toasts the msg supplied by the caller. The code argument is
     * not used.
     */
    override fun onGetVerificationCodeError(code: Int, msg: String) {
        hideSoftKeyboard()
        ToastUtil.showShort(msg);
    }

    override fun onGetVerificationCodeSuccess() {
        showToastLong(R.string.message_send)
    }

    /**
     * type is the account's state: 1, a registered account, goes to the main screen; a number
     * with no account yet goes on to registration with its phone and SMS code.
     */
    override fun onLoginSuccess(loadingDialog: BasePopupView, type: Int) {
        if(type == 1){
            // A registered account goes to the main screen through the ARouter path. The dialog is
            // dismissed after navigation is requested, and finish drops the login screen from the
            // back stack.
            ARouter.getInstance().build("/app/home/ui/MainActivity").navigation()
            loadingDialog.dismiss()
            finish()
        }else{
            // In code mode, edtPwd holds the SMS code, so it is forwarded as INTENT_KEY_INTO_CODE
            // with the phone number. The password and nickname extras are sent as empty strings.
            val intent = Intent(this, ChooseIdentityActivity::class.java)
            intent.putExtra(ChooseIdentityActivity.INTENT_KEY_INTO_PHONE, binding.edtPhone.text.toString())
            intent.putExtra(ChooseIdentityActivity.INTENT_KEY_INTO_CODE, binding.edtPwd.text.toString())
            intent.putExtra(ChooseIdentityActivity.INTENT_KEY_INTO_PWD, "")
            intent.putExtra(ChooseIdentityActivity.INTENT_KEY_INTO_NICKNAME, "")
            startActivity(intent)
            loadingDialog.dismiss()
            finish()
        }
    }

    /**
     *
     * @param msg String?
     * @param loadingDialog BasePopupView
     * @param type Int 1：密码登录 2：验证码登录
     */
    override fun onLoginFailed(msg: String?, loadingDialog: BasePopupView, type: Int) {
        // Only the popup is dismissed; msg and type are not used in this method.
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loginSubscribe != null && !loginSubscribe!!.isUnsubscribed) {
            loginSubscribe!!.unsubscribe()
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when(id){
            R.id.tvChangeLoginType ->{
                // Switching from code mode to password mode hides the code button, masks the field
                // and limits it to 18 characters. The setText("") clears the field so a typed code
                // is not carried over as a password.
                if (isCodeTypeLogin){//密码登录
                    isCodeTypeLogin = false
                    binding.tvGetVerificationCode.visibility = View.GONE
                    binding.edtPwd.hint  = "请输入验证码"
                    binding.edtPhone.hint = "请输入手机号"
                    binding.tvChangeLoginType.text = "验证码登录"
                    isPwdVisible = false
                    binding.edtPhone.requestFocus()
                    // This later assignment is the hint that remains, since it replaces the one
                    // set a few lines above.
                    binding.edtPwd.hint = "请输入密码"
                    binding.edtPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.edtPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    binding.edtPwd.setText("")
                    var inputFilters:Array<InputFilter> = arrayOf(InputFilter.LengthFilter(18))
                    // Assigning a new array replaces every filter already on the field, including
                    // any declared in the layout.
                    binding.edtPwd.filters = inputFilters
                    type = 1
                }else if (!isCodeTypeLogin){//验证码登录
                    isCodeTypeLogin = true
                    // The button is shown here whatever the phone field's length. The 11-character
                    // rule applies again only at the next edit of edtPhone.
                    binding.tvGetVerificationCode.visibility = View.VISIBLE
                    binding.tvChangeLoginType.text = "密码登录"
                    binding.edtPwd.hint = "请输入密码"
                    binding.edtPhone.hint = "请输入手机号"
                    binding.edtPhone.requestFocus()
                    // The final hint in code mode. Together with the numeric input type and the
                    // 6-character filter, the field is shaped for a six-digit SMS code.
                    binding.edtPwd.hint = "请输入短信验证码"
                    binding.edtPwd.inputType = InputType.TYPE_CLASS_NUMBER
                    // HideReturnsTransformationMethod removes the password masking set in password
                    // mode, so the code is shown in clear text.
                    binding.edtPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.edtPwd.setText("")
                    var inputFilters:Array<InputFilter> = arrayOf(InputFilter.LengthFilter(6))
                    binding.edtPwd.filters = inputFilters
                    type = 2
                }

            }
        }
    }

    companion object{
        private const val TAG = "LoginActivity"
    }
}
