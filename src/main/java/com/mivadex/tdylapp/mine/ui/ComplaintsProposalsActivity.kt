/*
 * Shows a list of complaint and suggestion entries loaded from the server, and reloads it when the
 * activity is created, on pull-to-refresh and when an event with code 33 arrives. onCreate wires
 * the add button, the RecyclerView and its adapter over mData, then calls getData. getData builds
 * a request, enqueues it on OkHttp and passes the outcome to an OkHttpCallback that refills mData
 * in place and clears the refresh spinner. Network failures are moved to the main thread with a
 * coroutine before they reach that callback. Every callback returns early once the activity is
 * destroyed.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityComplaintsProposalsBinding
import com.mivadex.tdylapp.mine.adapter.ComplaintsProposalsAdapter
import com.mivadex.tdylapp.mine.bean.MessageIndexBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.IOException

/**
 * 意见反馈列表
 */
class ComplaintsProposalsActivity : BaseActivity<ActivityComplaintsProposalsBinding>(),SwipeRefreshLayout.OnRefreshListener{

    /**
     * Assigned in onCreate before the first getData call, so the success callback can always reach
     * it.
     */
    lateinit var adapter: ComplaintsProposalsAdapter
    /**
     * This is the instance given to the adapter in onCreate; getData only clears and refills it
     * and never assigns a new list.
     */
    var mData: ArrayList<MessageIndexBean.Data> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onEvent receive MsgEvent posts until onDestroy unregisters it; the
        // check avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Opening the add screen does not reload the list by itself; new entries appear after a
        // refresh or an event with code 33.
        binding.imgAdd.singleClick {
            Intent().apply {
                setClass(this@ComplaintsProposalsActivity,ComplaintsProposalsAddActivity::class.java)
                startActivity(this)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Built before the first getData so the lateinit adapter exists when notifyDataSetChanged
        // runs.
        adapter = ComplaintsProposalsAdapter(this@ComplaintsProposalsActivity,mData)

        // A pull-down calls getData, and whichever callback then runs sets isRefreshing back to
        // false.
        binding.swipeRefreshLayout.setOnRefreshListener{

           getData()
        }


        binding.recyclerView.adapter = adapter

        // Initial load; the spinner is not turned on for this call.
        getData()

    }


    // 获取投诉建议列表
    fun getData() {
        // The method string given here decides which of the four branches below builds and sends
        // the call.
        val requestParams = OkHttpUtils.RequestParams(URLConstants.messageIndex, "POST")
            .withTag(this)
        val okHttpCallback = object : OkHttpCallback<MessageIndexBean>() {
            override fun onSuccess(bean: MessageIndexBean) {
                // The response can arrive after the activity has finished, and touching its
                // binding or adapter then would act on views that are gone.
                if (isDestroyed) {
                    return
                }
                val beanList = bean.data
                // Clearing first means a null data field leaves an empty list rather than stale
                // rows; for example, 5 rows shown and data null gives 0 rows.
                mData.clear()
                beanList?.let{
                    mData.addAll(it)
                }
                // The whole list is replaced, so the adapter is told that everything changed.
                adapter.notifyDataSetChanged()
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }

                // The server's error message is shown, and the spinner is stopped so the user can
                // pull again.
                binding.swipeRefreshLayout.isRefreshing = false

                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {

                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        val requestBuilder: Request.Builder = Request.Builder().url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        // The comparison is case-sensitive; a method string matching none of the four branches
        // sends nothing and no callback runs.
        if (requestParams.requestType.equals("POST")) {
            val call: Call = requestParams.getPostCall(requestBuilder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelled calls end silently, with no toast and no change to the spinner.
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs this Callback on a background thread, so the switch to Main lets
                    // okHttpCallback.onFailure update views and show a toast.
                    GlobalScope.launch(Dispatchers.Main) {
                        okHttpCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {

                        // The response is closed before returning, because OkHttp keeps the
                        // connection held until the body is closed.
                        response.close()
                        return
                    }
                    // The still-open response, the bean class and okHttpCallback are handed to
                    // handleResult; unlike onFailure, this path makes no thread switch here.
                    OkHttpUtils.handleResult(
                        requestParams.url,
                        response,
                        MessageIndexBean::class.java,
                        okHttpCallback
                    )
                }
            })
        } else if (requestParams.requestType.equals("GET")) {
            // The GET, PUT and DELETE branches follow the POST branch step for step and differ
            // only in the call builder used; the GET branch also skips printStackTrace.
            val call: Call = requestParams.getGetCall(requestBuilder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        okHttpCallback.onFailure(e)
                    }

                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(
                        requestParams.url,
                        response,
                        MessageIndexBean::class.java,
                        okHttpCallback
                    )
                }
            })
        } else if (requestParams.requestType.equals("PUT")) {
            val call: Call = requestParams.getPutCall(requestBuilder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        okHttpCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(
                        requestParams.url,
                        response,
                        MessageIndexBean::class.java,
                        okHttpCallback
                    )
                }
            })
        } else if (requestParams.requestType.equals("DELETE")) {
            val call: Call = requestParams.getDeleteCall(requestBuilder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        okHttpCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(
                        requestParams.url,
                        response,
                        MessageIndexBean::class.java,
                        okHttpCallback
                    )
                }
            })
        }

    }


    /**
     * MAIN mode delivers the event on the main thread, so getData and its view updates need no
     * extra thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only code 33 reloads the list, and every other code is ignored.
        if (messageEvent.code == 33) {
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from holding a reference to the destroyed activity and from
        // posting events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * This is the SwipeRefreshLayout listener method, and it reloads the list the same way as the
     * lambda set in onCreate.
     */
    override fun onRefresh() {

        getData()
    }
}
