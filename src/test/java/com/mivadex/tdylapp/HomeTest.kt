/*
 * Exercises the home tab and the screens it opens, for the HR and boss roles, with Robolectric
 * against the test server. Most tests compare what a screen shows with the same data fetched
 * directly through api, rows or counts. Those helpers post to the server's app endpoints with the
 * current sign-in token. Screens are built with open after the click that starts them, and lists
 * are forced through a layout before rows are clicked. The batch-refusal test clears the server's
 * import template and restores it in a finally block.
 */
package com.mivadex.tdylapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.utils.FileUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.StaffRiskListBean
import com.mivadex.tdylapp.home.ui.BatchActivity
import com.mivadex.tdylapp.home.ui.BossEmploymentRiskActivity
import com.mivadex.tdylapp.home.ui.CompensateActivity
import com.mivadex.tdylapp.home.ui.NewsActivity
import com.mivadex.tdylapp.home.ui.PhysicalExaminationActivity
import com.mivadex.tdylapp.home.ui.fragment.BossEmploymentRiskMidFragment
import com.mivadex.tdylapp.home.ui.fragment.HomeFragment
import com.mivadex.tdylapp.home.ui.fragment.WorkFragment
import com.mivadex.tdylapp.workbenches.ui.WorkDetailsActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The home tab and the screens it opens. */
class HomeTest : AppTest() {

    /** Main, and its home tab once getMember has answered. */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails if MainActivity attaches no HomeFragment or more than one.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil { home.binding.tvName.text.toString() == "示范科技有限公司" }
        return main to home
    }

    /**
     * Builds the activity from the intent that assertStarted yields for cls, so it must follow the
     * click that starts it.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, assertStarted(cls)).setup().get()

    /** The server's data for an app call, as the signed-in user. */
    private fun api(name: String, body: String = "{}"): Any? {
        // With doOutput set and a body written, HttpURLConnection sends a POST without
        // requestMethod being set.
        val c = URL("$server/api/$name").openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("token", UserInfoMgr.token)
        c.outputStream.use { it.write(body.toByteArray()) }
        val reply = JSONObject(c.inputStream.bufferedReader().readText())
        // The assert message is the whole reply, so a non-200 code shows what the server answered.
        assertEquals(reply.toString(), 200, reply.getInt("code"))
        // opt returns null when the reply has no data field.
        return reply.opt("data")
    }

    /**
     * Casts data to a JSONArray and lists its objects. This throws ClassCastException if data is
     * not an array.
     */
    private fun rows(name: String, body: String = "{}") = (api(name, body) as JSONArray).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Maps each row's name to its count, both as strings, keyed by names such as 高风险. A repeated
     * name keeps its last row.
     */
    private fun counts(name: String) = rows(name).associate { it.getString("name") to it.getString("count") }

    /**
     * Advances the main looper's clock by the given seconds, running any posted work that falls
     * due in that time.
     */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The add-staff dialog's choice with this id, clicked. */
    private fun addStaff(choice: Int) {
        // Signs in as HR and taps rlXYGJD on the home tab. It then waits until the latest dialog
        // holds the choice before clicking it.
        signIn(HR)
        home().second.binding.rlXYGJD.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(choice) != null }
        topDialog().findViewById<View>(choice).performClick()
    }

    /** Lays the list out and clicks the first row showing text. */
    private fun clickRow(list: RecyclerView, text: String) {
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }
        waitUntil {
            // On every try the list is measured at an exact 1080 px width with an unspecified
            // height, then laid out to 1080 by 1920. This gives it child rows even though no
            // window lays it out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 1920)
            row() != null
        }
        // row() is looked up again after the wait, so the click goes to the row found in the final
        // layout.
        row()!!.performClick()
    }

    @Test
    fun homeShowsEachRoleItsPanel() {
        signIn(HR)
        // The install time is set to noon three days back. After a second of looper time, the HR
        // panel must show 3 in tvDay.
        val installed = LocalDate.now().minusDays(3).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo("com.mivadex.tdylapp").firstInstallTime = installed
        val hr = home().second
        assertEquals(View.VISIBLE, hr.binding.rlRS.visibility)
        assertEquals(View.GONE, hr.binding.rlLB.visibility)
        val levels = counts("getRiskCount")
        // The three level fields must match getRiskCount's 高风险, 中风险 and 低风险 in that order.
        waitUntil { listOf(hr.binding.tvHighNum, hr.binding.tvMidNum, hr.binding.tvLowNum).map { it.text.toString() } == listOf(levels["高风险"], levels["中风险"], levels["低风险"]) }
        later(1)
        assertEquals("3", hr.binding.tvDay.text.toString())

        // the boss sees the totals, who handled which risk lately, and urges everyone
        signIn(BOSS)
        // As the boss, a staff member is saved under a unique name, and the first risk record
        // listed for its id is handled with type 2. This happens before the boss home is built, so
        // the marquee can list it.
        val staffId = api("updateStaff", """{"name": "首页${System.nanoTime() % 100000}", "phone": "13712340000"}""")
        api("staffRiskHandle", """{"recordId": "${rows("staffRiskListById", """{"staffId": "$staffId"}""")[0].getString("id")}", "type": "2"}""")
        val boss = home().second
        assertEquals(View.VISIBLE, boss.binding.rlLB.visibility)
        val all = counts("getAllRiskCount")
        waitUntil { boss.binding.tvQB.text.toString() == all["风险总数"] && boss.binding.tvHighNum2.text.toString() == all["高风险"] }
        // tvFX is expected to embed the 未处理风险数 count.
        assertEquals("发现${all["未处理风险数"]}个风险点", boss.binding.tvFX.text.toString())
        waitUntil { boss.binding.marqueeTextView.text.contains("李老板处理了风险") }
        boss.binding.tvYJDC.performClick()
        awaitToast("一键督促成功")
        // The newest leader message must be type 1 after the one-tap urge; the single-staff urge
        // below expects type 2.
        assertEquals(1, rows("getLeaderMessage")[0].getInt("type"))
    }

    @Test
    fun healthCheckShowsTotalsAndALevelOpensTheWorkTabFiltered() {
        signIn(BOSS)
        val (main, home) = home()
        home.binding.rlNew.performClick()
        val check = open(PhysicalExaminationActivity::class.java)
        val all = counts("getAllRiskCount")
        // allfxs filling shows the totals have loaded. Five more seconds of looper time pass
        // before the tag must read 体检已完成！.
        waitUntil { check.allfxs.isNotEmpty() }
        later(5)
        assertEquals("体检已完成！", check.binding.tvTag.text.toString())
        assertEquals(listOf(all["高风险"], all["中风险"], all["低风险"]),
            listOf(check.binding.tvHighNum, check.binding.tvMidNum, check.binding.tvLowNum).map { it.text.toString() })
        // tvLv shows unhandled over total risks, so 4 unhandled of 10 would read 4/10.
        assertEquals("${all["未处理风险数"]}/${all["风险总数"]}", check.binding.tvLv.text.toString())
        // Tapping the high row finishes the check screen and moves MainActivity's pager to index
        // 1. There, WorkFragment must have type high and the getStaffRiskList names for riskLevel
        // 1, in the same order.
        check.binding.rlHigh.performClick()
        assertTrue(check.isFinishing)
        assertEquals(1, main.binding.myPager.currentItem)
        val work = main.supportFragmentManager.fragments.filterIsInstance<WorkFragment>().single()
        val high = rows("getStaffRiskList", """{"riskLevel": 1}""").map { it.getString("name") }
        waitUntil { work.type == "high" && work.mData.map { it.name } == high }
    }

    @Test
    fun bossRiskTabsOpenOnTheLevelAndUrgeOneStaffMember() {
        signIn(BOSS)
        home().second.binding.rlMidFX2.performClick()
        // The controller is kept so the screen can be recreated below. Tapping rlMidFX2 must land
        // the pager on index 1.
        val screen = Robolectric.buildActivity(BossEmploymentRiskActivity::class.java, assertStarted(BossEmploymentRiskActivity::class.java)).setup()
        val risks = screen.get()
        waitUntil { risks.binding.viewPager.currentItem == 1 }
        val mid = risks.supportFragmentManager.fragments.filterIsInstance<BossEmploymentRiskMidFragment>().single()
        // The middle tab is compared with getStaffRiskList for riskLevel 2, order included.
        val expected = rows("getStaffRiskList", """{"riskLevel": 2}""").map { it.getString("name") }
        waitUntil { mid.mData.map { it.name } == expected }
        // Clicking the first row urges that staff member. The newest message must be type 2 and
        // carry that staffId under stuffId.
        clickRow(mid.binding.recyclerView, expected[0])
        awaitToast("一键督促成功")
        val message = rows("getLeaderMessage")[0]
        assertEquals(2, message.getInt("type"))
        assertEquals(mid.mData[0].staffId.toString(), message.getString("stuffId"))
        // a rotation rebuilds the tabs, each still on its level
        val restored = screen.recreate().get().supportFragmentManager.fragments.filterIsInstance<BossEmploymentRiskMidFragment>().single()
        waitUntil { restored.mData.map { it.name } == expected }
    }

    @Test
    fun aLeaderMessageOpensThatStaffMembersRiskPoints() {
        signIn(BOSS)
        // The boss leaves a message about the first staff member listed for riskLevel 0, and HR
        // then reads it from the news screen.
        val staff = rows("getStaffRiskList", """{"riskLevel": 0}""")[0]
        api("setLeaderMessage", """{"staffId": "${staff.getInt("staffId")}"}""")
        signIn(HR)
        home().second.binding.rlPhysicalEeamination.performClick()
        val news = open(NewsActivity::class.java)
        // The row text is the staff member's name and phone inside full-width brackets, followed
        // by -风险问题.
        clickRow(news.binding.recyclerView, "（${staff.getString("name")}-${staff.getString("phone")}）-风险问题")
        // The click must start WorkDetailsActivity with the risk bean as a serializable extra for
        // the same staffId, and finish the news screen.
        val details = assertStarted(WorkDetailsActivity::class.java)
        assertEquals(staff.getInt("staffId"), (details.getSerializableExtra("intent_key_into_data") as StaffRiskListBean.Data).staffId)
        assertTrue(news.isFinishing)
        // The details screen is built from that intent and must show the staff member's name.
        val screen = Robolectric.buildActivity(WorkDetailsActivity::class.java, details).setup().get()
        waitUntil { screen.texts().contains(staff.getString("name")) }
    }

    @Test
    fun batchImportAddsTheStaffOfTheFilledTemplate() {
        addStaff(R.id.rlPL)
        val batch = open(BatchActivity::class.java)
        waitUntil { batch.dataLink.isNotEmpty() }
        batch.binding.tvXZMB.performClick()
        var shown: Intent? = null
        // Polls the started activities until an ACTION_VIEW intent appears; also keeps it in
        // shown.
        waitUntil { startedActivity()?.takeIf { it.action == Intent.ACTION_VIEW }?.also { shown = it } != null }
        val template = File(FileUtil.getCacheFilePath(shown!!.data!!.lastPathSegment!!))
        // The cached file is found by the uri's last path segment. Its first two bytes, PK, mark a
        // zip archive such as an xlsx workbook.
        assertEquals("PK", String(template.readBytes(), 0, 2))

        val name = "导入${System.nanoTime() % 100000}"
        // A CSV with a header and one staff row is written under cacheDir/picked. It is handed
        // back as a uri from the app's FileProvider authority.
        val sheet = File(batch.cacheDir, "picked/staff.csv").apply { parentFile!!.mkdirs() }
        sheet.writeText("姓名,手机号,部门,岗位\n$name,13712345678,行政部,文员\n")
        batch.binding.tvXZWJ.performClick()
        val pick = shadowOf(batch).nextStartedActivityForResult.intent
        shadowOf(batch).receiveResult(pick, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(batch, "com.mivadex.tdylapp.provider", sheet)))
        awaitToast("上传成功")
        batch.binding.rlSub.performClick()
        awaitToast("操作成功")
        assertTrue(batch.isFinishing)
        // fuzzySearchStaff on the unique name must find exactly one staff member: the imported
        // row.
        assertEquals(1, rows("fuzzySearchStaff", """{"staffName": "$name"}""").size)
    }

    @Test
    fun theSignUpQrCodeOpensTheCompanysForm() {
        addStaff(R.id.rlEWM)
        // Waits for imgCode to hold a bitmap. Its pixels are then decoded with ZXing's QR reader,
        // and the decoded link is fetched; the page must show the company's registration form.
        waitUntil { (ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.imgCode)?.drawable as? BitmapDrawable)?.bitmap != null }
        val code = (topDialog().findViewById<ImageView>(R.id.imgCode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text
        assertTrue(URL(link).readText().contains("示范科技有限公司 员工登记"))
    }

    @Test
    fun batchRefusesNoTemplateNoUploadAndAFileOverTenMegabytes() {
        signIn(HR)
        // Clears the server's import template before the screen is built. The finally block
        // restores it, so later tests still find it.
        serverPost("/admin/importTemplate", """{"file": ""}""")
        try {
            val batch = Robolectric.buildActivity(BatchActivity::class.java).setup().get()
            // Waits until OkHttp has no running calls, so the template lookup has answered before
            // the download tap.
            waitUntil { OkHttpUtils.client.dispatcher.runningCallsCount() == 0 }
            batch.binding.tvXZMB.performClick()
            awaitToast("暂无可供下载的模板")
            batch.binding.rlSub.performClick()
            awaitToast("请先上传文件")
            batch.binding.tvXZWJ.performClick()
            val pick = shadowOf(batch).nextStartedActivityForResult.intent
            val big = File(batch.cacheDir, "picked/big.xlsx").apply { parentFile!!.mkdirs() }
            // setLength makes a file one byte over 10 MB, 10485761 bytes, without writing its
            // content.
            RandomAccessFile(big, "rw").use { it.setLength(10L * 1024 * 1024 + 1) }
            shadowOf(batch).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(big)))
            awaitToast(batch.getString(R.string.chat_file_too_large))
            // The same pick request is answered again, this time with a uri to a file that was
            // never created, which must give the not-exist message.
            shadowOf(batch).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(big.parent, "gone.xlsx"))))
            awaitToast(batch.getString(R.string.chat_file_not_exist))
        } finally {
            serverPost("/admin/importTemplate", """{"file": "staff_import_template.xlsx"}""")
        }
    }

    @Test
    fun compensationFormTakesAReasonTwoDatesAndYesOrNo() {
        signIn(HR)
        home().second.binding.rlCheck.performClick()
        val form = open(CompensateActivity::class.java)
        form.binding.spinnerZGXL.performClick()
        // clickOnItem(3) picks the fourth reason, which must read 医疗期满解除.
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(3)
        assertEquals("医疗期满解除", form.binding.spinnerZGXL.text.toString())
        for ((row, date) in listOf(form.binding.rlRZSJ to form.binding.tvRZSJ, form.binding.rlJCSJ to form.binding.tvJCSJ)) {
            row.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // updateDate takes a 0-based month, so 2023, 2, 5 shows as 2023-3-5 in both date
            // fields.
            picker.updateDate(2023, 2, 5)
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("2023-3-5", date.text.toString())
        }
        // cbS and cbF behave as a pair. Checking one unchecks the other, as the three clicks show.
        form.binding.cbS.performClick()
        form.binding.cbF.performClick()
        assertFalse(form.binding.cbS.isChecked)
        assertTrue(form.binding.cbF.isChecked)
        form.binding.cbS.performClick()
        assertFalse(form.binding.cbF.isChecked)
    }
}
