/*
 * Loads staff records from the fuzzy staff search endpoint with a fixed dutyStatus of "2" and
 * shows them in a list; tapping an entry opens InfoActivity with that entry's id. onCreate wires
 * the EventBus subscription, the title action, pull-to-refresh and the adapter, and then starts
 * the first load. getData posts the request, refills mData and notifies the adapter.
 * Pull-to-refresh and event code 36 both rerun getData, and onDestroy undoes the EventBus
 * registration.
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
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementThreeBinding
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementLZAdapter
import com.mivadex.tdylapp.mine.bean.FuzzySearchStaffBean
import com.mivadex.tdylapp.workbenches.ui.InfoActivity
import com.mivadex.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe 员工管理界面：离职员工
 */
class EmployeeManagementThreeActivity : BaseActivity<ActivityEmployeeManagementThreeBinding>() {
    /**
     * Only getData writes this list, and it clears and refills it instead of reassigning it, so
     * the object handed to the adapter in onCreate stays the same one.
     */
    var mData = arrayListOf<FuzzySearchStaffBean.Data>()
    /**
     * Assigned in onCreate before the first getData call, because every success callback calls
     * notifyDataSetChanged on it.
     */
    lateinit var listAdapter: EmployeeManagementLZAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // InfoActivity posts 36 when a staff member resigns or is deleted; the list reloads.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titleEmployeeManagement.setTitleText("离职员工")
        // The same resigned staff by department (Two, then New2).
        binding.titleEmployeeManagement.setMoreTextContent("按部门")
        binding.titleEmployeeManagement.setMoreTextAction {
            startActivity(Intent(this, EmployeeManagementTwoActivity::class.java))
        }
        //下啦刷新控件
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh always reloads with an empty name, so no name filter is kept between
            // loads.
            getData("")
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = EmployeeManagementLZAdapter(this, mData)
        //点击事件
        listAdapter.setOnItemClickListener(object : EmployeeManagementLZAdapter.OnItemClickListener{
            override fun onItemClick(v: View?, position: Int, id: String, name: String) {
                val intent = Intent()
                intent.setClass(this@EmployeeManagementThreeActivity,InfoActivity::class.java)
                intent.putExtra("intent_key_into_id",id)
                startActivity(intent)
            }

        })
        binding.recyclerView.adapter = listAdapter
        // Runs only after the adapter is attached, because the callback notifies that adapter.
        getData("")
    }

    /**
     * 请求数据
     */
    private fun getData(staffName:String?){
         val callback: OkHttpCallback<FuzzySearchStaffBean> =
            object : OkHttpCallback<FuzzySearchStaffBean>() {
                override fun onSuccess(bean: FuzzySearchStaffBean) {

                    // A response can arrive after the screen is destroyed, so returning here keeps
                    // the callback from touching the binding or the adapter.
                    if (isDestroyed){
                        return
                    }
                    val data = bean.data
                    // Each of the three outcomes clears the spinner, so a finished request never
                    // leaves it running while the screen is alive.
                    binding.swipeRefreshLayout.isRefreshing = false
                    mData.clear()
                    mData.addAll(data)
                    listAdapter.notifyDataSetChanged()

                }
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed){
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }
                override fun onFailure(e: Exception) {
                    if (isDestroyed){
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            }
        // Only staffName varies between calls, and every call in this class passes an empty
        // string.
        val params = OkHttpUtils.RequestParams(URLConstants.fuzzySearchStaff, "POST").withTag(this)
            .addBody("staffName",staffName)
            .addBody("dutyStatus","2")
        params.build(callback)
    }

    /**
     * The event is delivered on the main thread, and codes other than 36 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        if (messageEvent.code == 36) {
            getData("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the guarded registration in onCreate, so the bus drops its reference to the
        // finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
