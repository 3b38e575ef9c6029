/*
 * Exercises the mine tab and the screens it reaches against the test server. It covers profile and
 * avatar editing, settings with role switching, the agreement texts, logout and account
 * cancellation, complaints with photo uploads, the masked phone screen, the crash screen and form
 * validation. The helpers chain screens: mineTab() builds MainActivity on the mine tab and waits
 * for the company line, settings() opens SettingActivity from it, and open<T>() builds whatever
 * activity assertStarted has just found. Each test that changes an account uses its own number.
 */
package com.mivadex.tdylapp

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.tdylapp.home.ui.fragment.MineFragment
import com.mivadex.tdylapp.mine.ui.AboutActivity
import com.mivadex.tdylapp.mine.ui.ChangePhoneActivity
import com.mivadex.tdylapp.mine.ui.ComplaintsProposalsActivity
import com.mivadex.tdylapp.mine.ui.ComplaintsProposalsAddActivity
import com.mivadex.tdylapp.mine.ui.SettingActivity
import com.mivadex.tdylapp.mine.ui.StaffInfoActivity
import com.mivadex.user.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.io.File
import java.net.URL
import java.time.Duration

/** The mine tab, settings, complaints, the phone change and the crash screen. */
class MineTest : AppTest() {

    private fun mineTab(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the tab makes the pager create MineFragment; single() fails if none or several
        // are attached.
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_mine
        // The fragment is handed back only once its company text is filled, which shows the
        // profile request has answered.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
            .also { f -> waitUntil { f.binding.tvCompany.text.isNotEmpty() } }
    }

    /**
     * The reified T lets open<StaffInfoActivity>() check the recorded start and build that
     * activity from the recorded intent in one call.
     */
    private inline fun <reified T : Activity> open(): T =
        Robolectric.buildActivity(T::class.java, assertStarted(T::class.java)).setup().get()

    /**
     * Waits for a role before tapping the settings image, then builds SettingActivity from the
     * start that tap records.
     */
    private fun settings(): SettingActivity =
        mineTab().also { waitUntil { UserInfoMgr.role.isNotEmpty() } }.binding.imgSetting.performClick().let { open() }

    /** A new account of this number (password PASSWORD), signed in. */
    private fun newAccount(mobile: String) {
        // Registration follows the server's order: request a code, read it back with smsCode,
        // submit the account with PASSWORD and the company 公司 plus the number, then sign in.
        serverPost("/api/sendLoginNoByPhone", """{"mobile":"$mobile"}""")
        smsCode(mobile)
        serverPost("/api/handleLoginMobile", """{"mobile":"$mobile","password":"$PASSWORD","companyName":"公司$mobile"}""")
        signIn(mobile)
    }

    /**
     * Writes a two-byte file whose bytes both equal b, so an uploaded copy can later be told apart
     * by its first byte, as the complaint test does with 1, 2 and 3.
     */
    private fun photo(name: String, b: Byte): String =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(b, b)) }.path

    private fun pickRole(setting: SettingActivity, index: Int) {
        // The spinner opens an AlertDialog list, and index picks a role by position; in the
        // settings test, 0 and 1 give roles 1 and 2.
        setting.binding.spinnerSF.performClick()
        shadowOf(topDialog() as AlertDialog).clickOnItem(index)
    }

    @Test
    fun mineTabShowsTheProfileAndStaffInfoEditsNameAndAvatar() {
        val mobile = "13900000161"
        newAccount(mobile)
        val mine = mineTab()
        assertEquals("公司$mobile", mine.binding.tvCompany.text.toString())
        // A fresh account shows the last four digits of its number as its name.
        assertEquals("0161", mine.binding.tvName.text.toString())
        mine.binding.avHeard.performClick()
        val info = open<StaffInfoActivity>()
        // Grants storage and media permissions before the tap, so the tap is not stopped at a
        // permission request.
        shadowOf(info.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // the picker ignores taps in the first 600 ms after boot, which Robolectric's clock is in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        info.binding.img.performClick()
        // idle() runs the posted start of the gallery, which startedActivity() then gives as the
        // request to answer.
        shadowOf(Looper.getMainLooper()).idle()
        // the system gallery answers with the photo's location
        shadowOf(info).receiveResult(startedActivity(), Activity.RESULT_OK, Intent().setData(Uri.parse(photo("head.jpg", 1))))
        // The avatar is uploaded after the result arrives, so the test waits for imgHead to hold a
        // URL under the server's files path.
        waitUntil { info.imgHead.startsWith("$server/files/") }
        info.binding.edtName.setText("新名字")
        // Submitting saves the name and avatar, and the mine tab, which is still alive, must pick
        // up the new name without being rebuilt.
        info.binding.tvSub.performClick()
        awaitToast("提交成功")
        waitUntil { mine.binding.tvName.text.toString() == "新名字" }
        assertEquals(info.imgHead, UserInfoMgr.headImg)
        // a restart reads the saved profile back
        UserInfoMgr.mobile = ""
        UserInfoMgr.headImg = ""
        UserInfoMgr.loadUserInfo()
        assertEquals(mobile, UserInfoMgr.mobile)
        assertEquals(info.imgHead, UserInfoMgr.headImg)
    }

    @Test
    fun settingsShowTheVersionSwitchTheRoleOpenTheTextsAndLogOut() {
        newAccount("13900000171")
        val setting = settings()
        // The version label shows the app's own 1.0.8, which also matches the server's release;
        // hence the latest-version toast below.
        assertEquals("V1.0.8", setting.binding.tvVersion.text.toString())
        waitUntil { setting.binding.tvCompany.text.toString() == "公司13900000171" }
        setting.binding.rlDQBB.performClick()
        awaitToast("已是最新版本")
        setting.binding.rlYHXY.performClick()
        // Each agreement row starts PrivacyPolicyActivity with its kind in intent_key_into_type:
        // user_msg for the service text and privacy_msg for privacy.
        assertEquals("user_msg", assertStarted(PrivacyPolicyActivity::class.java).getStringExtra("intent_key_into_type"))
        setting.binding.rlYSXY.performClick()
        assertEquals("privacy_msg", assertStarted(PrivacyPolicyActivity::class.java).getStringExtra("intent_key_into_type"))
        setting.binding.rlAbout.performClick()
        val about = open<AboutActivity>()
        assertEquals("V1.0.8", about.binding.tvVersions.text.toString())
        about.binding.tvFWXY.performClick()
        val agreement = open<ServiceAgreementActivity>()
        // ServiceAgreementActivity fills content from a request, so the wait proves the text
        // arrived.
        waitUntil { agreement.content.isNotEmpty() }
        about.binding.tvYSXY.performClick()
        assertEquals("privacy_msg", assertStarted(PrivacyPolicyActivity::class.java).getStringExtra("intent_key_into_type"))
        // Role 1 is shown as 人事. Picking index 1 and then 0 switches to role 2 and back, and each
        // switch is confirmed through UserInfoMgr.role.
        assertEquals("人事", setting.binding.spinnerSF.text.toString())
        pickRole(setting, 1)
        waitUntil { UserInfoMgr.role == "2" }
        pickRole(setting, 0)
        waitUntil { UserInfoMgr.role == "1" }
        setting.binding.tvTCDL.performClick()
        // The logout dialog needs its confirm label tapped; after that, the token must be empty,
        // login started and settings finishing.
        clickText(topDialog().window!!.decorView, "确定")
        assertStarted(LoginActivity::class.java)
        assertEquals("", UserInfoMgr.token)
        assertTrue(setting.isFinishing)
    }

    @Test
    fun cancellingTheAccountEndsOnTheLoginScreen() {
        val mobile = "13900000172"
        newAccount(mobile)
        val setting = settings()
        setting.binding.rlZXZH.performClick()
        // Confirming cancellation must end on login with no token.
        clickText(topDialog().window!!.decorView, "确定注销")
        assertStarted(LoginActivity::class.java)
        assertEquals("", UserInfoMgr.token)
        // The server no longer knows the number: asking it to verify a code for that number
        // returns its not-registered message.
        assertTrue(serverPost("/api/verificationCode", """{"mobile":"$mobile","code":"$PASSWORD","type":"1"}""").contains("该手机号未注册"))
    }

    @Test
    fun aComplaintWithPhotosJoinsTheListBesideTheServersReply() {
        signIn(HR)
        settings().binding.rlTSJY.performClick()
        val list = open<ComplaintsProposalsActivity>()
        // A server reply already in the list shows that the list has loaded before the add screen
        // is opened.
        waitUntil { list.texts().contains("感谢您的建议，我们会在后续版本中加入按入职时间排序。") }
        list.binding.imgAdd.performClick()
        val add = open<ComplaintsProposalsAddActivity>()
        shadowOf(add.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Three distinct photos, with first bytes 1, 2 and 3.
        val (a, b, c) = listOf(photo("a.jpg", 1), photo("b.jpg", 2), photo("c.jpg", 3))
        add.binding.edtLXFS.setText(HR)
        add.binding.edtContent.setText("希望增加导出功能")
        // There are two rounds of picking, first a and b, then a, b and c. Each result replaces
        // the selection, and upList must reach the size of that round's selection.
        for (picked in listOf(arrayListOf(a, b), arrayListOf(a, b, c))) {
            clickText(add.binding.photoLayout, "+")
            val chosen = BGAPhotoPickerActivity.IntentBuilder(add).selectedPhotos(picked).build()
            shadowOf(add).receiveResult(assertStarted(BGAPhotoPickerActivity::class.java), Activity.RESULT_OK, chosen)
            // The first round also checks that a submit during upload is held back with a waiting
            // toast.
            if (picked.size == 2) { // a submit while the photos upload waits for them
                add.binding.tvSub.performClick()
                awaitToast("图片上传中，请稍候")
            }
            waitUntil { add.upList.size == picked.size }
        }
        // Removing one photo leaves two. Their uploaded bytes read back as 2 and 3, so the photo
        // removed is a.
        clickText(add.binding.photoLayout, "×")
        val sent = ArrayList(add.upList)
        assertEquals(listOf(2, 3), sent.map { URL(it).readBytes()[0].toInt() }.sorted())
        Thread.sleep(850) // the submit button takes one tap in 800 ms
        add.binding.tvSub.performClick()
        awaitToast("提交成功")
        waitUntil { list.texts().contains("希望增加导出功能") }
        // The new complaint comes first in the list and carries exactly the uploaded URLs.
        assertEquals(sent, list.mData[0].filePath)
    }

    @Test
    fun thePhoneRowOpensTheChangeScreenWithTheNumberMasked() {
        signIn(HR)
        mineTab().binding.avHeard.performClick()
        open<StaffInfoActivity>().binding.tvSJH.performClick()
        val change = open<ChangePhoneActivity>()
        // Only the first three and last four digits of the signed-in number are shown.
        assertEquals("138****0001", change.binding.tvOldPhone.text.toString())
    }

    @Test
    fun anUncaughtErrorOpensTheCrashScreenWhichClosesOrRestarts() {
        // Calling the installed default handler directly acts like an uncaught throw without
        // ending the test thread. It must kill the process and start CrashActivity with the trace.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
        val intent = assertStarted(CrashActivity::class.java)
        assertTrue(intent.getStringExtra(CrashActivity.STACK_TRACE)!!.contains("IllegalStateException: boom"))
        var crash = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        // a release build closes the screen instead of showing the details
        assertEquals("关闭", crash.binding.btnCrashLog.text.toString())
        crash.binding.btnCrashLog.performClick()
        assertTrue(crash.isFinishing)
        // A second instance is built from the same intent to test the other button, since the
        // first has finished.
        crash = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        crash.binding.btnCrashRestart.performClick()
        assertStarted(SplashActivity::class.java)
        assertTrue(crash.isFinishing)
    }

    @Test
    fun formsRefuseAnEmptyNameOrComplaintAndTheRoleAlreadyHeld() {
        signIn(HR)
        val mine = mineTab()
        // Waits for role 1, so that the role pick at the end meets the role already held.
        waitUntil { UserInfoMgr.role == "1" }
        mine.binding.avHeard.performClick()
        val info = open<StaffInfoActivity>()
        info.binding.edtName.setText("")
        info.binding.tvSub.performClick()
        awaitToast("请输入姓名")
        // Built with no intent. An empty form must fail first on the contact field and then, once
        // a contact is entered, on the content.
        val add = Robolectric.buildActivity(ComplaintsProposalsAddActivity::class.java).setup().get()
        add.binding.tvSub.performClick()
        awaitToast("请输入您的联系方式")
        add.binding.edtLXFS.setText(HR)
        Thread.sleep(850) // the submit button ignores a second tap within 800 ms
        add.binding.tvSub.performClick()
        awaitToast("请输入投诉建议内容")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Picking index 0, which is role 1, while role 1 is held only shows a toast and leaves the
        // role unchanged.
        pickRole(setting, 0)
        awaitToast("当前身份为人事，无需再次切换")
        assertEquals("1", UserInfoMgr.role)
    }
}
