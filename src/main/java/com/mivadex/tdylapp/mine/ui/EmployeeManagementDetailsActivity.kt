/*
 * Shows the staff of one department, filtered by duty status, in a list that is loaded by a POST
 * request. onCreate reads the department id, title and status from the launching intent, sets up
 * the adapter, search button and pull-to-refresh, then loads the unfiltered list. Each load
 * replaces the contents of mData in place and notifies the adapter, which holds that same list.
 * Tapping a row opens InfoActivity, and an EventBus event with code 36 reloads the list using the
 * current search text.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementDetailsBinding
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementDetailsAdapter
import com.mivadex.tdylapp.mine.bean.GetStaffListByDepartIdBean
import com.mivadex.tdylapp.workbenches.ui.InfoActivity
import com.mivadex.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeManagementDetailsActivity : BaseActivity<ActivityEmployeeManagementDetailsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * INTENT_KEY_INTO_ID brings the department id in, and the same key carries a staff id out to
     * InfoActivity.
     */
    companion object {
        const val INTENT_KEY_INTO_TITLE = "intent_key_into_title"
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
        const val INTENT_KEY_INTO_STATUS = "intent_key_into_status"
    }

    var title = ""
    var id = ""
    var str = ""
    /**
     * Sent as dutyStatus; onCreate replaces this "0" default with the intent extra.
     */
    var status = "0"
    /**
     * The adapter gets this same list object, so getData must mutate it rather than reassign it.
     */
    var mData = ArrayList<GetStaffListByDepartIdBean.Data>()
    lateinit var listAdapter: EmployeeManagementDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // InfoActivity posts 36 when a staff member resigns or is deleted; the list reloads.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // All three extras must be present, because a missing one makes the cast to String throw.
        title = intent.getStringExtra(INTENT_KEY_INTO_TITLE) as String
        id = intent.getStringExtra(INTENT_KEY_INTO_ID) as String
        status = intent.getStringExtra(INTENT_KEY_INTO_STATUS) as String
        binding.titleEmployeeManagementDetails.setTitleText(title)
        // Pull-to-refresh reloads the full list without the search filter
        binding.swipeRefreshLayout.setOnRefreshListener { getData("") }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter =
            EmployeeManagementDetailsAdapter(this, mData)
        listAdapter.setOnItemClickListener(object :
            EmployeeManagementDetailsAdapter.OnItemClickListener {
            // Here id is the clicked row's id, which shadows the department id field.
            override fun onItemClick(v: View?, position: Int, id: String) {
                val intent = Intent()
                intent.setClass(this@EmployeeManagementDetailsActivity, InfoActivity::class.java)
                intent.putExtra(INTENT_KEY_INTO_ID,id)
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = listAdapter
        // Search sends the text in edt as staffName.
        binding.tvSeach.singleClick {
            getData(binding.edt.text.toString())
        }
        getData("")
    }

    override fun onRefresh() {
        getData(binding.edt.text.toString())
    }

    /**
     * Asks for page 1 with size 999, so the whole filtered department comes back in one call and
     * no paging follows.
     */
    fun getData(str: String) {
        var params = OkHttpUtils.RequestParams(
            URLConstants.getStaffListByDepartId,
            "POST"
        ).withTag(this)
            .addBody("departmentId", id)
            .addBody("staffName", str)
            .addBody("page", 1)
            .addBody("size", 999)
            .addBody("dutyStatus", status)
        params.build(
            object : OkHttpCallback<GetStaffListByDepartIdBean>() {
                override fun onSuccess(bean: GetStaffListByDepartIdBean) {
                    // A response can arrive after the screen is destroyed, and returning early
                    // keeps it from touching the binding or adapter.
                    if (isDestroyed) {
                        return
                    }
                    val data = bean.data
                    binding.swipeRefreshLayout.isRefreshing = false
                    // An empty data list leaves the screen empty.
                    mData.clear()
                    mData.addAll(data)
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
                    // On an error the rows already shown stay; only the spinner stops and the
                    // server message appears.
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // Other codes are ignored, and the reload keeps whatever search text is in edt.
        if (messageEvent.code == 36) {
            getData(binding.edt.text.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in onCreate, so no events are delivered to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
