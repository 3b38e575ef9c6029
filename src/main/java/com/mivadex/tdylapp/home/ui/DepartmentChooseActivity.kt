/*
 * Lets the user drill down through a department tree and send the chosen department back to the
 * calling screen. Each pick calls getBmData with that department's id. That request posts the id
 * as topId and replaces mData, the child departments shown in the vertical list. mmData holds the
 * breadcrumb path shown in the horizontal list. Tapping a breadcrumb cuts the path after it, and
 * the title action resets everything to the root id "0". The submit button returns the current id
 * and bm in the result intent and finishes.
 */
package com.mivadex.tdylapp.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityDepartmentChooseBinding
import com.mivadex.tdylapp.home.adapter.DepartmentChooseAdapter
import com.mivadex.tdylapp.mine.adapter.DepartmentManagementNullAdapter
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean

class DepartmentChooseActivity : BaseActivity<ActivityDepartmentChooseBinding>() {
    /**
     * Children of the current department, refilled by each successful getBmData response. The
     * vertical adapter holds this same list instance, so it is cleared and refilled rather than
     * reassigned.
     */
    var mData = ArrayList<DepartmentManagementBean.Data>()
    /**
     * Breadcrumb path from the root to the current department, shared by instance with the
     * horizontal adapter.
     */
    var mmData = ArrayList<DepartmentManagementBean.Data>()
    lateinit var adapter: DepartmentManagementNullAdapter
    lateinit var listAdapter: DepartmentChooseAdapter
    /**
     * Id of the currently selected department. "0" stands for the root and is what gets returned
     * if the user submits without choosing.
     */
    var id = "0"
    var bm = "" //部门
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBmData("0")
        binding.titleDepartmentChoose.setMoreTextContent(getString(R.string.department_choose_root))
        binding.titleDepartmentChoose.setMoreTextAction {
            id = "0"
            bm = ""
            getBmData("0")
            // The root has no ancestors, so the whole breadcrumb is dropped.
            mmData.clear()
            listAdapter.notifyDataSetChanged()
        }
        listAdapter = DepartmentChooseAdapter(this, mmData)
        listAdapter.setOnItemClickListener(object : DepartmentChooseAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, topId: String, name: String) {
                id = topId
                bm = name
                getBmData(topId)

                val list = ArrayList<DepartmentManagementBean.Data>()
                list.clear()
                // Keeps entries 0 through position. With path A, B, C and position 1, the list
                // becomes A, B, so the tapped breadcrumb ends the path.
                for (i in mmData.indices) {
                    if (position >= i) {
                        list.add(mmData[i])
                    }
                }
                mmData.clear()
                mmData.addAll(list)
                listAdapter.notifyDataSetChanged()
            }
        })
        val linearLayout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.nameRecyclerView.layoutManager = linearLayout
        binding.nameRecyclerView.adapter = listAdapter


        adapter = DepartmentManagementNullAdapter(this, mData)
        adapter.setOnItemClickListener(object : DepartmentManagementNullAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, data: DepartmentManagementBean.Data) {
                id = data.id
                bm = data.departmentName
                getBmData(data.id)
                // Each drill-down into a child grows the breadcrumb by one level.
                mmData.add(data)
                listAdapter.notifyDataSetChanged()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tvSub.singleClick {
            var intent = Intent(this, EmployeeFilingActivity::class.java)
            // id and bm hold the last tapped department, or "0" and an empty name when at the
            // root.
            intent.putExtra("intent_key_into_bm_id", id)
            intent.putExtra("intent_key_into_bm", bm)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    /**
     * 获取部门
     */
    fun getBmData(id: String) {
        OkHttpUtils.RequestParams(URLConstants.searchaDepartment, "POST")
                .withTag(this)
                .addBody("topId", id)
                .build<DepartmentManagementBean>(object : OkHttpCallback<DepartmentManagementBean>() {
                    override fun onSuccess(bean: DepartmentManagementBean) {
                        // The response may arrive after the screen is destroyed; this check skips
                        // list updates in that case.
                        if (isDestroyed) {
                            return
                        }
                        val data = bean.data
                        // A null data list leaves the previous children on screen.
                        if (data != null) {
                            mData.clear()
                            mData.addAll(data)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        // No toast is shown for a destroyed screen.
                        if (isDestroyed) {
                            return
                        }
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        if (isDestroyed) {
                            return
                        }
                        ToastUtil.showShort("网络连接失败")
                    }

                })
    }
}
