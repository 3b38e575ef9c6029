/*
 * Shows the current company's staff list, with pull-to-refresh, a name search, and a tap that
 * opens a details screen. onViewCreated gives the adapter the same mData list, then loads the
 * unfiltered list. Each getData call posts companyId, dutyStatus 1 and the name filter. On success
 * it refills mData in place, so the adapter redraws without being rebuilt. Every callback stops
 * the refresh spinner and returns early once the fragment is no longer added.
 */
package com.mivadex.tdylapp.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.FragmentEmployeeManagementLeftBinding
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementAdapter
import com.mivadex.tdylapp.mine.bean.EmployeeManagementBean
import com.mivadex.tdylapp.mine.ui.EmployeeManagementDetailsActivity

/**
 * 在职员工
 **/
class EmployeeManagementLeftFragment :
    BaseFragment<FragmentEmployeeManagementLeftBinding>() {

    /**
     * The adapter holds this same instance, so it must be cleared and refilled, never reassigned.
     */
    var mData: ArrayList<EmployeeManagementBean.Data> = arrayListOf()
    lateinit var listAdapter: EmployeeManagementAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A refresh always sends an empty name, which drops any search typed into the box.
        binding.swipeRefreshLayout.setOnRefreshListener{
            getData("")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listAdapter = EmployeeManagementAdapter(requireContext(), mData)
        listAdapter.setOnItemClickListener(object : EmployeeManagementAdapter.OnItemClickListener{
            override fun onItemClick(v: View?, position: Int, id: String, name: String) {
                val intent = Intent()
                intent.setClass(requireContext() , EmployeeManagementDetailsActivity::class.java)
                intent.putExtra("intent_key_into_title", name)
                intent.putExtra("intent_key_into_id", id)
                // Passes the same status value as the request's dutyStatus, as a string.
                intent.putExtra("intent_key_into_status", "1")
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = listAdapter
        getData("")
        binding.tvSeach.singleClick {
            // An empty box shows a toast and sends no request, so only a refresh brings back the
            // full list.
            if (TextUtils.isEmpty(binding.edt.text)) {
                ToastUtil.showShort("请输入需要搜索的员工姓名")
                return@singleClick
            }else{
                getData(binding.edt.text.toString())
            }
        }
    }

    /**
     * An empty name is sent as-is, for example staffName "" from onViewCreated.
     */
    fun getData(name: String) {
        OkHttpUtils.RequestParams(URLConstants.getStaffDepartList, "POST")
            .withTag(this)
            .addBody("companyId", UserInfoMgr.companyId)
            .addBody("dutyStatus", 1)
            .addBody("staffName", name)
            .build(object : OkHttpCallback<EmployeeManagementBean>() {
                override fun onSuccess(bean: EmployeeManagementBean) {
                    // A response may arrive after the fragment is detached, when binding would no
                    // longer be usable.
                    if (!isAdded) return
                   val rows = bean.data
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Results replace the list rather than being appended, so repeated searches
                    // never pile up rows.
                    mData.clear()
                    mData.addAll(rows)
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                // Unlike onError, this shows a fixed network-failure message rather than one from
                // the server.
                override fun onFailure(e: Exception) {
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

}
