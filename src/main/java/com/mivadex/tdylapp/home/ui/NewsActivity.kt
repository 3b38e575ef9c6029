/*
 * Shows a list of leader messages loaded from the server and turns a tap on a message into
 * navigation. getData requests page 1 with a limit of 999, then replaces the contents of mData,
 * the same list the adapter was built with, and redraws the adapter. onCreate and pull-to-refresh
 * both call getData. Taps are dispatched on the type the adapter reports: type 1 closes the screen
 * and posts a sticky event, while types 2 and 3 fetch the staff risk list and open
 * WorkDetailsActivity for the matching staff member. Each network callback stops early once the
 * activity is destroyed.
 */
package com.mivadex.tdylapp.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityNewsBinding
import com.mivadex.tdylapp.home.adapter.NewsAdapter
import com.mivadex.tdylapp.home.bean.NewsBean
import com.mivadex.tdylapp.home.bean.StaffRiskListBean
import com.mivadex.tdylapp.workbenches.ui.WorkDetailsActivity
import org.greenrobot.eventbus.EventBus

class NewsActivity : BaseActivity<ActivityNewsBinding>(),SwipeRefreshLayout.OnRefreshListener {
    lateinit var listAdapter: NewsAdapter
    /**
     * Shared by reference with NewsAdapter. getData changes this list in place rather than
     * assigning a new one, so the adapter shows the new rows once notifyDataSetChanged runs.
     */
    var mData: ArrayList<NewsBean.Data> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A pull reloads the whole list. Each of getData's three callbacks turns the spinner off
        // again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = NewsAdapter(this, mData)
        listAdapter.setOnItemClickListener(object : NewsAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View?,
                position: Int,
                stuffId: String,
                type: Int,
                riskRecordId: String
            ) {
                // Any type other than 1, 2 or 3 is ignored.
                when (type) {
                    1 -> {
                        finish()
                        // The event is sticky, so a subscriber that registers after this screen
                        // has finished still receives it. Its data is the Work tab's filter
                        // ("all"), which the Work tab reads as a String.
                        EventBus.getDefault().postSticky(MsgEvent(9, "all"))
                    }
                    2 -> {
                        // Fetches the company's staff risk list in one request of up to 999
                        // entries, then searches it locally for the tapped staff member. A staff
                        // member past the first 999 entries is never found.
                        OkHttpUtils
                            .post(URLConstants.getStaffRiskList)
                            .withTag(this)
                            .addBody("companyId", UserInfoMgr.getCompanyId())
                            .addBody("riskLevel", 0)
                            .addBody("page", 1)
                            .addBody("size", 999)
                            .build(object :
                                OkHttpCallback<StaffRiskListBean>() {
                                override fun onSuccess(bean: StaffRiskListBean) {
                                    // The response can arrive after the user has left. Without
                                    // this check, finish, startActivity and the toasts would run
                                    // on a destroyed activity.
                                    if (isDestroyed) {
                                        return
                                    }
                                    // Matches by comparing staffId as text with the adapter's
                                    // stuffId, so staffId 42 matches "42". If nothing matches,
                                    // nothing happens and the screen stays open. If several
                                    // entries match, an activity is started for each one.
                                    bean.data.forEach {
                                        if (it.staffId.toString() == stuffId) {
                                            // finish only schedules this screen to close, so the
                                            // startActivity call below still runs.
                                            finish()
                                            val intent = Intent()
                                            intent.setClass(
                                                this@NewsActivity,
                                                WorkDetailsActivity::class.java
                                            )
                                            intent.putExtra("intent_key_into_type", "all")
                                            // WorkDetailsActivity reads this key as a String,
                                            // so "0" (no record to scroll to) is sent as one,
                                            // as the Work tab does.
                                            intent.putExtra(
                                                "intent_key_into_risk_record_id",
                                                "0"
                                            )
                                            // The whole matched entry is passed, so
                                            // WorkDetailsActivity gets the staff data without
                                            // fetching it again.
                                            intent.putExtra("intent_key_into_data", it)
                                            startActivity(intent)
                                        }
                                    }
                                }

                                override fun onError(code: Int, msg: String) {
                                    if (isDestroyed) {
                                        return
                                    }
                                    // Shows the server's own error message. onFailure below shows
                                    // a fixed network-failure message instead.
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
                    // Works the same as type 2, except it forwards the tapped item's riskRecordId
                    // in place of "0", so the details screen gets that particular record.
                    3 -> {
                        OkHttpUtils
                            .post(URLConstants.getStaffRiskList)
                            .withTag(this)
                            .addBody("companyId", UserInfoMgr.getCompanyId())
                            .addBody("riskLevel", 0)
                            .addBody("page", 1)
                            .addBody("size", 999)
                            .build(object :
                                OkHttpCallback<StaffRiskListBean>() {
                                override fun onSuccess(bean: StaffRiskListBean) {
                                    if (isDestroyed) {
                                        return
                                    }
                                    bean.data.forEach {
                                        if (it.staffId.toString() == stuffId) {
                                            finish()
                                            val intent = Intent()
                                            intent.setClass(
                                                this@NewsActivity,
                                                WorkDetailsActivity::class.java
                                            )
                                            intent.putExtra("intent_key_into_type", "all")
                                            // The record id is passed as the String received from
                                            // the adapter, matching the String type that type 2
                                            // sends.
                                            intent.putExtra(
                                                "intent_key_into_risk_record_id",
                                                riskRecordId
                                            )
                                            intent.putExtra("intent_key_into_data", it)
                                            startActivity(intent)
                                        }
                                    }
                                }

                                override fun onError(code: Int, msg: String) {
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
            }
        })
        // The click listener is set before the adapter is attached, so no row is shown without a
        // handler.
        binding.recyclerView.adapter = listAdapter
        // The first load runs only after the adapter is attached, so the first result can be drawn
        // as soon as it arrives.
        getData()
    }

    /**
     * Does the same as the refresh lambda in onCreate: a full reload through getData.
     */
    override fun onRefresh() {
        getData()
    }

    /**
     * Always asks for page 1 with limit 999 and does no further paging, so the list shows at most
     * what that single response holds.
     */
    private fun getData() {
        OkHttpUtils
            .post(URLConstants.getLeaderMessage)
            .withTag(this)
            .addBody("page", 1)
            .addBody("limit", 999)
            .build(object :
                OkHttpCallback<NewsBean>() {
                override fun onSuccess(bean: NewsBean) {
                    if (isDestroyed) {
                        return
                    }
                    // The spinner is turned off in every callback, so a failed load doesn't leave
                    // it spinning.
                    binding.swipeRefreshLayout.isRefreshing = false
                    val data: List<NewsBean.Data>? = bean.data
                    // A null data field leaves the rows already shown in place. An empty list
                    // clears them.
                    if (data != null) {
                        mData.clear()
                        mData.addAll(data)
                        listAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
                    // The error path keeps the old rows and only stops the spinner and reports the
                    // server message.
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        return
                    }
                    // A transport failure also keeps the old rows visible.
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
