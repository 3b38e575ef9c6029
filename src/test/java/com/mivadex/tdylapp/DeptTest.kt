/*
 * Robolectric tests that drive the mine tab's department and employee screens against the test
 * server that AppTest's runner shares across tests. Each test clicks as a user would, builds every
 * activity the app starts from its own intent with next, and checks toasts, list rows and which
 * staff record was opened. newStaff first creates staff directly through the filing endpoint, so
 * the UI only has to find them. rowOf scrolls and lays out a list until the wanted row exists, and
 * clickRow and submit clear the double-click guard before clicking.
 */
package com.mivadex.tdylapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.ui.DepartmentChooseDGActivity
import com.mivadex.tdylapp.home.ui.EmployeeFilingActivity
import com.mivadex.tdylapp.home.ui.fragment.MineFragment
import com.mivadex.tdylapp.mine.ui.*
import com.mivadex.tdylapp.mine.ui.fragment.EmployeeManagementLeftFragment
import com.mivadex.tdylapp.mine.ui.fragment.EmployeeManagementRightFragment
import com.mivadex.tdylapp.workbenches.ui.InfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Departments, employees and a staff record, all from the mine tab. */
class DeptTest : AppTest() {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own tag, the last
     * six digits of System.nanoTime(). For example, 1234567890123 gives "890123". The tag is added
     * to names so rows left by other tests are told apart.
     */
    private val tag = System.nanoTime().toString().takeLast(6)

    /**
     * Signs in, then selects the mine tab and idles the looper so the fragment is attached;
     * single() fails unless exactly one MineFragment is present.
     */
    private fun mineTab(): MineFragment {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_mine
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The activity the app has just started, created from its intent. */
    private fun <A : Activity> next(cls: Class<A>): A = Robolectric.buildActivity(cls, assertStarted(cls)).setup().get()

    /**
     * Measures the list at exactly its current size, so rowOf can lay it out again after each
     * scroll.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** The row showing text, scrolled into view (other tests add rows to the shared server). */
    private fun rowOf(list: RecyclerView, text: String): View {
        var row: View? = null
        // The list fills from a server reply, so the search is retried inside waitUntil. Each pass
        // scrolls to every position in turn and measures and lays out the list by hand so the
        // holder for that position exists. The pass stops at the first row whose texts contain
        // text.
        waitUntil {
            (0 until list.adapter!!.itemCount).any { i ->
                list.scrollToPosition(i)
                list.measure(exactly(list.width), exactly(list.height))
                list.layout(list.left, list.top, list.right, list.bottom)
                // findViewHolderForAdapterPosition gives null for a position that is not laid out,
                // so row stays null and the next position is tried.
                row = list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { text in texts(it) }
                row != null
            }
        }
        // row is set here, because waitUntil returns only after a match and otherwise fails with
        // "timed out" after 20 s.
        return row!!
    }

    /**
     * The app's guard compares the time now against the row's lastClickTime. Setting it to 0 lets
     * this click through even right after an earlier one.
     */
    private fun clickRow(list: RecyclerView, text: String) = rowOf(list, text).apply { lastClickTime = 0 }.performClick()

    /**
     * topDialog fails unless the latest dialog is showing, so the tap is always made in the
     * visible popup.
     */
    private fun tap(text: String) = clickText(topDialog().window!!.decorView, text)

    /** The app opened the staff record of id. */
    private fun opened(id: String) =
        assertEquals(id, assertStarted(InfoActivity::class.java).getStringExtra(InfoActivity.INTENT_KEY_INTO_ID))

    /** The shown popup that holds this view, once it is shown. */
    private fun popup(id: Int): android.app.Dialog {
        // Checks that the latest dialog holds id, not just that a dialog is showing, because an
        // earlier popup stays the latest until the new one appears.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return topDialog()
    }

    /** Fills the top popup's field and taps its button (singleClick: a second tap is let through). */
    private fun submit(edt: Int, text: String, button: Int) {
        val d = topDialog()
        d.findViewById<EditText>(edt).setText(text)
        // The text is set before the click, so the button's listener reads it.
        d.findViewById<View>(button).apply { lastClickTime = 0 }.performClick()
    }

    /** A new staff member of company 1 through the filing endpoint, as EmployeeFilingActivity sends it. */
    private fun newStaff(name: String, vararg more: Pair<String, Any?>): String {
        signIn()
        var id = ""
        // The callback runs on an OkHttp thread, and id stays empty until a branch sets it. The
        // error branches start with "error ", so the digit check fails and shows the message. The
        // phone is 139, the tag, then 10 plus the name's length. For example, "在职890123" has 8
        // characters, which gives 13989012318.
        OkHttpUtils.postWithTag(URLConstants.updateStaff, null, object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) { id = bean.data.toString() }
            override fun onError(code: Int, msg: String) { id = "error $msg" }
            override fun onFailure(e: Exception) { id = "error $e" }
        }, "staffId" to "0", "name" to name, "phone" to "139" + tag + (10 + name.length), "departmentId" to "1",
            "position" to "文员", "dutyStatus" to "1", *more)
        waitUntil { id.isNotEmpty() }
        assertTrue(id, id.all { it.isDigit() })
        return id
    }

    /** 员工管理 from the mine tab. */
    private fun chooseType(): EmployeeManagementChooseTypeActivity {
        // Each call signs in again and builds a fresh MainActivity through mineTab.
        mineTab().binding.llEmployeeManagement.performClick()
        return next(EmployeeManagementChooseTypeActivity::class.java)
    }

    /** 在职, 搜索, and a search for name. */
    private fun search(name: String): EmployeeManagementSearchActivity {
        chooseType().binding.rlEmpeeMgntZX.performClick()
        clickText(next(EmployeeManagementOneActivity::class.java).binding.titleEmployeeManagement, "搜索")
        return next(EmployeeManagementSearchActivity::class.java).apply {
            binding.edt.setText(name)
            binding.tvSeach.performClick()
        }
    }

    /** The staff record as the app reaches it: found by search, or in the 离职 list. */
    private fun record(name: String, resigned: Boolean = false): InfoActivity {
        if (resigned) {
            chooseType().binding.rlEmpeeMgntLX.performClick()
            clickRow(next(EmployeeManagementThreeActivity::class.java).binding.recyclerView, name)
        } else clickRow(search(name).binding.recyclerView, name)
        // Waiting for the name makes sure the record's details have arrived before callers read
        // them or click their controls.
        return next(InfoActivity::class.java).also { info -> waitUntil { name in info.texts() } }
    }

    @Test
    fun departmentsAreListedAddedDrilledIntoRenamedAndDeleted() {
        mineTab().binding.llDepartmentManagement.performClick()
        val top = next(DepartmentManagementActivity::class.java)
        // Waits for the 技术部 row, so the list has loaded before the company name is read.
        rowOf(top.binding.recyclerView, "技术部")
        assertEquals("示范科技有限公司", top.binding.tvName.text.toString())
        val a = "部门$tag"
        top.binding.rlSub.performClick()
        submit(R.id.edt, a, R.id.tvSub)
        awaitToast("添加部门成功")
        // Clicking a department opens another DepartmentManagementActivity for it, which shows its
        // name and its child departments.
        clickRow(top.binding.recyclerView, a)
        val nested = next(DepartmentManagementActivity::class.java)
        assertTrue(a in nested.texts())
        nested.binding.rlSub.performClick()
        submit(R.id.edt, "小组$tag", R.id.tvSub)
        awaitToast("添加部门成功")
        // the child's own edit page (a long press) deletes it
        rowOf(nested.binding.recyclerView, "小组$tag").performLongClick()
        val edit = next(DepartmentEdtActivity::class.java)
        clickText(edit.binding.titleDepartmentEdt, "删除")
        tap("确定")
        awaitToast("删除部门成功")
        // The count reaches 0 only if the deleted group was the nested department's only child.
        waitUntil { nested.binding.recyclerView.childCount == 0 }
        // 编辑部门 renames the shown department, then deletes it
        clickText(nested.binding.titleDepartmentManagement, "编辑部门")
        submit(R.id.edt, "改名$tag", R.id.tvSub)
        awaitToast("修改部门成功")
        // The rename closes the nested screen, so the renamed row is then found in the top list.
        assertTrue(nested.isFinishing)
        clickRow(top.binding.recyclerView, "改名$tag")
        val renamed = next(DepartmentManagementActivity::class.java)
        clickText(renamed.binding.titleDepartmentManagement, "编辑部门")
        // In the 编辑部门 popup, txtMore starts a delete, which the 确定 tap confirms.
        topDialog().findViewById<View>(R.id.txtMore).performClick()
        tap("确定")
        awaitToast("删除部门成功")
        // The top screen is still alive, because only the screens above it finished.
        waitUntil { "改名$tag" !in top.texts() }
    }

    @Test
    fun onDutyStaffAreListedByDepartmentAndReachTheirRecord() {
        val id = newStaff("在职$tag", "departmentId" to "3")
        chooseType().binding.rlEmpeeMgntZX.performClick()
        clickRow(next(EmployeeManagementOneActivity::class.java).binding.recyclerView, "技术部")
        // The first EmployeeManagementNewActivity lists 技术部's sub-departments in recyclerViewBM.
        // The second, for 前端组, lists its staff in recyclerView.
        clickRow(next(EmployeeManagementNewActivity::class.java).binding.recyclerViewBM, "前端组")
        clickRow(next(EmployeeManagementNewActivity::class.java).binding.recyclerView, "在职$tag")
        opened(id)
    }

    @Test
    fun resignedStaffAreListedAndByDepartmentAndReachTheirRecord() {
        val id = newStaff("离职$tag", "dutyStatus" to "2")
        chooseType().binding.rlEmpeeMgntLX.performClick()
        val three = next(EmployeeManagementThreeActivity::class.java)
        clickRow(three.binding.recyclerView, "离职$tag")
        opened(id)
        // opened only checks the started intent and builds no InfoActivity, so three is still the
        // screen whose title is clicked.
        clickText(three.binding.titleEmployeeManagement, "按部门")
        clickRow(next(EmployeeManagementTwoActivity::class.java).binding.recyclerView, "行政部")
        clickRow(next(EmployeeManagementNew2Activity::class.java).binding.recyclerView, "离职$tag")
        opened(id)
    }

    @Test
    fun theTabbedViewListsBothAndReachesTheRecord() {
        val on = newStaff("甲$tag")
        val off = newStaff("乙$tag", "dutyStatus" to "2")
        chooseType().findViewById<View>(R.id.rlEmpeeMgntAll).performClick()
        val tabs = next(EmployeeManagementActivity::class.java)
        val left = tabs.supportFragmentManager.fragments.filterIsInstance<EmployeeManagementLeftFragment>().single()
        clickRow(left.binding.recyclerView, "行政部")
        clickRow(next(EmployeeManagementDetailsActivity::class.java).binding.recyclerView, "甲$tag")
        opened(on)
        // Moves the pager to the second page before the right fragment is looked up.
        tabs.binding.viewPager.currentItem = 1
        val right = tabs.supportFragmentManager.fragments.filterIsInstance<EmployeeManagementRightFragment>().single()
        clickRow(right.binding.recyclerView, "行政部")
        clickRow(next(EmployeeManagementDetailsActivity::class.java).binding.recyclerView, "乙$tag")
        opened(off)
    }

    @Test
    fun aRecordIsShownEditedItsRelationsRisksListedTransferredAndResigned() {
        val id = newStaff("档案$tag", "laborRelations" to "1", "laborDetails" to "2")
        val info = record("档案$tag")
        assertTrue("行政部" in info.texts())
        // The edit screen is checked only through its intent: type 2 and this staff id.
        clickText(info.binding.titleInfo, "编辑")
        val filing = assertStarted(EmployeeFilingActivity::class.java)
        assertEquals(2, filing.getIntExtra(EmployeeFilingActivity.INTENT_KEY_INTO_TYPE, 0))
        assertEquals(id, filing.getStringExtra(EmployeeFilingActivity.INTENT_KEY_INTO_ID))
        info.binding.tvLZ.performClick()
        // The tvLZ tap brings up a popup that lists the record's risks. The labour fields given to
        // newStaff are expected to produce the 未出具离职证明 item. rlZBCL then closes the popup.
        val risks = popup(R.id.rlZBCL)
        assertTrue(texts(risks.window!!.decorView).any { "未出具离职证明" in it })
        risks.findViewById<View>(R.id.rlZBCL).performClick()
        info.binding.tvDG.performClick()
        val choose = next(DepartmentChooseDGActivity::class.java)
        clickRow(choose.binding.recyclerView, "生产部")
        // With 生产部 picked, tvSub opens the popup that asks for the new post.
        choose.binding.tvSub.performClick()
        submit(R.id.edt, "主管$tag", R.id.tvSub)
        awaitToast("调岗成功")
        waitUntil { "生产部" in info.texts() && "主管$tag" in info.texts() }
        // rlMore opens a menu; its 离职 needs a 确定 confirmation, and success finishes the record
        // screen.
        info.binding.rlMore.performClick()
        tap("离职")
        tap("确定")
        awaitToast("员工离职成功")
        assertTrue(info.isFinishing)
    }

    @Test
    fun aTraineeBecomesRegularStaffAreInvitedAndAResignedRecordIsDeleted() {
        newStaff("试用$tag", "dutyStatus" to "4", "laborRelations" to "1", "laborDetails" to "1")
        val trainee = record("试用$tag")
        trainee.binding.tvZZ.performClick()
        tap("确定")
        // After the 确定 for tvZZ, a popup with rlZBCL appears. Clicking it lets the change go
        // ahead, and the test checks the change by waiting for rlZZ to disappear.
        popup(R.id.rlZBCL).findViewById<View>(R.id.rlZBCL).performClick()
        waitUntil { trainee.binding.rlZZ.visibility == View.GONE }
        trainee.binding.fabTest.performClick()
        popup(R.id.imgCode)
        // The resigned staff member is reached through the 离职 list, which record uses when
        // resigned is true.
        newStaff("删除$tag", "dutyStatus" to "2")
        val gone = record("删除$tag", resigned = true)
        gone.binding.rlMore.performClick()
        tap("删除")
        tap("确定")
        awaitToast("删除员工成功")
        assertTrue(gone.isFinishing)
    }

    @Test
    fun checksRefuseAnEmptyDepartmentNameAnEmptySearchAndATransferWithNoPost() {
        newStaff("调岗$tag")
        mineTab().binding.llDepartmentManagement.performClick()
        val top = next(DepartmentManagementActivity::class.java)
        top.binding.rlSub.performClick()
        // An empty name must be refused with a toast while the add popup stays open.
        submit(R.id.edt, "", R.id.tvSub)
        awaitToast("部门名称不能为空！")
        assertTrue(topDialog().isShowing)
        // A long press opens the department's edit page, which has its own empty-name check.
        rowOf(top.binding.recyclerView, "行政部").performLongClick()
        val edit = next(DepartmentEdtActivity::class.java)
        edit.binding.edt.setText("")
        edit.binding.tvSub.performClick()
        awaitToast("部门名称不能为空！")
        assertFalse(edit.isFinishing)

        // An empty search only toasts. The next record call starts again from the mine tab.
        search("")
        awaitToast("请输入需要搜索的员工姓名")
        val info = record("调岗$tag")
        info.binding.tvDG.performClick()
        // No department is picked before tvSub, so the post popup opens for the current department
        // and is refused on an empty post.
        next(DepartmentChooseDGActivity::class.java).binding.tvSub.performClick()
        submit(R.id.edt, "", R.id.tvSub)
        awaitToast("请输入职位")
        assertTrue(topDialog().isShowing)
    }
}
