/*
 * Loads the staff risk list for one risk level into a pull-to-refresh RecyclerView and sends a
 * leader-message request for a tapped row's id. onViewCreated wires the refresh listener and
 * adapter, then calls getData. getData posts companyId and a numeric riskLevel, and on success it
 * replaces mData in place and refreshes the adapter. An item click passes its id to
 * setLeaderMessage, which posts that staffId and reports the result in a toast. Both requests
 * build an OkHttpCallback and enqueue an OkHttp call by request type, and their callbacks return
 * early when isAdded is false, so results that arrive after the fragment leaves its activity are
 * dropped.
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
import com.mivadex.tdylapp.databinding.FragmentBossEmploymentRiskLowBinding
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

class BossEmploymentRiskMidFragment() : BaseFragment<FragmentBossEmploymentRiskLowBinding>() {
    // The level rides in the arguments, which the fragment manager keeps when it rebuilds the
    // fragment after a rotation or a process restart.
    constructor(type: String) : this() { arguments = bundleOf("type" to type) }
    /**
     * Read from the arguments on each access; it throws if there are no arguments or no "type"
     * key, so the fragment must be created through the String constructor or given that key
     * another way.
     */
    val type: String get() = requireArguments().getString("type")!!
    /**
     * Cleared and refilled in place by getData rather than reassigned, so the list object handed
     * to the adapter at creation stays the one being updated.
     */
    var mData = ArrayList<StaffRiskListBean.Data>()
    /**
     * Assigned in onViewCreated before the first getData call; getData's success callback uses it,
     * so getData must not run before the view exists.
     */
    lateinit var listAdapter:BossEmploymentRiskHighAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置SwipeRefreshLayout
        binding. swipeRefreshLayout.setOnRefreshListener {
            // 在这里处理下拉刷新逻辑
            getData()
        }
        // 设置RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same type string as the fragment along with the shared mData list.
        listAdapter = BossEmploymentRiskHighAdapter(requireContext(), mData,type)
        listAdapter.setOnItemClickListener(object : BossEmploymentRiskHighAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: String) {
                // 处理 Item 点击事件
                setLeaderMessage(id)
            }
        })
        binding.recyclerView.adapter = listAdapter
        // Initial load; later pull-to-refresh gestures reload through the same method.
        getData()
    }


    /**
     * Maps type to a riskLevel code, posts the list request, and on success replaces mData and
     * notifies the adapter; every outcome clears the refresh spinner.
     */
    fun getData(){
        // Mapping: "all" gives 0, "high" 1, "mid" 2, "low" 3, and any other string keeps 0, the
        // same as "all". For example, type "mid" sends riskLevel 2.
        var riskLevel = 0
        if (type == "all"){
            riskLevel = 0
        }else if (type == "high"){
            riskLevel = 1
        }else if (type == "mid"){
            riskLevel = 2
        }else if (type == "low"){
            riskLevel = 3
        }
        // Only page 1 is requested, with a size of 999, so one call fetches up to 999 rows and
        // there is no paging; the fragment is attached as the request tag.
        val params = OkHttpUtils.RequestParams(URLConstants.getStaffRiskList, "POST")
            .withTag(this)
            .addBody("companyId", UserInfoMgr.companyId)
            .addBody("riskLevel", riskLevel)
            .addBody("page", 1)
            .addBody("size", 999)

        val  callback = object : OkHttpCallback<StaffRiskListBean>() {
            override fun onSuccess(bean: StaffRiskListBean) {
                // A late reply after the fragment is detached must not touch binding or show UI,
                // so it is ignored.
                if (!isAdded) {
                    return
                }
                val data = bean.data
                // Cleared on success, error and failure alike, so the spinner never stays on after
                // a pull to refresh.
                binding.swipeRefreshLayout.isRefreshing = false
                // Clearing first makes a refresh replace the rows rather than append to them: 5
                // old rows plus 3 new ones give 3, not 8.
                mData.clear()
                mData.addAll(data)
                listAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                // The server's message is shown as-is.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }


        // 构建 okhttp Request
        val requestBuilder = Request.Builder()

        // The URL comes from params, while the body and method are applied by the getXxxCall
        // helper for the chosen branch.
        requestBuilder.url(params.url)

        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // The branch depends on params.requestType; the params above are built with "POST".
        if (params.requestType == "POST") {
            val formBody = params.getPostCall(requestBuilder)
            formBody.enqueue(object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call gets no callback, so the fragment sees neither an error nor
                    // a toast.
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG,"onFailure: ${e.message}")
                    // OkHttp runs this callback off the main thread, and callback.onFailure
                    // touches views and toasts, so it is moved to Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        // The response is closed even when unused so OkHttp can release its
                        // connection.
                        response.close()
                        return
                    }
                    // handleResult receives the bean class to parse into and the callback that
                    // gets onSuccess or onError.
                    callback.let { OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, it) }
                }
            })
        } else if (params.requestType == "GET") {
            // Same handling as the POST branch, except the call is built by getGetCall.
            val formBody = params.getGetCall(requestBuilder)
            formBody.enqueue(object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG,"onFailure:${e.message}")
                    // 因为这个方法是在子线程回调，这里切换到主线程
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback.let { OkHttpUtils.handleResult(params.url, response,StaffRiskListBean::class.java, it) }
                }
            })
        }else if (params.requestType == "PUT") {
            // Same as the POST branch, but the call comes from getPutCall.
            val formBody = params.getPutCall(requestBuilder)
            formBody.enqueue(object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG,"onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback.let { OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, it) }
                }
            })
        }else if (params.requestType == "DELETE") {
            // Same as the POST branch, but the call comes from getDeleteCall.
            val formBody = params.getDeleteCall(requestBuilder)
            formBody.enqueue(object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG,"onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback.let { OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, it) }
                }
            })
        }



    }


    /**
     * Posts the tapped row's id as staffId and reports the outcome only through toasts; it does
     * not change mData or the refresh state.
     */
    fun setLeaderMessage(id: String){

        // Tagged with this fragment, like the list request.
        val params = OkHttpUtils.RequestParams(URLConstants.setLeaderMessage, "POST")
            .withTag(this)
            .addBody("staffId", id)


        // Parsed only as BaseBean, so on success no data is read and only the toast is shown.
        val  callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (!isAdded) {
                    return
                }
               // Repeated taps send one request each, since nothing here blocks or merges
               // duplicate ids.
               ToastUtil.showShort("一键督促成功")
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                // A transport failure gets a fixed message instead of exception text.
                ToastUtil.showShort("网络连接失败")
            }
        }


        // 构建 okhttp Request
        val requestBuilder = Request.Builder()

        requestBuilder.url(params.url)

        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // The branch is chosen as in getData; these params are also built with "POST".
        if (params.requestType == "POST") {
            val formBody = params.getPostCall(requestBuilder)
            formBody.enqueue(object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG,"onFailure: ${e.message}")
                    // Switched to the main thread because the callback shows a toast.
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        // Closing the unused response frees its connection even though the call
                        // was cancelled.
                        response.close()
                        return
                    }
                    // The parse target is BaseBean, unlike getData's StaffRiskListBean.
                    callback.let { OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it) }
                }
            })
        } else if (params.requestType == "GET") {
            // Same handling as the POST branch; the call comes from getGetCall.
            val formBody = params.getGetCall(requestBuilder)
            formBody.enqueue(object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG,"onFailure:${e.message}")
                    // 因为这个方法是在子线程回调，这里切换到主线程
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback.let { OkHttpUtils.handleResult(params.url, response,BaseBean::class.java, it) }
                }
            })
        }else if (params.requestType == "PUT") {
            // Same handling as the POST branch; the call comes from getPutCall.
            val formBody = params.getPutCall(requestBuilder)
            formBody.enqueue(object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG,"onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback.let { OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it) }
                }
            })
        }else if (params.requestType == "DELETE") {
            // Same handling as the POST branch; the call comes from getDeleteCall.
            val formBody = params.getDeleteCall(requestBuilder)
            formBody.enqueue(object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG,"onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback.let { OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it) }
                }
            })
        }

    }
}
