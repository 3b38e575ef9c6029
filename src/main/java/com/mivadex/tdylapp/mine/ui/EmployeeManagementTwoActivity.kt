/*
 * Shows a staff list fetched by a POST to getStaffDepartList for the current company with
 * dutyStatus 2, reloaded by pull-to-refresh, with taps opening detail or search screens. onCreate
 * wires the refresh listener, title bar and adapter before the first getData call, because the
 * response callback writes into mData and notifies listAdapter. getData builds RequestParams,
 * picks one of the four callback classes by request type and enqueues the call. Those callbacks
 * hand results to the OkHttpCallback, whose success branch replaces mData wholesale, and every
 * branch of it stops the refresh spinner unless the activity is already destroyed.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementTwoBinding
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementAdapter
import com.mivadex.tdylapp.mine.bean.EmployeeManagementBean

import okhttp3.Request

/**
 * 在职员工---二级部门标题下的人员列表
 */
class EmployeeManagementTwoActivity : BaseActivity<ActivityEmployeeManagementTwoBinding>() {

    lateinit var listAdapter: EmployeeManagementAdapter

    // 员工列表
    var mData = ArrayList<EmployeeManagementBean.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh sends an empty staffName, the same as the initial load.
            getData("")
        }

        // 右侧点击
        binding.titleEmployeeManagement.setTitleText("离职员工")
        binding.titleEmployeeManagement.setMoreTextContent("搜索")
        binding.titleEmployeeManagement.setMoreTextAction {
            // 员工管理查询
            val intent = Intent()
            intent.setClass(this@EmployeeManagementTwoActivity, EmployeeManagementSearchActivity::class.java)
            // Passes into-type "2", the same value this screen sends as dutyStatus.
            intent.putExtra("intent_key_into_type","2")
            startActivity(intent)
        }


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is given mData, which onSuccess refills in place rather than reassigning.
        listAdapter = EmployeeManagementAdapter(this,mData)
        listAdapter.setOnItemClickListener(object : EmployeeManagementAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: String, name: String) {
                // 人员二级详情
                val intent = Intent()
                intent.setClass(this@EmployeeManagementTwoActivity, EmployeeManagementNew2Activity::class.java)
                intent.putExtra("intent_key_into_id",id)
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = listAdapter


        getData("")
    }

    /**
     * 获取列表数据
     */
    fun getData(name:String){
        // The type is fixed to POST, so of the branches below only the PostCallback one is taken.
        val params = OkHttpUtils.RequestParams(URLConstants.getStaffDepartList, "POST").withTag(this@EmployeeManagementTwoActivity)
            .addBody("companyId", UserInfoMgr.companyId)
            .addBody("dutyStatus", 2)
            .addBody("staffName", name) // 员工名称

        val okCallback = object : OkHttpCallback<EmployeeManagementBean>() {
            override fun onSuccess(bean: EmployeeManagementBean) {
                // Callbacks can arrive after the activity is finished, and touching the binding is
                // then skipped.
                if (this@EmployeeManagementTwoActivity.isDestroyed) return

                val data = bean.data
                binding.swipeRefreshLayout.isRefreshing = false

                mData.clear()
                // Clearing first replaces the list rather than appending, so repeated refreshes do
                // not duplicate rows.
                mData.addAll(data)
                listAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                if (this@EmployeeManagementTwoActivity.isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (this@EmployeeManagementTwoActivity.isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }

        }

        // The builder gets only the URL before it is handed to the RequestParams call factory that
        // matches the request type.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            val call = params.getPostCall(builder)
            call.enqueue(PostCallback(okCallback, params))
        } else if (params.requestType == "GET") {
            val call = params.getGetCall(builder)
            call.enqueue(GetCallback(okCallback, params))
        } else if (params.requestType == "PUT") {
            val call = params.getPutCall(builder)
            call.enqueue(PutCallback(okCallback, params))
        } else if (params.requestType == "DELETE") {
            val call = params.getDeleteCall(builder)
            call.enqueue(DeleteCallback(okCallback, params))
        }
    }

}
