package com.mivadex.tdylapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.tdylapp.home.ui.fragment.MineFragment
import com.mivadex.tdylapp.mine.ui.StaffInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J16-J18, J22, J23: the mine tab, its settings, complaints, phone change and the crash screen. */
class MineTest : AppTest() {

    private fun mineTab(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_mine
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** A new account of this number (password PASSWORD), signed in. */
    private fun newAccount(mobile: String) {
        serverPost("/api/sendLoginNoByPhone", """{"mobile":"$mobile"}""")
        smsCode(mobile)
        serverPost("/api/handleLoginMobile", """{"mobile":"$mobile","password":"$PASSWORD","companyName":"公司$mobile"}""")
        signIn(mobile)
    }

    private fun photo(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    @Test
    fun mineTabShowsTheProfileAndStaffInfoEditsNameAndAvatar() {
        val mobile = "13900000161"
        newAccount(mobile)
        val mine = mineTab()
        waitUntil { mine.binding.tvCompany.text == "公司$mobile" }
        assertEquals("0161", mine.binding.tvName.text.toString())
        mine.binding.avHeard.performClick()
        val info = Robolectric.buildActivity(StaffInfoActivity::class.java, assertStarted(StaffInfoActivity::class.java)).setup().get()
        shadowOf(info.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        info.binding.img.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val pick = startedActivity()
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse(photo("head.jpg").path)))
        waitUntil { info.imgHead.startsWith("$server/files/") }
        info.binding.edtName.setText("新名字")
        info.binding.tvSub.performClick()
        awaitToast("提交成功")
        waitUntil { mine.binding.tvName.text.toString() == "新名字" }
        val head = UserInfoMgr.headImg
        assertEquals(info.imgHead, head)
        UserInfoMgr.mobile = ""
        UserInfoMgr.headImg = ""
        UserInfoMgr.loadUserInfo()
        assertEquals(mobile, UserInfoMgr.mobile)
        assertEquals(head, UserInfoMgr.headImg)
    }
}
