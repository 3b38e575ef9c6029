/*
 * Shows a department's staff whose dutyStatus is "1", alongside the department list that the
 * server returns for that department's id as topId. onCreate reads the id from the intent and
 * binds each RecyclerView to an adapter that holds mData or mmData directly. It then starts the
 * two POST requests, and each callback refills its list in place and notifies its adapter.
 * Pull-to-refresh and a MsgEvent with code 36 rerun both requests. EventBus registration lasts
 * from onCreate to onDestroy.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementNewBinding
import com.mivadex.tdylapp.mine.adapter.DepartmentManagementAdapter
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementDetailsAdapter
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import com.mivadex.tdylapp.mine.bean.GetStaffListByDepartIdBean
import com.mivadex.tdylapp.workbenches.ui.InfoActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeManagementNewActivity : BaseActivity<ActivityEmployeeManagementNewBinding>() {

    companion object {
        /** 用于传递参数id */
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, because greenrobot EventBus throws when one
        // subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The id is stored in the field before any request, because getData reads the field rather
        // than taking the id as an argument.
        id = intent.getStringExtra(INTENT_KEY_INTO_ID) as String
        getBmData(id)
        // Each refresh fires both requests, and the first callback to return turns the spinner
        // off, so it can stop before the other list has updated.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getBmData(id)
            getData("")
        }

        binding.titleEmployeeManagement.setTitleText("在职员工")
        binding.titleEmployeeManagement.setMoreTextContent("搜索")
        binding.titleEmployeeManagement.setMoreTextAction { v ->
            val intent = Intent()
            intent.setClass(this, EmployeeManagementSearchActivity::class.java)
            intent.putExtra("intent_key_into_type", "1")
            startActivity(intent)

        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // The adapter receives the mData instance itself, so the callbacks must clear and refill
        // that same list; assigning a new list to the field would leave the adapter showing stale
        // rows.
        listAdapter = EmployeeManagementDetailsAdapter(
            this,
            mData
        )
        listAdapter.setOnItemClickListener(object : EmployeeManagementDetailsAdapter.OnItemClickListener {

            override fun onItemClick(
                v: View?,
                position: Int,
                id: String
            ) {
                val intent = Intent()
                intent.setClass(this@EmployeeManagementNewActivity, InfoActivity::class.java)
                // The staff id is sent to InfoActivity under this activity's own
                // INTENT_KEY_INTO_ID key.
                intent.putExtra(INTENT_KEY_INTO_ID, id)
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = listAdapter


        binding.recyclerViewBM.setLayoutManager(LinearLayoutManager(this))
        llistAdapter = DepartmentManagementAdapter(
            this,
            mmData
        )
        llistAdapter.setOnItemClickListener(object : DepartmentManagementAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View?,
                position: Int,
                id: String,
                pid: String,
                name: String
            ) {
                val intent = Intent()
                // Tapping a department opens a new instance of this same activity, stacked on top
                // of the current one.
                intent.setClass(this@EmployeeManagementNewActivity,EmployeeManagementNewActivity::class.java)
                // The tapped row's pid, not its id, becomes the next screen's department id.
                intent.putExtra(EmployeeManagementNewActivity.INTENT_KEY_INTO_ID, pid)
                startActivity(intent)
            }

        })
        binding.recyclerViewBM.adapter = llistAdapter

        // getData takes the staffName filter, and every call in this class passes an empty string.
        getData("")

    }

    /**
     * Both adapters are assigned in onCreate before either request starts, so the callbacks can
     * use them without further checks.
     */
    lateinit var listAdapter: EmployeeManagementDetailsAdapter
    lateinit var llistAdapter: DepartmentManagementAdapter
    var id: String = ""
    var mData: ArrayList<GetStaffListByDepartIdBean.Data> = ArrayList()
    var mmData: ArrayList<DepartmentManagementBean.Data> = ArrayList()
    fun getData(str: String) {
        OkHttpUtils.RequestParams(URLConstants.getStaffListByDepartId, "POST")
            .withTag(this@EmployeeManagementNewActivity)
            .addBody("departmentId", id)
            .addBody("staffName", str)
            .addBody("dutyStatus", "1")
            .build(object : OkHttpCallback<GetStaffListByDepartIdBean>() {
                override fun onSuccess(bean: GetStaffListByDepartIdBean) {
                    // Responses can arrive after the activity is destroyed, so each callback
                    // returns early before touching binding or the adapters.
                    if (this@EmployeeManagementNewActivity.isDestroyed) return
                    // This local variable shadows the field mData, which is why the field is
                    // reached through the qualified this.
                    val mData = bean.data
                    binding.swipeRefreshLayout.isRefreshing = false
                    this@EmployeeManagementNewActivity.mData.clear()
                    this@EmployeeManagementNewActivity.mData.addAll(mData)

                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(
                    code: Int,
                    msg: String
                ) {
                    if (this@EmployeeManagementNewActivity.isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort( msg)
                }

                override fun onFailure(e: Exception) {
                    if (this@EmployeeManagementNewActivity.isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort( "网络连接失败")
                }
            })
    }



    fun getBmData(id: String) {
        OkHttpUtils.RequestParams(URLConstants.searchaDepartment, "POST")
            .withTag(this@EmployeeManagementNewActivity)
            .addBody("topId", id)
            .build(object : OkHttpCallback<DepartmentManagementBean>() {
                override fun onSuccess(bean: DepartmentManagementBean) {
                    if (this@EmployeeManagementNewActivity.isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The staff callback copies bean.data without checking it, but this one first
                    // checks it.
                    val mmmData = bean.data
                    // Only non-null data replaces the department rows; a null leaves the previous
                    // rows on screen.
                    if (mmmData != null) {
                        this@EmployeeManagementNewActivity.mmData.clear()
                        this@EmployeeManagementNewActivity.mmData.addAll(mmmData)
                        llistAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(
                    code: Int,
                    msg: String
                ) {
                    if (this@EmployeeManagementNewActivity.isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort( msg)
                }

                override fun onFailure(e: Exception) {
                    if (this@EmployeeManagementNewActivity.isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort( "网络连接失败")
                }
            })
    }


    /**
     * 接收信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            // Code 36 reloads both lists for the current id with an empty name filter, matching a
            // pull-to-refresh.
            36 ->  {
                getBmData(id)
                getData("")
            }
            else -> {}
        }
    }


    /**
     * Requests tagged with this activity are not cancelled here, which is why every callback
     * checks isDestroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
