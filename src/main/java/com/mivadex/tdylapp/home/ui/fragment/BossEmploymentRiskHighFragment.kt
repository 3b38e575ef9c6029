/*
 * Shows a pull-to-refresh list of staff risk records filtered by one risk level, and sends a
 * request for a staff member when a row is tapped. onViewCreated wires the refresh gesture and the
 * adapter, then calls getData. getData maps the level to a number, enqueues the request, and on
 * success refills mData in place before notifying the adapter built on it. Both requests choose an
 * OkHttp call by the params' request type. Each outcome handler returns early once the fragment is
 * no longer added.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.FragmentBossEmploymentRiskHighBinding
import com.mivadex.tdylapp.home.adapter.BossEmploymentRiskHighAdapter
import com.mivadex.tdylapp.home.bean.StaffRiskListBean

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * The empty primary constructor is the one the fragment manager calls when it recreates the
 * fragment; a fragment built directly with it has no arguments, so the first read of type throws
 * from requireArguments.
 */
class BossEmploymentRiskHighFragment() : BaseFragment<FragmentBossEmploymentRiskHighBinding>() {
    // The level rides in the arguments, which the fragment manager keeps when it rebuilds the
    // fragment after a rotation or a process restart.
    constructor(type: String) : this() { arguments = bundleOf("type" to type) }
    /**
     * Read from the arguments on every access; the !! throws if the bundle holds no "type" entry.
     */
    val type: String get() = requireArguments().getString("type")!!
    /**
     * Assigned in onViewCreated; getData's success path uses it, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: BossEmploymentRiskHighAdapter
    /**
     * The adapter is built with this list, and getData clears and refills it in place rather than
     * assigning a new list.
     */
    var mData: ArrayList<StaffRiskListBean.Data> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh reruns the whole load; onSuccess, onError and onFailure each reset the
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The id the adapter reports on a click becomes the staffId that setLeaderMessage sends.
        listAdapter = BossEmploymentRiskHighAdapter(requireContext(), mData, type).apply {
            setOnItemClickListener(object : BossEmploymentRiskHighAdapter.OnItemClickListener {
                override fun onItemClick(v: View?, position: Int, id: String) {
                    setLeaderMessage(id)
                }
            })
        }
        binding.recyclerView.adapter = listAdapter

        // The first load runs without setting isRefreshing, so no spinner shows for it.
        getData()
    }

    fun getData() {
        var leave = 0
        // Each type gives one number: "high" gives 1, "mid" gives 2, "low" gives 3, while "all"
        // and any other string keep 0.
        if (type == "all") leave = 0 else if (type == "high") leave = 1 else if (type == "mid") leave = 2 else if (type == "low") leave = 3
        // Asks for page 1 with size 999, so at most 999 records are shown and no further page is
        // ever requested.
        val params = OkHttpUtils.RequestParams(URLConstants.getStaffRiskList, "POST").withTag(this)
                .addBody("companyId", UserInfoMgr.companyId)
                .addBody("riskLevel", leave)
                .addBody("page", 1)
                .addBody("size", 999)
        val callback = object : OkHttpCallback<StaffRiskListBean>() {
            override fun onSuccess(bean: StaffRiskListBean) {
                // Results can arrive after the fragment has been detached; the guard skips all
                // view and toast work then.
                if (!isAdded) return
                val data = bean.data
                binding.swipeRefreshLayout.isRefreshing = false
                mData.clear()
                mData.addAll(data)
                // The whole list is replaced, so the adapter is told that every row may have
                // changed.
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
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Failures are delivered to the callback on the main thread
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call ends silently: the callback gets nothing and the spinner is
                    // left as it is.
                    if (call.isCanceled()) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs Callback methods on its own worker threads, so the failure is
                    // moved to the main dispatcher before the callback touches views or shows a
                    // toast.
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Responses to cancelled calls are closed without being passed to
                    // handleResult.
                    if (!call.isCanceled()) {
                        // The raw response and the target bean class go to handleResult, which
                        // turns the response into a StaffRiskListBean and chooses which callback
                        // method to call.
                        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
                    } else {
                        // An unread response still holds its connection, and OkHttp requires the
                        // response to be closed.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // Same handling as the POST branch, built with the GET call instead.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "PUT") {
            // Same handling again, built with the PUT call.
            params.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "DELETE") {
            // Same handling again, built with the DELETE call.
            params.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    /**
     * Sends only the tapped staff id. Success shows a toast, and the list is not reloaded
     * afterwards.
     */
    fun setLeaderMessage(id: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.setLeaderMessage, "POST").withTag(this)
                .addBody("staffId", id)
        // Unlike getData's callback, none of these handlers touch the swipe spinner, because this
        // request does not start from a refresh.
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (!isAdded) return
                ToastUtil.showShort("一键督促成功")
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Failures are delivered to the callback on the main thread
        if (params.requestType == "POST") {
            // Dispatch mirrors getData, with BaseBean as the type handleResult converts the
            // response into.
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // The callback is moved to the main thread here for the same reason as in
                    // getData.
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        // A cancelled call's response is closed unread, and the callback is not
                        // invoked.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "PUT") {
            params.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "DELETE") {
            // Last branch. A request type other than these four enqueues nothing, so the user gets
            // neither a toast nor an error.
            params.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }
}
