/*
 * Drives the employee filing screen with Robolectric against the test server. One test files a new
 * employee from the home tab and finds the record through the on-duty search. One edits a staff
 * member saved by a direct HTTP call and checks that the saved choices are shown and kept. One
 * walks through the submit checks for empty fields. The private helpers cover the repeated steps:
 * opening the activity a click has just started, answering the gallery with a media-store picture,
 * picking spinner entries and dates, and clicking list rows by their text.
 */
package com.mivadex.tdylapp

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.tdylapp.home.ui.DepartmentChooseActivity
import com.mivadex.tdylapp.home.ui.EmployeeFilingActivity
import com.mivadex.tdylapp.home.ui.fragment.HomeFragment
import com.mivadex.tdylapp.mine.ui.EmployeeManagementSearchActivity
import com.mivadex.tdylapp.workbenches.ui.InfoActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Filing a new employee from the home tab, editing a filing from the staff record, the submit checks. */
class FilingTest : AppTest() {

    /**
     * Signs in as HR before MainActivity is built, so the home tab is set up for that user.
     * `first` throws if no HomeFragment is attached.
     */
    private fun homeTab(): HomeFragment {
        signIn(HR)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /**
     * Builds the activity from the intent that assertStarted yields for cls, so it has to be
     * called right after the click that starts that activity.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, assertStarted(cls)).setup().get()

    /** Taps the photo, grants the storage permissions and answers the system gallery with a picture. */
    private fun pickPhoto(filing: EmployeeFilingActivity, photo: ImageView) {
        // The three storage and media permissions are granted and a second of main-looper time
        // passes before the tap. After that, the tap is expected to start an ACTION_PICK activity.
        shadowOf(filing.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        photo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivityForResult takes this request off Robolectric's queue, so the next
        // photo's call sees its own request.
        val gallery = shadowOf(filing).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // the gallery answers with the content uri of a picture in the media store
        val uri = filing.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
        // The media-store row's DATA column gives a file path, and 64 bytes (0 to 63) are written
        // there so the uri points at a file with content.
        filing.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use {
            it.moveToFirst(); File(it.getString(0)).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64) { i -> i.toByte() })
        }
        // Delivers RESULT_OK with the uri as data to the activity's result handler. The callers
        // then wait for the matching image field to fill.
        shadowOf(filing).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Lets a frame pass (lists lay out their rows on a frame), then looks for the text. */
    private fun shows(view: View, text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(view).contains(text)
    }

    /**
     * Clicks the first child row whose texts include the text. `first` throws if no row matches,
     * and the assert fails if the row has no click listener.
     */
    private fun clickRow(list: RecyclerView, text: String) =
        assertTrue(list.children.first { texts(it).contains(text) }.performClick())

    /** Opens the spinner's list and picks the entry with this text. */
    private fun choose(spinner: View, text: String) {
        spinner.performClick()
        val list = (topDialog() as android.app.AlertDialog).listView
        // The entry's index is found by comparing each adapter item's toString with the text. It
        // is passed as both position and id, and `first` throws if no entry matches.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(null, i, i.toLong())
    }

    /**
     * The month m is 1-based here and is shifted to the 0-based month DatePickerDialog takes. So
     * 2024, 3, 8 becomes updateDate(2024, 2, 8), and the field then shows 2024-3-8.
     */
    private fun datePicked(filing: EmployeeFilingActivity, y: Int, m: Int, d: Int) {
        filing.binding.rlRZSJ.performClick()
        val picker = topDialog() as DatePickerDialog
        picker.updateDate(y, m - 1, d)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Idles the main looper so the positive button's callback has run before the caller reads
        // tvRZSJ.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewFilingFromTheHomeTabIsSubmittedAndShownInTheStaffRecord() {
        val home = homeTab()
        home.binding.rlNewEmployeeFiling.performClick()
        val filing = open(EmployeeFilingActivity::class.java)
        // Both spinners must show text before any choice is made. spinnerZGXL is expected to start
        // on 小学.
        waitUntil { filing.binding.spinnerLDGXEJ.text.isNotEmpty() && filing.binding.spinnerJS.text.isNotEmpty() }
        assertEquals("小学", filing.binding.spinnerZGXL.text.toString())
        choose(filing.binding.spinnerZGXL, "本科")
        choose(filing.binding.spinnerLDGX, "劳务派遣")
        // Choosing 劳务派遣 is followed by spinnerLDGXEJ switching to 派遣中, which is awaited before the
        // department step.
        waitUntil { filing.binding.spinnerLDGXEJ.text.toString() == "派遣中" }

        // Two row clicks go down the department tree, 技术部 and then its 前端组. tvSub closes the
        // chooser, and its result code and intent are handed back by hand as the answer to the
        // filing screen's pending request.
        filing.binding.rlBM.performClick()
        val departments = open(DepartmentChooseActivity::class.java)
        waitUntil { shows(departments.binding.recyclerView, "技术部") }
        clickRow(departments.binding.recyclerView, "技术部")
        waitUntil { shows(departments.binding.recyclerView, "前端组") }
        clickRow(departments.binding.recyclerView, "前端组")
        departments.binding.tvSub.performClick()
        val chosen = shadowOf(departments)
        shadowOf(filing).receiveResult(shadowOf(filing).nextStartedActivityForResult.intent, chosen.resultCode, chosen.resultIntent)
        assertEquals("前端组", filing.binding.tvBM.text.toString())

        // Each photo is picked the same way. The wait reads the activity's field for that photo
        // (imgSFZZ, imgSFZF, imgXL) rather than the view.
        pickPhoto(filing, filing.binding.imgSFZQ)
        waitUntil { filing.imgSFZZ.isNotEmpty() }
        pickPhoto(filing, filing.binding.imgSFZH)
        waitUntil { filing.imgSFZF.isNotEmpty() }
        pickPhoto(filing, filing.binding.imgXLZS)
        waitUntil { filing.imgXL.isNotEmpty() }
        datePicked(filing, 2024, 3, 8)
        assertEquals("2024-3-8", filing.binding.tvRZSJ.text.toString())

        // The nanoTime suffix, 0 to 99999, keeps names from repeated runs apart on the shared
        // server, so the search below finds this filing.
        val name = "新员工" + System.nanoTime() % 100000
        filing.binding.run {
            edtName.setText(name); edtZW.setText("测试工程师"); edtNL.setText("26"); chkXbNv.performClick()
            edtMZ.setText("汉"); edtJG.setText("上海"); edtSJH.setText("13911112222"); edtXZZ.setText("上海市")
            edtBYYX.setText("示范大学"); edtSXZZ.setText("计算机"); edtYHKH.setText("6222000000009999")
            rlSub.performClick()
        }
        // Both the success toast and the finishing activity are required before the staff record
        // is looked up.
        awaitToast("新员工建档成功")
        assertTrue(filing.isFinishing)

        // the staff record, reached by the on-duty search
        val search = Robolectric.buildActivity(EmployeeManagementSearchActivity::class.java,
            Intent().putExtra("intent_key_into_type", "1")).setup().get()
        // The search screen is built directly with into_type 1. The unique name is typed and
        // searched, and its row is waited for.
        search.binding.edt.setText(name)
        search.binding.tvSeach.performClick()
        waitUntil { shows(search.binding.recyclerView, name) }
        clickRow(search.binding.recyclerView, name)
        // The row click starts InfoActivity, which is built from that intent. Its fields are then
        // compared, in order, with the choices made above.
        val record = open(InfoActivity::class.java)
        waitUntil { record.binding.tvName.text.toString() == name }
        assertEquals(listOf("前端组", "测试工程师", "本科", "劳务派遣", "2024-3-8"),
            record.binding.run { listOf(tvBm, tvZW, tvXL, tvLDGX, tvTime) }.map { it.text.toString() })
    }

    /** Files a staff member straight on the server, with choices that are not the lists' first entries. */
    private fun savedStaff(name: String): String {
        // Posts the staff JSON with the current sign-in token. The reply's data field is returned,
        // and the edit test passes it as the id extra to InfoActivity.
        val c = URL("$server/api/updateStaff").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("token", UserInfoMgr.token)
        c.outputStream.use { it.write(("""{"staffId":"0","name":"$name","phone":"13933334444","departmentId":"2",
            "position":"运维","age":"31","gender":"女","nationality":"回","nativePlace":"兰州","currentResidence":"兰州市",
            "university":"西部大学","major":"网络","bankCard":"6222000000001111","employmentDate":"2023-5-6",
            "highestEducation":"6","dutyStatus":"4","role":"3","laborRelations":"3","laborDetails":"6"}""").toByteArray()) }
        // getString throws if the reply has no data field, so a refused save fails the test here.
        return JSONObject(c.inputStream.bufferedReader().readText()).getString("data")
    }

    @Test
    fun anEditFromTheStaffRecordShowsAndKeepsTheSavedChoices() {
        // The staff member is saved straight on the server, and InfoActivity is opened on the
        // returned id without going through the filing screen.
        signIn(HR)
        val name = "旧员工" + System.nanoTime() % 100000
        val record = Robolectric.buildActivity(InfoActivity::class.java,
            Intent().putExtra("intent_key_into_id", savedStaff(name))).setup().get()
        waitUntil { record.binding.tvName.text.toString() == name }
        clickText(record.binding.titleInfo, "编辑")
        val filing = open(EmployeeFilingActivity::class.java)
        // Besides the name, the wait needs all four list data sets loaded before the spinner texts
        // are read.
        waitUntil { filing.binding.edtName.text.toString() == name && filing.jsListData.isNotEmpty() &&
            filing.zgxlListData.isNotEmpty() && filing.zzztListData.isNotEmpty() && filing.ldgxejListData.isNotEmpty() }
        filing.binding.run {
            // The expected texts are the entries the saved codes map to, checked against the
            // department, spinners and date in this order.
            assertEquals(listOf("技术部", "硕士", "试用期", "部门负责人", "劳务派遣", "退回派遣单位", "2023-5-6"),
                listOf(tvBM, spinnerZGXL, spinnerZZZT, spinnerJS, spinnerLDGX, spinnerLDGXEJ, tvRZSJ).map { it.text.toString() })
            assertTrue(chkXbNv.isChecked && !chkXbNan.isChecked)
            edtZW.setText("运维主管")
            rlSub.performClick()
        }
        awaitToast("员工建档修改成功")
        assertTrue(filing.isFinishing)
        // After the success toast, the open record is expected to refresh on its own with the new
        // position.
        waitUntil { record.binding.tvZW.text.toString() == "运维主管" }
        record.binding.run {
            assertEquals(listOf("技术部", "硕士", "部门负责人", "劳务派遣", "2023-5-6"),
                listOf(tvBm, tvXL, tvJS, tvLDGX, tvTime).map { it.text.toString() })
            assertEquals(View.VISIBLE, rlZZ.visibility) // still on probation (试用期)
        }
    }

    @Test
    fun anEmptyRequiredFieldStopsTheSubmitWithItsMessage() {
        // the other way in: the add-staff dialog's 个人建档
        homeTab().binding.rlXYGJD.performClick()
        // Waits until the latest dialog holds rlGR, then clicks it on the top dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rlGR) != null }
        topDialog().findViewById<View>(R.id.rlGR).performClick()
        val filing = open(EmployeeFilingActivity::class.java)
        // a department picked, then the chooser taken back to its top: no department is chosen
        filing.binding.rlBM.performClick()
        val departments = open(DepartmentChooseActivity::class.java)
        waitUntil { shows(departments.binding.recyclerView, "技术部") }
        clickRow(departments.binding.recyclerView, "技术部")
        // Tapping 顶层 in the title returns the chooser to its top level, so submitting hands back
        // no department.
        clickText(departments.binding.titleDepartmentChoose, "顶层")
        departments.binding.tvSub.performClick()
        val chosen = shadowOf(departments)
        shadowOf(filing).receiveResult(shadowOf(filing).nextStartedActivityForResult.intent, chosen.resultCode, chosen.resultIntent)
        // An empty department name and chooseBm "0" are what the filing screen keeps when no
        // department is chosen.
        assertEquals("" to "0", filing.binding.tvBM.text.toString() to filing.chooseBm)
        // Each submit fills only what the previous message asked for, so every toast names the
        // next field the activity checks.
        fun submit(expected: String) {
            Thread.sleep(850) // the submit button takes one tap in 800 ms
            filing.binding.rlSub.performClick()
            awaitToast(expected)
        }
        submit("请输入姓名")
        filing.binding.run { edtName.setText("某人"); edtZW.setText("职员"); edtNL.setText("20") }
        submit("请选择性别")
        filing.binding.run {
            chkXbNan.performClick(); edtMZ.setText("汉"); edtJG.setText("广州"); edtSJH.setText("13955556666")
            // edtYHKH gets only 6222, and this still reaches the date check.
            edtXZZ.setText("广州市"); edtBYYX.setText("南方大学"); edtSXZZ.setText("会计"); edtYHKH.setText("6222")
        }
        submit("请选择入职日期")
        // The date is still unset, yet clearing edtBYYX gives 请输入毕业院校, which shows that field is
        // checked before the date.
        filing.binding.edtBYYX.setText("")
        submit("请输入毕业院校")
        // None of the failed submits finishes the activity.
        assertTrue(!filing.isFinishing)
    }
}
