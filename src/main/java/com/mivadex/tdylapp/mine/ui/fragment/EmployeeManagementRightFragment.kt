/*
 * Shows a searchable, pull-to-refresh list of the company's staff fetched with dutyStatus 2, and
 * opens a details screen for a tapped entry. onViewCreated wires the refresh gesture, the list
 * adapter and the search button to getData, then starts an unfiltered first load. getData posts
 * companyId, dutyStatus and a name filter. On success it refills mData, the same list object the
 * adapter was built with, and notifies the adapter. Each callback checks isAdded first and stops
 * the refresh spinner.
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
import com.mivadex.tdylapp.databinding.FragmentEmployeeManagementRightBinding
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementAdapter
import com.mivadex.tdylapp.mine.bean.EmployeeManagementBean
import com.mivadex.tdylapp.mine.ui.EmployeeManagementDetailsActivity

/**
 * 员工管理：dutyStatus 为 2 的员工列表
 */
class EmployeeManagementRightFragment : BaseFragment<FragmentEmployeeManagementRightBinding>() {
    lateinit var listAdapter: EmployeeManagementAdapter
    /**
     * The adapter holds this same list object, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    var mData = ArrayList<EmployeeManagementBean.Data>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull always passes an empty name, so it reloads the unfiltered list even while the
            // search box holds text.
            getData("")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listAdapter = EmployeeManagementAdapter(requireContext(), mData)
        listAdapter.setOnItemClickListener(object : EmployeeManagementAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: String, name: String) {
                val intent = Intent()
                intent.setClass(requireContext(), EmployeeManagementDetailsActivity::class.java)
                intent.putExtra("intent_key_into_title", name)
                intent.putExtra("intent_key_into_id", id)
                // The hard-coded "2" matches the dutyStatus that getData sends.
                intent.putExtra("intent_key_into_status", "2")
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = listAdapter
        getData("")
        binding.tvSeach.singleClick {
            // An empty box is refused with a toast, so pulling to refresh is the way to drop a
            // name filter.
            if (TextUtils.isEmpty(binding.edt.text)) {
                ToastUtil.showShort("请输入需要搜索的员工姓名")
                return@singleClick
            }
            getData(binding.edt.text.toString())
        }
    }

    fun getData(name: String) {
        OkHttpUtils.RequestParams(URLConstants.getStaffDepartList, "POST")
            .withTag(this)
            .addBody("companyId", UserInfoMgr.companyId)
            .addBody("dutyStatus", 2)
            .addBody("staffName", name)
            .build(object : OkHttpCallback<EmployeeManagementBean>() {
                override fun onSuccess(bean: EmployeeManagementBean) {
                    // A response can arrive after the fragment is detached, so the UI updates are
                    // skipped in that case.
                    if (!isAdded) return
                    val arrayList = bean.data
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The list is replaced rather than appended to, so each response, filtered or
                    // not, is shown on its own.
                    mData.clear()
                    mData.addAll(arrayList)
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
