/*
 * Shows one level of a company's department tree and lets the user add, rename and delete
 * departments through server calls. Launched with type "1" it lists the top-level departments via
 * getData; with any other type it lists the children of the department passed as the parent id via
 * getBmData. Tapping a row opens a new instance of this same screen for that row, so deeper levels
 * stack as separate screens. A successful change either reloads the visible list or posts MsgEvent
 * code 17 and finishes, and each instance still registered with EventBus reloads its own level on
 * code 17.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityDepartmentManagementBinding
import com.mivadex.tdylapp.mine.adapter.DepartmentManagementAdapter
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import com.mivadex.tdylapp.widget.DialogDepartmentEdt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 部门管理
 */
class DepartmentManagementActivity : BaseActivity<ActivityDepartmentManagementBinding>(), SwipeRefreshLayout.OnRefreshListener {


    /**
     * Built in onCreate over mData; the loaders call notifyDataSetChanged on it after refilling
     * that list.
     */
    lateinit var listAdapter: DepartmentManagementAdapter


    /**
     * The loaders clear and refill this list rather than assigning a new one, because the adapter
     * was constructed with this list object.
     */
    var mData = arrayListOf<DepartmentManagementBean.Data>()

    /**
     * These three are read from the intent only when type is not "1"; on the top-level screen they
     * stay empty.
     */
    var childId = ""
    var parentId = ""
    var parentName = ""
    /**
     * Chooses the loader on create, swipe, code 17 and after an add, and the topId given to new
     * departments.
     */
    var type = "1"


    companion object {
        const val INTENT_KEY_INTO_TYPE = "INTENT_KEY_INTO_TYPE"
        const val INTENT_KEY_INTO_CHILD_ID = "intent_key_into_child_id"
        const val INTENT_KEY_INTO_PARENT_ID = "intent_key_into_parent_id"
        const val INTENT_KEY_INTO_PARENT_NAME = "intent_key_into_parent_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The !! throws if the extra is absent, so every launch must supply it; any value other
        // than "1" takes the child-level branch.
        type = intent.getStringExtra(INTENT_KEY_INTO_TYPE)!!
        if (type == "1") { //正常进入
            binding.titleDepartmentManagement.setTitleText("部门管理")
            getData()
        } else {
            binding.titleDepartmentManagement.setMoreTextContent("编辑部门")
            // These extras are also required in this branch, for the same reason.
            childId = intent.getStringExtra(INTENT_KEY_INTO_CHILD_ID)!!
            parentName = intent.getStringExtra(INTENT_KEY_INTO_PARENT_NAME)!!
            parentId = intent.getStringExtra(INTENT_KEY_INTO_PARENT_ID)!!
            binding.titleDepartmentManagement.setTitleText(parentName)
            getBmData(parentId)

            // The edit dialog acts on the department this screen shows. Its add callback renames
            // through the three-argument overload, sending childId as topId and parentId as
            // departmentId. Its delete callback removes parentId and ignores the id the dialog
            // passes.
            binding.titleDepartmentManagement.setMoreTextAction {
                XPopup.Builder(this)
                    .asCustom(
                        DialogDepartmentEdt(this, object :
                            DialogDepartmentEdt.OnConfirmListener {
                            override fun addDepartment(name: String) {
                                addDepartment(childId, parentId, name)
                            }

                            override fun delDepartment(departmentId: String) {
                                this@DepartmentManagementActivity.delDepartment(parentId)
                            }

                        }).apply {
                            // Prefills the dialog with the current department's name and id.
                            setInfo(parentName, parentId)
                        }
                    )
                    .show()
            }
        }


        // Uses the same type-based choice as onRefresh and onEvent, so a swipe reloads whichever
        // level is shown.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (type == "1") {
                getData()
            } else {
                getBmData(parentId)
            }
        }


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = DepartmentManagementAdapter(this, mData)

        listAdapter.setOnItemClickListener(object : DepartmentManagementAdapter.OnItemClickListener {
            // Opens a type "2" screen for the tapped row. The row's name becomes its title, pid
            // becomes the parent id whose children it loads, and cid becomes the topId it sends
            // when renaming.
            override fun onItemClick(v: View?, position: Int, cid: String, pid: String, name: String) {
                val intent = Intent()
                intent.setClass(this@DepartmentManagementActivity, DepartmentManagementActivity::class.java)
                intent.putExtra(INTENT_KEY_INTO_TYPE, "2")
                intent.putExtra(INTENT_KEY_INTO_CHILD_ID, cid)
                intent.putExtra(INTENT_KEY_INTO_PARENT_NAME, name)
                intent.putExtra(INTENT_KEY_INTO_PARENT_ID, pid)
                startActivity(intent)
            }

            override fun onItemLongClick(v: View?, position: Int, cid: String, pid: String, name: String) {
                // The department's own edit page; it posts 17 on rename or delete, so this list
                // reloads.
                val intent = Intent(this@DepartmentManagementActivity, DepartmentEdtActivity::class.java)
                intent.putExtra(DepartmentEdtActivity.INTENT_KEY_INTO_ID, pid)
                intent.putExtra(DepartmentEdtActivity.INTENT_KEY_INTO_PID, cid)
                intent.putExtra(DepartmentEdtActivity.INTENT_KEY_INTO_NAME, name)
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = listAdapter


        // The add button sends topId only; the two-argument addDepartment below fills in
        // departmentId 0.
        binding.rlSub.singleClick {
            //添加部门

            XPopup.Builder(this@DepartmentManagementActivity)
                .asCustom(
                    DialogDepartmentEdt(this@DepartmentManagementActivity, object :
                        DialogDepartmentEdt.OnConfirmListener {
                        override fun addDepartment(name: String) {
                            // At the top level the new department's topId is "0", the root id the
                            // server and DepartmentChooseDGActivity use.
                            val id = if (type == "1") {
                                "0"
                            } else {
                                parentId
                            }
                            addDepartment(id, name)
                        }
                    })
                )
                .show()
        }


    }

    /**
     * Deletes the department with the given id. Only success leaves this screen. An error or a
     * network failure shows a toast and keeps the screen open.
     */
    fun delDepartment(id: String) {
        OkHttpUtils.postWithTag(
            URLConstants.delDepartment, this, object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed) return
                    ToastUtil.showShort("删除部门成功")
                    // Code 17 tells the screen one level up to reload. The subscriber below is not
                    // sticky, so later registrations do not receive this event again. This screen
                    // stops listening first: reloading the deleted department's children would
                    // toast the server's 部门不存在 over the success.
                    EventBus.getDefault().unregister(this@DepartmentManagementActivity)
                    EventBus.getDefault().postSticky(MsgEvent(17))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }

            }, "departmentId" to id
        )

    }

    /**
     * 添加部门
     */
    fun addDepartment(id: String, str: String) {
        // Creates a department under topId id. On the child level id equals parentId, so
        // getBmData(id) reloads the same list that is on screen.
        OkHttpUtils.postWithTag(
            URLConstants.handleDepartment, this, object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed) return
                    ToastUtil.showShort("添加部门成功")
                    if (type == "1") {
                        getData()
                    } else {
                        getBmData(id)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }

            }, "topId" to id,
            "departmentId" to 0,
            "departmentName" to str
        )
    }


    /**
     * Sends a real department id, where the two-argument overload always sends 0. On success it
     * posts code 17 carrying the new name and closes. Unlike delDepartment it does not unregister
     * first, so this screen's own onEvent is still subscribed when the event is posted.
     */
    fun addDepartment(
        topId: String, id: String, str: String
    ) {
        OkHttpUtils.postWithTag(
            URLConstants.handleDepartment, this, object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed) return
                    ToastUtil.showShort("修改部门成功")
                    // Updates the title to the new name just before finish.
                    binding.titleDepartmentManagement.setTitleText(str)
                    EventBus.getDefault().postSticky(MsgEvent(17, str))

                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }

            }, "topId" to topId,
            "departmentId" to id,
            "departmentName" to str
        )
    }

    /**
     * Makes the same loader choice as the swipe listener set in onCreate.
     */
    override fun onRefresh() {
        if (type == "1") {
            getData()
        } else {
            getBmData(parentId)
        }
    }


    /**
     *
     *获取部门列表(type = 1)
     */
    private fun getData() {
        // Loads the top level for UserInfoMgr.companyId. Every outcome stops the refresh spinner
        // so it never stays spinning.
        OkHttpUtils.postWithTag(
            URLConstants.getDepartmentList,
            this,
            object :
                OkHttpCallback<DepartmentManagementBean>() {
                override fun onSuccess(bean: DepartmentManagementBean) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)
                    // The header shows the company name only on successful top-level loads.
                    binding.tvName.text = UserInfoMgr.company
                    var list = bean.data
                    // When data is null the rows already shown stay as they are. Any non-null
                    // list, even an empty one, replaces them.
                    if (list != null) {
                        mData.clear()
                        mData.addAll(list)
                        listAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)
                    ToastUtil.showShort("网络连接失败")
                }
            },
            "companyId" to UserInfoMgr.companyId
        )
    }

    /**
     *获取部门列表(type = 2)
     */
    private fun getBmData(id: String) {
        // Loads the departments whose topId is the given id. Each outcome stops the spinner and
        // handles a null list the same way as getData.
        OkHttpUtils.postWithTag(
            URLConstants.searchaDepartment,
            this,
            object :
                OkHttpCallback<DepartmentManagementBean>() {
                override fun onSuccess(bean: DepartmentManagementBean) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)
                    var list = bean.data
                    if (list != null) {
                        mData.clear()
                        mData.addAll(list)
                        listAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)
                    ToastUtil.showShort("网络连接失败")
                }
            },
            "topId" to id

        )
    }

    /**
     * Runs on the main thread, so the loaders and their view updates start from the UI thread.
     * Only code 17 is handled, and every stacked instance still registered reloads, not just the
     * screen one level up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        val code = messageEvent.code
        if (code == 17) {
            if (type == "1") { //正常进入
                getData()
            } else {
                getBmData(parentId)
            }
        }

    }


    /**
     * The isRegistered check matters because delDepartment may already have unregistered this
     * screen before finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
