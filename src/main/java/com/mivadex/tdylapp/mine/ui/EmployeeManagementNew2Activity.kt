/*
 * Shows one department's staff list and its sub-departments, both fetched by POST requests keyed
 * on the department id from the launching intent. onCreate reads that id, starts the
 * sub-department request, binds two RecyclerViews to adapters over mData and mmData, then loads
 * staff. Each response clears and refills its list in place and notifies its adapter, so the
 * adapters keep seeing the same list instances. Pull-to-refresh and bus events with code 36 reload
 * only staff, while tapping a sub-department opens a new instance of this screen for that
 * department.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementNew2Binding
import com.mivadex.tdylapp.mine.adapter.DepartmentManagementAdapter
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementDetailsAdapter
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import com.mivadex.tdylapp.mine.bean.GetStaffListByDepartIdBean
import com.mivadex.tdylapp.workbenches.ui.InfoActivity
import com.mivadex.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeManagementNew2Activity : BaseActivity<ActivityEmployeeManagementNew2Binding>() {
    /**
     * Backing list handed to listAdapter; it is only cleared and refilled, never reassigned, so
     * the adapter's reference stays current.
     */
    var mData = ArrayList<GetStaffListByDepartIdBean.Data>()
    lateinit var listAdapter: EmployeeManagementDetailsAdapter
    /**
     * Backing list for llistAdapter, kept the same way as mData.
     */
    var mmData = ArrayList<DepartmentManagementBean.Data>()
    lateinit var llistAdapter: DepartmentManagementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // InfoActivity posts 36 when a staff member resigns or is deleted; the list reloads.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Must run before getBmData and getData, since both send this id; the cast requires the
        // launching intent to carry a non-null string under this key.
        id = intent.getStringExtra(INTENT_KEY_INTO_ID) as String

        getBmData(id)

        // Refreshing reloads staff with an empty name filter; the sub-department list is not
        // requested again.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            getData("")
        }

        //搜索
        binding!!.titleEmployeeManagement.setTitleText("离职员工")
        binding!!.titleEmployeeManagement.setMoreTextContent("搜索")
        // Search opens a separate screen with type "2"; nothing is returned to this list from
        // there.
        binding!!.titleEmployeeManagement.setMoreTextAction { view ->
            val intent1 = Intent()
            intent1.setClass(this, EmployeeManagementSearchActivity::class.java)
            intent1.putExtra("intent_key_into_type", "2")
            startActivity(intent1)
        }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = EmployeeManagementDetailsAdapter(this, mData)
        //设置子项点按监听事件
        listAdapter.setOnItemClickListener(object :
            EmployeeManagementDetailsAdapter.OnItemClickListener {
            // id is the staff id the adapter reports for the tapped row, forwarded under the same
            // key string as INTENT_KEY_INTO_ID.
            override fun onItemClick(v: View?, position: Int, id: String) {
                val intent = Intent()
                intent.setClass(this@EmployeeManagementNew2Activity, InfoActivity::class.java)
                intent.putExtra("intent_key_into_id", id)
                startActivity(intent)
            }
        })
        binding!!.recyclerView.adapter = listAdapter

        binding!!.recyclerViewBM.layoutManager = LinearLayoutManager(this)
        llistAdapter = DepartmentManagementAdapter(this, mmData)
        //设置子项点按监听事件
        llistAdapter.setOnItemClickListener(object : DepartmentManagementAdapter.OnItemClickListener {
            // Only pid is used, as the new screen's department id; cid and name are ignored. Each
            // tap adds another instance of this activity to the back stack.
            override fun onItemClick(view: View?, position: Int, cid: String, pid: String, name: String) {
                val intent = Intent()
                intent.setClass(this@EmployeeManagementNew2Activity, EmployeeManagementNew2Activity::class.java)
                intent.putExtra(INTENT_KEY_INTO_ID, pid)
                startActivity(intent)
            }
        })
        binding!!.recyclerViewBM.adapter = llistAdapter

        //人员
        getData("")
    }

    //传过来的ID
    var id: String = ""

    companion object {
        // 页面跳转时传递ID所用的键
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
    }

    /**
     * Sends the current department id, the name filter as given (every caller here passes "") and
     * a fixed dutyStatus of "2". Every outcome stops the refresh spinner, and a success replaces
     * all of mData.
     */
    fun getData(name: String) {
        OkHttpUtils.RequestParams(URLConstants.getStaffListByDepartId, "POST")
            .withTag(this)
            .addBody("departmentId", id)
            .addBody("staffName", name)
            .addBody("dutyStatus", "2")
            .build(object : OkHttpCallback<GetStaffListByDepartIdBean>() {
                // The isDestroyed check comes first because the response can arrive after the
                // activity is gone, when binding must not be touched.
                override fun onSuccess(bean: GetStaffListByDepartIdBean) {
                    // 检查 Activity 是否已被销毁，如果是，则直接返回
                    if (isDestroyed) return

                    // 从返回结果中获取数据列表
                    val list = bean.data

                    // 数据请求完成，停止刷新指示器
                    binding!!.swipeRefreshLayout.isRefreshing = false

                    // 清空原有数据列表
                    mData.clear()
                    // 将新的数据添加到列表中
                    mData.addAll(list)
                    // 通知适配器数据变化，更新 UI
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    // 检查 Activity 是否已被销毁，如果是，则直接返回
                    if (isDestroyed) return

                    // 停止刷新指示器
                    binding!!.swipeRefreshLayout.isRefreshing = false

                    // 显示错误消息
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // 检查 Activity 是否已被销毁，如果是，则直接返回
                    if (isDestroyed) return

                    // 停止刷新指示器
                    binding!!.swipeRefreshLayout.isRefreshing = false

                    // 在主线程中显示网络连接失败的消息
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Requests the children of topId. Unlike getData, a null data list leaves the previously shown
     * sub-departments in place. It also stops the refresh spinner, which matters only if a
     * pull-to-refresh is running when it finishes.
     */
    fun getBmData(id: String) {
        OkHttpUtils.RequestParams(URLConstants.searchaDepartment, "POST")
            .withTag(this)
            .addBody("topId", id)
            .build(object : OkHttpCallback<DepartmentManagementBean>() {
                override fun onSuccess(bean: DepartmentManagementBean) {
                    if (isDestroyed) return
                    // 数据请求完成，停止刷新指示器
                    binding!!.swipeRefreshLayout.isRefreshing = false
                    val list = bean.data
                    if (list != null) {
                        mmData.clear()
                        mmData.addAll(list)
                        llistAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // 检查 Activity 是否已被销毁，如果是，则直接返回
                    if (isDestroyed) return
                    // 停止刷新指示器
                    binding!!.swipeRefreshLayout.isRefreshing = false
                    // 显示错误消息
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // 检查 Activity 是否已被销毁，如果是，则直接返回
                    if (isDestroyed) return
                    // 停止刷新指示器
                    binding!!.swipeRefreshLayout.isRefreshing = false
                    // 在主线程中显示网络连接失败的消息
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // Codes other than 36 are ignored; the reload uses an empty name filter, like the first
        // load.
        if (messageEvent.code == 36) {
            getData("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the guarded register in onCreate, so the bus no longer delivers events to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
