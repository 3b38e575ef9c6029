/*
 * Shows a list of staff risk entries filtered by a level string, and lets the user send a
 * per-staff request from a row. The level comes from the fragment arguments and getData maps it to
 * a numeric riskLevel, which it posts with the company id. The reply replaces the contents of
 * mData, the same list the adapter holds, and the adapter is told to redraw. A row click hands the
 * row's id to setLeaderMessage, which posts it and reports the outcome by toast. Both requests run
 * on OkHttp's threads, failures are moved to the main thread, and each OkHttpCallback method
 * returns early once the fragment is no longer added.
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
import com.mivadex.tdylapp.databinding.FragmentBossEmploymentRiskMidBinding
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

class BossEmploymentRiskLowFragment() :
    BaseFragment<FragmentBossEmploymentRiskMidBinding>() {
    // The level rides in the arguments, which the fragment manager keeps when it rebuilds the
    // fragment after a rotation or a process restart.
    constructor(type: String) : this() { arguments = bundleOf("type" to type) }
    /**
     * This is read on each access, not cached. It throws if the fragment has no arguments or no
     * "type" entry, so the fragment must be built through the String constructor or be given such
     * arguments.
     */
    val type: String get() = requireArguments().getString("type")!!
    /**
     * This is set in onViewCreated. getData's success callback uses it, so getData must not be
     * called before the view is created.
     */
    lateinit var listAdapter: BossEmploymentRiskHighAdapter
    /**
     * The adapter is handed this same instance, so updates must change it in place with clear and
     * addAll. Assigning a new list would leave the adapter showing the old one.
     */
    var mData: ArrayList<StaffRiskListBean.Data> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listAdapter = BossEmploymentRiskHighAdapter(requireContext(), mData, type)
        // The clicked row's id is sent as staffId, and the position is ignored.
        listAdapter.setOnItemClickListener(object : BossEmploymentRiskHighAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: String) {
                setLeaderMessage(id)
            }
        })
        binding.recyclerView.adapter = listAdapter
        getData()
    }

    /**
     * The whole list is fetched as one page, page 1 with size 999, so at most 999 entries are
     * requested.
     */
    fun getData() {
        // The level maps to riskLevel as all→0, high→1, mid→2 and low→3, so type "mid" sends 2.
        // Any other string leaves s at 0, which is the same value as "all".
        var s = 0
        if (type == "all") {
            s = 0
        } else if (type == "high") {
            s = 1
        } else if (type == "mid") {
            s = 2
        } else if (type == "low") {
            s = 3
        }
        // companyId is read from UserInfoMgr at the moment of the call, so a refresh after the
        // company changes uses the new id.
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(URLConstants.getStaffRiskList, "POST")
            .withTag(this)
            .addBody("companyId", UserInfoMgr.companyId)
            .addBody("riskLevel", s)
            .addBody("page", 1)
            .addBody("size", 999)
        //新建一个回调接口
        val callback: OkHttpCallback<StaffRiskListBean> =
            object : OkHttpCallback<StaffRiskListBean>() {
                override fun onSuccess(bean: StaffRiskListBean) {
                    //确保数据回来后，该界面没有消失。
                    if (!isAdded) {
                        return
                    }
                    val data = bean.data
                    // The refresh spinner is stopped on success, error and failure alike, so
                    // pull-to-refresh does not stay spinning once a reply reaches an added
                    // fragment.
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The list is replaced rather than appended to, so repeated refreshes don't
                    // duplicate rows, and notifyDataSetChanged redraws every row.
                    mData.clear()
                    mData.addAll(data)
                    listAdapter.notifyDataSetChanged()
                }

                // On a server-side error, the message from the reply is shown as it is.
                override fun onError(code: Int, msg: String) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                // On a transport failure, a fixed network-failure text is shown instead of the
                // exception message.
                override fun onFailure(e: Exception) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            }
        // The builder carries only the URL here, and the params' get*Call methods build the call
        // from it. The branch taken follows params.requestType, and these params were created with
        // "POST".
        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call ends silently, with no toast, and the spinner is not reset
                    // here.
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp calls onFailure on its own worker thread, so the callback is moved to
                    // the main thread before it touches views or shows a toast.
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A response to a cancelled call is closed without being passed to
                    // handleResult.
                    if (!call.isCanceled && callback != null) {
                        // Turning the response into a StaffRiskListBean and choosing between
                        // onSuccess and onError is left to handleResult.
                        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // This branch handles calls the same way as the POST branch, except that it prints no
            // stack trace.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "PUT") {
            // This branch handles calls the same way as the GET branch.
            params.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "DELETE") {
            // This branch handles calls the same way as the GET branch.
            params.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, StaffRiskListBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    /**
     * The chosen staff id is posted, and the list is not reloaded afterwards, so rows keep their
     * old state until the next refresh.
     */
    fun setLeaderMessage(id: String) {
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(URLConstants.setLeaderMessage, "POST")
            .withTag(this)
            .addBody("staffId", id)
        //新建一个回调接口
        val callback: OkHttpCallback<BaseBean> =
            object : OkHttpCallback<BaseBean>() {
                // Every outcome here only raises a toast and no view depends on this reply, so the
                // isAdded checks just keep toasts from appearing after the fragment is gone.
                override fun onSuccess(bean: BaseBean) {
                    //确保数据回来后，该界面没有消失。
                    if (!isAdded) {
                        return
                    }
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
                    ToastUtil.showShort("网络连接失败")
                }
            }
        // The dispatch below mirrors getData, with BaseBean as the parse target.
        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    // Only the POST branch prints the stack trace; the others just log the
                    // message.
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // The failure is moved to the main thread for the toast, as in getData.
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled && callback != null) {
                        // handleResult decides between onSuccess and onError for the BaseBean
                        // reply.
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        // The response to a cancelled call is closed here as well, with no
                        // callback fired.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // This branch handles calls the same way as the POST branch, except that it prints no
            // stack trace.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "PUT") {
            // This branch handles calls the same way as the GET branch.
            params.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "DELETE") {
            // This branch handles calls the same way as the GET branch; if requestType matches
            // none of the four, no request is sent and no callback runs.
            params.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled && callback != null) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }
}
