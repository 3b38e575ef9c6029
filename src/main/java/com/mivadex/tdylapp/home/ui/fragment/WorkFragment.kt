/*
 * Shows a staff risk list and a pending-audit count for the user's company, with filtering by risk
 * level. Each list load first fetches the member record to get the company id and name. It then
 * posts that id, the search text and a risk level code to the staff risk list endpoint, and
 * refills the shared mData list in place. The audit count uses UserInfoMgr.companyId when it is
 * set, and otherwise also goes through the member request first. Pull-to-refresh and EventBus
 * messages re-run these loads, and every network callback returns early once the fragment is no
 * longer added.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.OkHttpUtils.RequestParams
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.FragmentWorkBinding
import com.mivadex.tdylapp.home.bean.StaffRiskListBean
import com.mivadex.tdylapp.home.bean.UserInfoBean
import com.mivadex.tdylapp.workbenches.adapter.WorkAdapter
import com.mivadex.tdylapp.workbenches.ui.WorkDetailsActivity

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkFragment : BaseFragment<FragmentWorkBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onViewCreated before the first getData call; the network callbacks that use it
     * run after that.
     */
    lateinit var listAdapter: WorkAdapter
    /**
     * Backing list for the adapter and the source for item clicks by position; loads clear and
     * refill this same instance rather than assigning a new list.
     */
    var mData = ArrayList<StaffRiskListBean.Data>()
    /**
     * Current risk filter key: "all", "low", "mid" or "high", and empty until a code-9 event sets
     * it. getData maps it to a riskLevel number, and item clicks pass it on to the details screen.
     */
    var type = ""
    /**
     * Search text, sent as namePhone in the list request.
     */
    var str = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard is needed because EventBus throws when one subscriber is registered twice;
        // onDestroyView unregisters, so a recreated view registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //监听手势滑动刷新
        binding.swipeRefreshLayout.setOnRefreshListener { getData(str, type) }
        // The pieces debounce by themselves (800 ms, kept on the view), so they are called from
        // plain click listeners after the role check.
        val examineClick = ExamineClickListener(binding.tvExamine, 800, this)
        binding.tvExamine.setOnClickListener {
            // Roles "2" and "4" (UserInfoMgr.role is a String) are refused both the audit screen
            // and the search below.
            if (UserInfoMgr.role == "4" || UserInfoMgr.role == "2") {
                showToast("您没有访问权限")
                return@setOnClickListener
            }
            examineClick.onClick(it)
        }

        val searchClick = SearchClickListener(binding.tvSeach, 800, this)
        binding.tvSeach.setOnClickListener {
            if (UserInfoMgr.role == "4" || UserInfoMgr.role == "2") {
                showToast("您没有访问权限")
                return@setOnClickListener
            }
            //去搜索
            searchClick.onClick(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The type argument is read once, at creation, when it is usually still empty.
        listAdapter = WorkAdapter(requireContext(), mData, type)
        listAdapter.setOnItemClickListener(object : WorkAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int, id: String) {
                // position indexes mData directly, so this relies on the adapter's rows matching
                // mData order.
                val staffRiskListBean = mData[position]
                val intent = Intent()
                intent.setClass(requireContext(), WorkDetailsActivity::class.java)
                intent.putExtra("intent_key_into_type", type)
                // Only the "all" filter adds a risk record id of "0"; other filters send no id
                // extra at all.
                if (type == "all") {
                    intent.putExtra("intent_key_into_risk_record_id", "0")
                }
                intent.putExtra("intent_key_into_data", staffRiskListBean)
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = listAdapter
        // Both loads start together with no order between them, and each stops the refresh spinner
        // on its own when it finishes.
        getAuditCount()
        getData(str, type)

    }

    override fun onRefresh() {
        // Logs the role at error level on every refresh.
        Log.e("work_type===",UserInfoMgr.role.toString())
        getAuditCount()
        getData(str, type)
    }

    fun getData(str: String, type: String) {
        // Maps the filter key to the server risk level: all 0, high 1, mid 2, low 3. Any other
        // key, including the empty default, stays 0, the same as all.
        var riskLevelType = 0
        when (type) {
            "all" -> {
                riskLevelType = 0
            }
            "low" -> {
                riskLevelType = 3
            }
            "mid" -> {
                riskLevelType = 2
            }
            "high" -> {
                riskLevelType = 1
            }
        }
        // The member request runs first, and only its success starts the list request, which uses
        // data.companyId rather than UserInfoMgr.companyId.
        OkHttpUtils.request(
            RequestParams(URLConstants.getMember, "POST").withTag(this),
            object : OkHttpCallback<UserInfoBean>() {
                override fun onSuccess(bean: UserInfoBean) {
                    // Callbacks can arrive after the fragment is detached, when binding can no
                    // longer be used, so the handler stops here.
                    if (!isAdded) return
                    val data = bean.data

                    binding.tvName.text = data.companyName
                    // Inside this callback, this in withTag refers to the callback object, not the
                    // fragment. One page of up to 999 rows is requested, and rows beyond that are
                    // not fetched.
                    OkHttpUtils.request(
                        RequestParams(URLConstants.getStaffRiskList, "POST")
                            .withTag(this)
                            .addBody("namePhone", str)
                            .addBody("companyId", data.companyId)
                            .addBody("riskLevel", riskLevelType)
                            .addBody("page", 1)
                            .addBody("size", 999),
                        object : OkHttpCallback<StaffRiskListBean>() {
                            override fun onSuccess(bean: StaffRiskListBean) {
                                if (!isAdded) return
                                // Clears and refills the list in place, then redraws the whole
                                // list and stops the spinner last.
                                mData.clear()
                                mData.addAll(bean.data!!)
                                listAdapter.notifyDataSetChanged()
                                binding.swipeRefreshLayout.isRefreshing = false
                            }

                            override fun onError(code: Int, msg: String) {
                                if (!isAdded) return
                                ToastUtil.showShort(msg)
                                // A server error or a network failure empties the list, so rows
                                // from an earlier load are not left on screen.
                                mData.clear()
                                listAdapter.notifyDataSetChanged()
                                binding.swipeRefreshLayout.isRefreshing = false
                            }

                            override fun onFailure(e: Exception) {
                                if (!isAdded) return
                                ToastUtil.showShort("网络连接失败")
                                mData.clear()
                                listAdapter.notifyDataSetChanged()
                                binding.swipeRefreshLayout.isRefreshing = false
                            }

                        }
                    )
                }

                // If the member request itself fails, the previous list stays shown and only the
                // spinner stops.
                override fun onError(code: Int, msg: String) {
                    if (!isAdded) return
                    ToastUtil.showShort(msg)
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) return
                    ToastUtil.showShort("网络连接失败")
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        )
    }

    fun getAuditCount() {
        // An empty cached companyId means the member request must run first to obtain one;
        // otherwise the cached id is used directly.
        if (UserInfoMgr.companyId == "") {
            OkHttpUtils.request(
                RequestParams(URLConstants.getMember, "POST").withTag(this),
                object : OkHttpCallback<UserInfoBean>() {

                    override fun onSuccess(bean: UserInfoBean) {
                        if (!isAdded) return
                        val data = bean.data
                        OkHttpUtils.request(
                            RequestParams(URLConstants.getAuditCount, "POST").withTag(this)
                                .addBody(
                                    "companyId",
                                    data.companyId
                                ),
                            object : OkHttpCallback<BaseBean>() {
                                // Unlike the branch below, none of these callbacks stop the
                                // refresh spinner; getData's callbacks still do.
                                override fun onSuccess(bean: BaseBean) {
                                    if (!isAdded) return
                                    // The count arrives as an untyped data field and is cast to
                                    // Double. ROUND_HALF_DOWN at scale 0 turns 12.0 into "12",
                                    // 12.5 into "12" and 12.6 into "13", and 名 is then appended.
                                    bean.data?.let { count ->
                                        binding.tv2.text =
                                            BigDecimal.valueOf(count as Double).setScale(0, BigDecimal.ROUND_HALF_DOWN).toString()+"名"

                                    }
                                }

                                override fun onError(code: Int, msg: String) {
                                    if (!isAdded) return
                                    ToastUtil.showShort(msg)
                                }

                                //请求失败时会回调这个方法
                                override fun onFailure(e: Exception) {
                                    if (!isAdded) return
                                    ToastUtil.showShort("网络连接失败")
                                }
                            }
                        )
                    }

                    override fun onError(code: Int, msg: String) {
                        if (!isAdded) return
                        ToastUtil.showShort(msg)
                    }

                    //请求失败时会回调这个方法
                    override fun onFailure(e: Exception) {
                        if (!isAdded) return
                        ToastUtil.showShort("网络连接失败")
                    }

                })
        } else {
            OkHttpUtils.request(
                RequestParams(URLConstants.getAuditCount, "POST").withTag(this)
                    .addBody("companyId", UserInfoMgr.companyId),
                object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (!isAdded) return
                        // As in the branch above, a null count leaves the label unchanged.
                        val count = bean.data as Double?
                        if (count != null) binding.tv2.text =
                            BigDecimal.valueOf(count).setScale(0, BigDecimal.ROUND_HALF_DOWN).toString()+"名"
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                    // Errors and failures leave the previous count text in place.
                    override fun onError(code: Int, msg: String) {
                        if (!isAdded) return
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort(msg)
                    }

                    //请求失败时会回调这个方法
                    override fun onFailure(e: Exception) {
                        if (!isAdded) return
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort("网络连接失败")
                    }
                }
            )
        }
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes 18, 19, 20, 22, 23 and 24 all reload the list and the count with the current
        // search text and filter. Code 9 is handled below, and any other code is ignored.
        when (messageEvent.code) {
            18 -> {
                getData(str, type)
                getAuditCount()
            }
            19 -> {
                getData(str, type)
                getAuditCount()
            }
            20 -> {
                getData(str, type)
                getAuditCount()
            }
            24 -> {
                getData(str, type)
                getAuditCount()
            }
            23 -> {
                getData(str, type)
                getAuditCount()
            }
            22 -> {
                getData(str, type)
                getAuditCount()
            }
            9 -> {
                // Code 9 carries the new filter key as its String data.
                val workType = messageEvent.data as String
                // A known key reloads with empty search text and then stores the key in this.type
                // for later refreshes and item clicks. An unknown key leaves the list and the
                // filter as they were, but the count is still reloaded at the end.
                when (workType) {
                    "all" -> {
                        getData("", "all")
                        this.type = "all"
                    }
                    "low" -> {
                        getData("", "low")
                        this.type = "low"
                    }
                    "mid" -> {
                        getData("", "mid")
                        this.type = "mid"
                    }
                    "high" -> {
                        getData("", "high")
                        this.type = "high"
                    }

                }
                getAuditCount()
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters along with the view, so events stop reaching a fragment whose binding is
        // gone.
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
