/*
 * Walks through the login screen's two modes, code and password, and its field checks. It also
 * covers the password reset through ForgetPwdActivity and the registration of a new number, from
 * choosing an identity through naming the company to adding its first department. Screens are
 * chained by assertStarted(), whose recorded intent builds the next activity, so each step needs
 * the previous tap to have started that activity. The reset test changes HR's password on the
 * server and sets it back to PASSWORD at the end.
 */
package com.mivadex.tdylapp

import android.view.View
import android.widget.EditText
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.user.UserLoginMgr
import com.mivadex.user.ui.ChooseIdentityActivity
import com.mivadex.user.ui.CompanyEdtMainActivity
import com.mivadex.user.ui.ForgetPwdActivity
import com.mivadex.user.ui.LoginActivity
import com.mivadex.user.ui.NewDepartmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Log in, reset a password, register a company. */
class UserTest : AppTest() {

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()


    @Test
    fun smsCodeLoginKeepsTheServersTokenAndOpensMain() {
        val login = loginScreen()
        login.binding.edtPhone.setText(HR)
        // In the default code mode, the get-code button is visible once a phone number is typed.
        assertEquals(View.VISIBLE, login.binding.tvGetVerificationCode.visibility)
        login.binding.tvGetVerificationCode.performClick()
        // The code the server sent for HR goes into the same field that holds the password in the
        // other mode.
        login.binding.edtPwd.setText(smsCode(HR))
        login.binding.btnLogin.performClick()
        assertStarted(MainActivity::class.java)
        assertTrue(UserInfoMgr.token.isNotEmpty())
        assertTrue(login.isFinishing)
    }

    @Test
    fun passwordLoginOpensMain() {
        val login = loginScreen()
        // One tap switches to password mode.
        login.binding.tvChangeLoginType.performClick()
        login.binding.edtPhone.setText(BOSS)
        login.binding.edtPwd.setText(PASSWORD)
        login.binding.btnLogin.performClick()
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun loginChecksThePhoneAndTheFields() {
        val login = loginScreen()
        // An empty form fails on the phone number first, then on the password.
        login.binding.btnLogin.performClick()
        awaitToast("请输入手机号")
        login.binding.edtPhone.setText(HR)
        login.binding.btnLogin.clickAgain()
        awaitToast("请输入密码")
        // back in code mode the code button shows even for an incomplete number
        login.binding.tvChangeLoginType.performClick()
        login.binding.tvChangeLoginType.performClick()
        // Seven digits are refused as a phone number when a code is requested.
        login.binding.edtPhone.setText("1380000")
        login.binding.tvGetVerificationCode.performClick()
        awaitToast("请输入正确的手机号")
        // A third tap returns to password mode; a wrong password is refused, and nothing is
        // started.
        login.binding.tvChangeLoginType.performClick()
        login.binding.edtPhone.setText(HR)
        login.binding.edtPwd.setText("wrong-pw")
        login.binding.btnLogin.clickAgain()
        awaitToast("账号或密码错误")
        assertEquals(null, startedActivity())
    }

    /**
     * again defaults to password; passing a different value exercises the mismatch refusal.
     */
    private fun resetPassword(screen: ForgetPwdActivity, password: String, again: String = password) {
        screen.binding.edtPhone.setText(HR)
        screen.binding.tvGetVerificationCode.clickAgain()
        awaitToast("验证码发送成功") // before the submit's own toast
        screen.binding.edtName1.setText(smsCode(HR))
        screen.binding.edtName2.setText(password)
        screen.binding.edtName3.setText(again)
        screen.binding.btnSubmit.clickAgain()
    }

    @Test
    fun forgottenPasswordIsResetBySmsCode() {
        val login = loginScreen()
        login.binding.tvForgetPassword.performClick()
        val intent = assertStarted(ForgetPwdActivity::class.java)
        var screen = Robolectric.buildActivity(ForgetPwdActivity::class.java, intent).setup().get()
        // 654320 against 654321 must be refused before anything changes.
        resetPassword(screen, "654321", "654320")
        awaitToast("两次新密码不一致，请检查后重新提交")
        resetPassword(screen, "654321")
        awaitToast("密码修改成功")
        assertTrue(screen.isFinishing)
        // Clearing the token and logging in with the new password proves that the server took it.
        UserInfoMgr.token = ""
        UserLoginMgr.getInstance().pwdLogin(HR, "654321", true)
        waitUntil { UserInfoMgr.token.isNotEmpty() }
        // the seed password again, for the other tests
        screen = Robolectric.buildActivity(ForgetPwdActivity::class.java, intent).setup().get()
        resetPassword(screen, PASSWORD)
        awaitToast("密码修改成功")
    }

    @Test
    fun aNewNumberRegistersACompanyWithItsFirstDepartment() {
        val mobile = "13900000009"
        val login = loginScreen()
        login.binding.edtPhone.setText(mobile)
        login.binding.tvGetVerificationCode.performClick()
        login.binding.edtPwd.setText(smsCode(mobile))
        login.binding.btnLogin.performClick()
        // After a valid code, an unknown number goes to identity choice, with the number passed
        // along, instead of to main.
        val identity = assertStarted(ChooseIdentityActivity::class.java)
        assertEquals(mobile, identity.getStringExtra(ChooseIdentityActivity.INTENT_KEY_INTO_PHONE))
        val choose = Robolectric.buildActivity(ChooseIdentityActivity::class.java, identity).setup().get()
        choose.binding.rlWSLB.performClick()
        // This choice sets role 2 at once, before the company exists.
        assertEquals("2", UserInfoMgr.role)
        // The company screen is built from whatever the identity choice started.
        val company = Robolectric.buildActivity(CompanyEdtMainActivity::class.java, startedActivity()).setup().get()
        company.binding.tvXYB.performClick()
        // An empty company name is refused. With a name, the second tap starts
        // NewDepartmentActivity and a token is issued.
        awaitToast("请输入公司名称")
        company.binding.edt.setText("新星科技有限公司")
        company.binding.tvXYB.clickAgain()
        val next = assertStarted(NewDepartmentActivity::class.java)
        assertTrue(UserInfoMgr.token.isNotEmpty())
        val department = Robolectric.buildActivity(NewDepartmentActivity::class.java, next).setup().get()
        department.binding.tvXJBM.performClick()
        val dialog = topDialog()
        // Depth-first search for the first EditText in the dialog's view tree, or null if there is
        // none.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText("行政部")
        clickText(dialog.window!!.decorView, "确定")
        awaitToast("添加行政部部门成功")
        // Adding a department starts main and finishes this screen; tvWC, tapped afterwards on the
        // finishing screen, also starts main.
        assertStarted(MainActivity::class.java)
        assertTrue(department.isFinishing)
        department.binding.tvWC.performClick()
        assertStarted(MainActivity::class.java)
    }
}
