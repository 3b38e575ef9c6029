/*
 * Shows one staff member's risk-point records in a pull-to-refresh list and lets the user ignore
 * or handle each row. When the view is created, the adapter is built over mData and getData posts
 * a query for the staff id. The response replaces mData's contents and notifies the adapter.
 * Ignoring a row asks for a reason, posts it, then posts a sticky event and reloads the list.
 * Every network callback returns early once the fragment is no longer added.
 */
package com.mivadex.tdylapp.workbenches.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.FragmentRiskPointHandingDetailsRightBinding
import com.mivadex.tdylapp.widget.DialogWorkDetailsChoose
import com.mivadex.tdylapp.workbenches.adapter.RiskPointHandingDetailsRightAdapter
import com.mivadex.tdylapp.workbenches.bean.WorkDetailsBean
import org.greenrobot.eventbus.EventBus

class RiskPointHandlingDetailsRightFragment() :
    BaseFragment<FragmentRiskPointHandingDetailsRightBinding>() {
    // type and the staff id ride in the arguments, which the fragment manager keeps when it
    // rebuilds the fragment after a rotation or a process restart.
    constructor(type: String, id: String) : this() { arguments = bundleOf("type" to type, "id" to id) }
    /**
     * requireArguments throws when no arguments were set, and the !! throws when the key is
     * missing, so the no-arg constructor only works if arguments are supplied some other way.
     */
    val type: String get() = requireArguments().getString("type")!!
    val id: String get() = requireArguments().getString("id")!!

    lateinit var listAdapter: RiskPointHandingDetailsRightAdapter
    /**
     * getData refills this same list in place with clear and addAll, then notifies the adapter
     * that was constructed with it.
     */
    var mData = ArrayList<WorkDetailsBean.Data>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull reruns the full query, and each of its callbacks turns the spinner off again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listAdapter = RiskPointHandingDetailsRightAdapter(requireContext(), mData,type)
        listAdapter.setOnItemClickListener(object : RiskPointHandingDetailsRightAdapter.OnItemClickListener {
            override fun onItemIgnoreClick(v: View?, position: Int, recordId: String) {
                // The confirmed text goes unchecked to staffRiskIgnore as the reason, so an empty
                // reason is posted as is.
                XPopup.Builder(requireContext())
                    .asInputConfirm("忽略原因", "", "", "请输入忽略的原因") { text ->
                        staffRiskIgnore(recordId, text.toString())
                    }
                    .show()
            }

            // Inside this callback, id is the row's parameter and shadows the fragment's staff id
            // property.
            override fun onItemHandleClick(v: View?, position: Int, id: String) {
                val popup = DialogWorkDetailsChoose(requireContext())
                popup.setInfo(id)
                XPopup.Builder(requireContext()).asCustom(popup).show()

            }

        })
        binding.recyclerView.adapter = listAdapter
        getData()
    }

    /**
     * 获取该职工的风险点列表数据
     */
    fun getData() {
        // The filters are fixed, and page 1 with size 999 fetches a single page, so at most 999
        // records are shown and there is no paging.
        OkHttpUtils.RequestParams(URLConstants.staffRiskListById, "POST")
            .withTag(this)
            .addBody("staffId", id)
            .addBody("riskLevel", 0)
            .addBody("status", 2)
            .addBody("page", 1)
            .addBody("size", 999)
            .build(object : OkHttpCallback<WorkDetailsBean>() {
                override fun onSuccess(bean: WorkDetailsBean) {
                    // The reply can arrive after the fragment is detached, so UI work is skipped
                    // in that case.
                    if (!isAdded){
                        return
                    }
                    val newData = bean.data
                    // This also stops the spinner after the first load, not only after a pull.
                    binding.swipeRefreshLayout.isRefreshing = false
                    mData.clear()
                    mData.addAll(newData)
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(responseCode: Int, msg: String) {
                    if (!isAdded){
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded){
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    fun staffRiskIgnore(recordId: String, str: String) {
        OkHttpUtils.RequestParams(URLConstants.staffRiskIgnore, "POST")
            .withTag(this)
            .addBody("staffId", id)
            .addBody("recordId", recordId)
            .addBody("reason", str)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (!isAdded){
                        return
                    }
                    ToastUtil.showShort("该风险点已成功忽略")
                    // The event is sticky, so EventBus keeps it and delivers it to subscribers
                    // that register later, as well as to current ones.
                    EventBus.getDefault().postSticky(
                        MsgEvent(
                            19
                        )
                    )
                    // The list is reloaded so that it reflects the server's state after the
                    // ignore.
                    getData()
                }

                override fun onError(responseCode: Int, msg: String) {
                    if (!isAdded){
                        return
                    }
                    ToastUtil.showShort(msg)
                }

                // The exception is discarded, and only a generic toast is shown.
                override fun onFailure(e: Exception) {
                    if (!isAdded){
                        return
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

}
