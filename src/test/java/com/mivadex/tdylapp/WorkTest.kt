/*
 * Tests the work tab against the test server. It covers risk counts filtered by level from the
 * home tab and the health-check screen, search by name, the audit of signed-up staff, ignoring and
 * handling risk points, the upload rules, and what the BOSS account may not do. signUp() creates
 * staff by posting the public sign-up form and then finding the new id through the API.
 * staffWithRisks() approves such a staff member, which gives it five risks. Names carry a
 * time-based suffix from unique(), so rows can be found among staff left by other tests. row() and
 * slide() lay views out by hand before reading children or sending touches, pull() calls the
 * refresh listener by reflection, and pick() answers pickers with a file or a content Uri.
 */
package com.mivadex.tdylapp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.luck.picture.lib.utils.DoubleUtils
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.tdylapp.home.ui.PhysicalExaminationActivity
import com.mivadex.tdylapp.home.ui.fragment.HomeFragment
import com.mivadex.tdylapp.home.ui.fragment.WorkFragment
import com.mivadex.tdylapp.workbenches.ui.ExamineActivity
import com.mivadex.tdylapp.workbenches.ui.ExamineInfoActivity
import com.mivadex.tdylapp.workbenches.ui.RiskPointHandlingDetailsActivity
import com.mivadex.tdylapp.workbenches.ui.RulesAndRegulationsActivity
import com.mivadex.tdylapp.workbenches.ui.WorkDetailsActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** The work tab, the audit of new staff, one staff member's risk points. */
class WorkTest : AppTest() {

    /**
     * Static state that outlives a test where a device's would not: FileProvider's roots (each test
     * has its own data dir) and the photo picker's last tap (each test restarts the clock).
     */
    @Before
    fun forgetStaticState() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The last tap is set far in the past. Half of Long.MIN_VALUE is used so that a clock
        // reading minus it, about 2^62 more, still fits in a Long.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, Long.MIN_VALUE / 2)
    }

    /**
     * Posts JSON straight to the API with the signed-in token header. The data field is returned
     * untyped, because it is an array for lists and a plain value for the count.
     */
    private fun api(name: String, json: String = "{}"): Any {
        val c = URL("$server/api/$name").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", UserInfoMgr.token)
        c.outputStream.use { it.write(json.toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText()).get("data")
    }

    /** A new staff member through the sign-up page, awaiting audit; gives its id. */
    private fun signUp(name: String, position: String = "电工"): String {
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        // Always eight digits after 137: for example, a microsecond count whose remainder by
        // 90000000 is 5 gives 10000005, so the phone is 13710000005.
        val phone = "137" + (10000000 + (System.nanoTime() / 1000) % 90000000)
        // The sign-up body is form-encoded, so the token, name and position are URL-encoded; the
        // phone holds digits only.
        serverPost("/signup", "token=${enc(UserInfoMgr.token)}&name=${enc(name)}&phone=$phone&position=${enc(position)}")
        val list = api("getAuditStaffList") as JSONArray
        // first() takes the earliest row with the name and throws if there is none; unique names
        // make that row the new one.
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("name") == name }.getString("id")
    }

    /** An approved 电工 with the risks of a bare record (2 high, 1 mid, 2 low); gives its id. */
    private fun staffWithRisks(name: String) = signUp(name).also { api("setStaffAudit", """{"staffId":"$it","rejectStatus":"1"}""") }

    /**
     * Appends up to six digits of nanoTime, for example 风险123456.
     */
    private fun unique(prefix: String) = prefix + System.nanoTime() % 1000000

    /** Main on the work tab, once the home tab has told the app the role. */
    private fun workTab(role: String = "1"): Pair<MainActivity, WorkFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_work
        // The role is known only once the home tab's request answers, so checks that depend on it
        // wait here.
        waitUntil { UserInfoMgr.role == role }
        return main to main.supportFragmentManager.fragments.filterIsInstance<WorkFragment>().single()
    }

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, assertStarted(cls)).setup().get()

    private fun lay(v: View, w: Int, h: Int) {
        // Exact measure specs force the size, whatever the layout params say.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, w, h)
    }

    /** The row of rv that shows text (all rows laid out). */
    private fun row(rv: RecyclerView, text: String): View {
        var row: View? = null
        waitUntil {
            // A height of 20000 pixels gives these short lists room to add every row as a child.
            // Layout is redone on each poll because data may arrive late.
            lay(rv, 1080, 20000)
            row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null
        }
        return row!!
    }

    /**
     * Calls the refresh listener the fragment set, as a finished pull would, without a drag; it
     * does not set isRefreshing.
     */
    private fun pull(srl: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(srl)
                as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    private fun slide(v: View) {
        // Every event uses time 0 and y 1; only x changes along the gesture.
        fun touch(action: Int, x: Float) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0))
        lay(v, 600, 60)
        // A drag from x 1 to 600 across the 600-pixel-wide slider covers its whole width.
        touch(MotionEvent.ACTION_DOWN, 1f); touch(MotionEvent.ACTION_MOVE, 600f); touch(MotionEvent.ACTION_UP, 600f)
    }

    private fun edit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    /** Answers the picker that a started for result with this file, as a content Uri. */
    private fun pick(a: Activity, file: File) = pick(a, FileProvider.getUriForFile(a, "com.mivadex.tdylapp.provider", file))
    private fun pick(a: Activity, uri: Uri) {
        var asked: Intent? = null
        // Each poll advances the main looper 100 ms and takes the next recorded start. Starts with
        // a negative request code are passed over, and the first start for a result becomes the
        // request to answer.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(a).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }?.also { asked = it.intent } != null }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun workTabFiltersByLevelFromHomeAndHealthCheckAndSearchesByName() {
        signIn()
        val name = unique("风险").also { staffWithRisks(it) }
        val (main, work) = workTab()
        // riskCount of the named row, or null while that row is not yet listed.
        fun count() = work.mData.firstOrNull { it.name == name }?.riskCount
        // 5 is every risk of a bare record, and tv2 must show the audit count with its unit.
        waitUntil { count() == 5 && work.binding.tv2.text == "${api("getAuditCount")}名" }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_main
        home.binding.rlHigh.performClick()
        // The high filter moves the pager to the work page and leaves the 2 high risks.
        waitUntil { main.binding.myPager.currentItem == 1 && count() == 2 }
        home.binding.rlNew.performClick()
        open(PhysicalExaminationActivity::class.java).binding.rlMidFX.performClick()
        // The mid filter from the health-check screen leaves 1.
        waitUntil { count() == 1 }
        work.binding.edt.setText(name)
        work.binding.tvSeach.performClick()
        waitUntil { work.mData.map { it.name } == listOf(name) }
        // The row shows the staff member's position and its risk count.
        assertTrue(texts(row(work.binding.recyclerView, name)).containsAll(listOf("电工", "1")))
        // a pull after the session expired ends with the server's message
        UserInfoMgr.token = "expired"
        // Saved so that the pull's request carries the bad token.
        UserInfoMgr.saveUserInfo()
        // Refreshing is set by hand, because pull() skips the gesture; the assertion below then
        // shows that the failure path turns it off.
        work.binding.swipeRefreshLayout.isRefreshing = true
        pull(work.binding.swipeRefreshLayout)
        awaitToast("登录已失效，请重新登录")
        assertFalse(work.binding.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun auditListRefreshesShowsTheApplicantAndApprovesOrRejects() {
        signIn()
        val first = unique("甲")
        signUp(first, "操作工")
        val (_, work) = workTab()
        // Waiting for the count first makes sure the tab has loaded before the audit screen opens.
        waitUntil { work.binding.tv2.text == "${api("getAuditCount")}名" }
        work.binding.tvExamine.performClick()
        val audit = open(ExamineActivity::class.java)
        row(audit.binding.recyclerView, first)
        val second = unique("乙")
        signUp(second)
        // The second applicant, signed up after the list loaded, appears only after a pull.
        pull(audit.binding.swipeRefreshLayout)
        row(audit.binding.recyclerView, second)

        row(audit.binding.recyclerView, first).performClick()
        val info = open(ExamineInfoActivity::class.java)
        waitUntil { info.binding.tvName.text == first }
        assertEquals("操作工", info.binding.tvZW.text.toString())

        // Taps the row's audit button, picks approve or reject in the dialog and waits for the
        // toast that follows.
        fun decide(name: String, choice: Int, toast: String) {
            row(audit.binding.recyclerView, name).findViewById<View>(R.id.tvExamine).clickAgain()
            topDialog().findViewById<View>(choice).performClick()
            awaitToast(toast)
        }
        decide(first, R.id.rlSPTG, "审批完成")
        // Approved applicants leave the list, while rejected ones stay with rejectStatus 2.
        waitUntil { audit.mData.none { it.name == first } }
        decide(second, R.id.rlSPBTG, "审批被驳回")
        waitUntil { audit.mData.any { it.name == second && it.rejectStatus == "2" } }
        // The tab's pending count follows both decisions.
        waitUntil { work.binding.tv2.text == "${api("getAuditCount")}名" }
    }

    @Test
    fun riskPointsAreFilteredIgnoredHandledBySlidingAndByRules() {
        signIn()
        val name = unique("处理").also { staffWithRisks(it) }
        val (_, work) = workTab()
        work.binding.edt.setText(name)
        work.binding.tvSeach.performClick()
        row(work.binding.recyclerView, name).performClick()
        val details = open(WorkDetailsActivity::class.java)
        val list = details.binding.recyclerView
        // All five risks are listed and the total shows 5 before any filter.
        waitUntil { details.mData.size == 5 && details.binding.tvNum.text == "5" }
        details.binding.rlHigh.performClick()
        // The high filter leaves the two risks with level 1.
        waitUntil { details.mData.size == 2 && details.mData.all { it.riskLevel == "1" } }

        row(list, "未签订劳动合同").findViewById<View>(R.id.tvHL).performClick()
        val ignore = topDialog().window!!.decorView
        // The ignore dialog takes a reason in its first text field.
        edit(ignore)!!.setText("已补签")
        clickText(ignore, "确定")
        awaitToast("该风险点已成功忽略")
        // One high risk remains, and the total drops from 5 to 4.
        waitUntil { details.mData.size == 1 && details.binding.tvNum.text == "4" }

        row(list, "特种作业人员未持证").findViewById<View>(R.id.tvQCL).performClick()
        topDialog().findViewById<View>(R.id.rl2).performClick()
        val rules = open(RulesAndRegulationsActivity::class.java)
        // The wait lets linkUrl load before the template tap, which must then start an
        // ACTION_VIEW.
        waitUntil { rules.linkUrl.isNotEmpty() }
        rules.binding.tvXZMB.performClick()
        waitUntil { startedActivity()?.action == Intent.ACTION_VIEW }
        rules.binding.tvXZWJ.performClick()
        // A text file in filesDir is offered through FileProvider as the uploaded document.
        pick(rules, File(rules.filesDir, "certificate.txt").apply { writeText("持证上岗") })
        awaitToast("上传成功")
        shadowOf(rules.application).grantPermissions(
            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES")
        rules.binding.imgSCTP.performClick()
        // The image picker reads MediaStore, so a Gallery provider is registered under the media
        // authority and serves a 64-byte file as its one image.
        Robolectric.setupContentProvider(Gallery::class.java, "media").photo = File(rules.filesDir, "photo.png").apply { writeBytes(ByteArray(64)) }
        pick(rules, Uri.parse("content://media/external/images/media/1"))
        waitUntil { rules.imgUrl.isNotEmpty() }
        rules.binding.rlSub.performClick()
        awaitToast("处理成功")
        assertTrue(rules.isFinishing)
        // With one high risk ignored and the other handled, no high risk is left.
        waitUntil { details.mData.isEmpty() }

        details.binding.rlHigh.performClick()
        // Tapping high again lists 身份信息不全, which is handled by sliding the dialog's unlock control
        // instead of through the rules screen.
        row(list, "身份信息不全").findViewById<View>(R.id.tvQCL).clickAgain()
        slide(topDialog().findViewById(R.id.slideToUnlock))
        awaitToast("处理成功")
        // Two risks remain: 5 minus the ignored one, the one handled by rules and the one slid
        // away.
        waitUntil { details.mData.size == 2 && details.binding.tvNum.text == "2" }

        details.binding.tvFXDMore.performClick()
        val screen = Robolectric.buildActivity(RiskPointHandlingDetailsActivity::class.java, assertStarted(RiskPointHandlingDetailsActivity::class.java)).setup()
        // All the pager's texts joined together, so one search covers whichever pages have views.
        fun shown() = texts(screen.get().binding.viewPager).joinToString()
        waitUntil { "未登记工资卡" in shown() }
        // Page 1 must list both risks handled on this screen, while page 0 showed 未登记工资卡.
        screen.get().binding.viewPager.currentItem = 1
        waitUntil { "特种作业人员未持证" in shown() && "身份信息不全" in shown() }
        // a rotation keeps both lists on this staff member
        screen.recreate()
        waitUntil { "特种作业人员未持证" in shown() && "身份信息不全" in shown() }
    }

    @Test
    fun rulesRefuseASubmitWithoutUploadsAndAFileOver10Mb() {
        signIn()
        val staff = staffWithRisks(unique("规则"))
        // The id of the staff member's first risk record, passed as the screen's extra; staffId is
        // sent unquoted, as a JSON number.
        val record = (api("staffRiskListById", """{"staffId":$staff}""") as JSONArray).getJSONObject(0).getString("id")
        val rules = Robolectric.buildActivity(RulesAndRegulationsActivity::class.java,
            Intent().putExtra(RulesAndRegulationsActivity.INTENT_KEY_ID, record)).setup().get()
        rules.binding.rlSub.performClick()
        // A submit before any upload is refused.
        awaitToast("请上传文件")
        rules.binding.tvXZWJ.performClick()
        // setLength makes an 11 MiB file, 11534336 bytes, without writing data. The screen must
        // refuse it and leave upDataUrl empty.
        val big = File(rules.filesDir, "big.pdf").also { RandomAccessFile(it, "rw").use { f -> f.setLength(11L * 1024 * 1024) } }
        pick(rules, big)
        awaitToast(rules.getString(R.string.chat_file_too_large))
        assertEquals("", rules.upDataUrl)
    }

    @Test
    fun theBossMayNotAuditOrSearchButUrges() {
        signIn()
        // The staff member is made while signed in as the default user, then the session switches
        // to BOSS, whose role is 2.
        val name = unique("督促").also { staffWithRisks(it) }
        signIn(BOSS)
        val (_, work) = workTab("2")
        work.binding.tvExamine.performClick()
        awaitToast("您没有访问权限")
        work.binding.edt.setText(name)
        // Clears the recorded toasts, so the second denial must be shown again rather than matched
        // from the first.
        ShadowToast.reset()
        work.binding.tvSeach.performClick()
        awaitToast("您没有访问权限")
        // Search is denied, yet the named row is found in the list and opens details, where urging
        // works.
        row(work.binding.recyclerView, name).performClick()
        val details = open(WorkDetailsActivity::class.java)
        row(details.binding.recyclerView, "特种作业人员未持证").findViewById<View>(R.id.tvYJDC).performClick()
        awaitToast("一键督促成功")
    }
}

/** MediaStore as the photo picker reads it: every image is photo, at the _data path; other columns are 1. */
private class Gallery : ContentProvider() {
    /**
     * The test sets this before the picker queries, because both query and openFile read it.
     */
    var photo: File? = null
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        (p ?: arrayOf("_data", "_id", "bucket_id")).let { c -> MatrixCursor(c).apply { addRow(c.map { if (it == "_data") photo!!.path else 1 }) } }
    /**
     * Opens the same file read-only, whatever the Uri.
     */
    override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}
