/*
 * Shows the current user's company staff whose dutyStatus is 1, fetched by a POST request into a
 * RecyclerView. getData fills mData, the list handed to the adapter, and refreshes the view. Loads
 * run in onCreate, on pull-to-refresh and when an EventBus message with code 36 arrives. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy. The title action
 * opens the search screen, and tapping a row opens EmployeeManagementNewActivity with that row's
 * id.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementOneBinding
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementAdapter
import com.mivadex.tdylapp.mine.bean.EmployeeManagementBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeManagementOneActivity : BaseActivity<ActivityEmployeeManagementOneBinding>() {

    /**
     * Handed to the adapter in onCreate; getData clears and refills this same object, never
     * reassigning it, then notifies the adapter.
     */
    var mData: ArrayList<EmployeeManagementBean.Data> = ArrayList()
    /**
     * Set in onCreate before the first getData call, so every callback's notifyDataSetChanged
     * finds it initialised.
     */
    lateinit var listAdapter: EmployeeManagementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Reloads with the same empty name as the first load; each of the three callbacks turns
        // the spinner off.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData("")
        }

        binding.titleEmployeeManagement.setTitleText("在职员工")
        binding.titleEmployeeManagement.setMoreTextContent("搜索")
        binding.titleEmployeeManagement.setMoreTextAction {
            val intent = Intent()
            intent.setClass(this@EmployeeManagementOneActivity, EmployeeManagementSearchActivity::class.java)
            intent.putExtra("intent_key_into_type", "1")
            startActivity(intent)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this@EmployeeManagementOneActivity)
        listAdapter = EmployeeManagementAdapter(this@EmployeeManagementOneActivity, mData)
        listAdapter.setOnItemClickListener(object : EmployeeManagementAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: String, name: String) {
                val intent = Intent()
                intent.setClass(this@EmployeeManagementOneActivity, EmployeeManagementNewActivity::class.java)
                intent.putExtra("intent_key_into_id", id)
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = listAdapter

        getData("")
    }

    /**
     * Every caller shown passes an empty name. A response replaces the whole list, so with
     * overlapping loads the last one to arrive wins.
     */
    fun getData(name: String) {
        OkHttpUtils.RequestParams(URLConstants.getStaffDepartList, "POST")
            .withTag(this)
            .addBody("companyId", UserInfoMgr.companyId)
            .addBody("dutyStatus", 1)
            .addBody("staffName", name)
            .build(object : OkHttpCallback<EmployeeManagementBean>() {
                override fun onSuccess(bean: EmployeeManagementBean) {
                    // A response can come after the activity is gone; returning early keeps it
                    // from touching the binding or list.
                    if (isDestroyed) {
                        return
                    }
                    val data = bean.data
                    binding.swipeRefreshLayout.isRefreshing = false
                    mData.clear()
                    mData.addAll(data)
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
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
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Any other code is ignored; MAIN mode delivers on the main thread, where getData starts
        // its request.
        if (messageEvent.code == 36) {
            getData("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
