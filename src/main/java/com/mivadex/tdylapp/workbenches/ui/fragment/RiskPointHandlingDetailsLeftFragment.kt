/*
 * Shows the risk-point records of one staff member in a pull-to-refresh list and lets the user
 * ignore or handle a single record. The staff id and a type string come from the fragment
 * arguments; getData posts the staff id to the risk-list endpoint and refills the shared mData
 * list in place, then tells the adapter to redraw. An ignore tap asks for a reason, and
 * staffRiskIgnore posts it, broadcasts a sticky MsgEvent and calls getData again. A handle tap
 * opens a DialogWorkDetailsChoose for the record. Both requests repeat the same pattern: build the
 * call from the request type, enqueue it, and pass the reply to a typed OkHttpCallback that
 * ignores the result once the fragment is no longer added.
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
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.FragmentRiskPointHandingDetailsLeftBinding
import com.mivadex.tdylapp.widget.DialogWorkDetailsChoose
import com.mivadex.tdylapp.workbenches.adapter.RiskPointHandingDetailsAdapter
import com.mivadex.tdylapp.workbenches.bean.WorkDetailsBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import java.io.IOException

class RiskPointHandlingDetailsLeftFragment() : BaseFragment<FragmentRiskPointHandingDetailsLeftBinding>(){
    // type and the staff id ride in the arguments, which the fragment manager keeps when it
    // rebuilds the fragment after a rotation or a process restart.
    constructor(type: String, id: String) : this() { arguments = bundleOf("type" to type, "id" to id) }
    /**
     * Each read goes back to the arguments bundle. requireArguments throws if no arguments were
     * set, and the !! throws if the key is missing, so the fragment must be made through the
     * two-argument constructor or given an equivalent bundle.
     */
    val type: String get() = requireArguments().getString("type")!!
    val id: String get() = requireArguments().getString("id")!!

    /**
     * Assigned in onViewCreated; getData's success path calls notifyDataSetChanged on it, so
     * getData must not run before the view has been created.
     */
    lateinit var listAdapter: RiskPointHandingDetailsAdapter
    /**
     * Handed to the adapter when the adapter is built; getData clears and refills this same
     * instance rather than assigning a new list.
     */
    var mData = arrayListOf<WorkDetailsBean.Data>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull reloads the whole list; every callback path of getData (success, error and
        // failure) turns the spinner off, provided the fragment is still added.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the argument type as well as the list, so the rows it draws depend
        // on how the fragment was created.
        listAdapter = RiskPointHandingDetailsAdapter(requireContext(), mData,type)
        listAdapter.setOnItemClickListener(object : RiskPointHandingDetailsAdapter.OnItemClickListener {
            // The id parameter here shadows the fragment's id property: inside this method it is
            // the tapped record's id, which becomes recordId, while staffRiskIgnore still reads
            // the fragment's own id as staffId.
            override fun onItemIgnoreClick(v: View?, pos: Int, id: String) {
                // The confirm lambda passes whatever was typed as the reason, so an empty entry is
                // sent as an empty string; cancelling the popup sends nothing.
                XPopup.Builder(requireContext()).asInputConfirm("忽略原因", "", "", "请输入忽略的原因") { text ->
                    staffRiskIgnore(id, text.toString())
                }.show()
            }
            // Handling only opens the chooser dialog with the record id; this fragment does not
            // refresh the list afterwards.
            override fun onItemHandleClick(v: View?, pos: Int, id: String) {
                val choose = DialogWorkDetailsChoose(requireContext())
                choose.setInfo(id)
                XPopup.Builder(requireContext())
                    .asCustom(choose)
                    .show()
            }
        })
        binding.recyclerView.adapter = listAdapter
        // First load happens as soon as the adapter is attached, without the refresh spinner being
        // turned on.
        getData()
    }

    /**
     * 获取风险点列表数据
     */
    fun getData() {
        val callback: OkHttpCallback<WorkDetailsBean> = object : OkHttpCallback<WorkDetailsBean>() {
            override fun onSuccess(bean: WorkDetailsBean) {
                // isAdded becomes false once the fragment is removed, so a reply that arrives
                // later is dropped instead of touching views or showing a toast for a screen that
                // is gone.
                if(!this@RiskPointHandlingDetailsLeftFragment.isAdded){
                    return
                }
                // This local mData shadows the field, which is why the next lines reach the field
                // through the qualified this@ reference.
                val mData=bean.data
                binding.swipeRefreshLayout.isRefreshing=false

                // Clearing before adding means the list shows only the latest server reply; an
                // empty reply leaves the list empty.
                this@RiskPointHandlingDetailsLeftFragment.mData.clear()
                this@RiskPointHandlingDetailsLeftFragment.mData.addAll(mData)
                listAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {

                if(!this@RiskPointHandlingDetailsLeftFragment.isAdded){
                    return
                }
                binding.swipeRefreshLayout.isRefreshing=false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {

                if(!this@RiskPointHandlingDetailsLeftFragment.isAdded){
                    return
                }
                binding.swipeRefreshLayout.isRefreshing=false
                ToastUtil.showShort("网络连接失败")
            }

        }

        // The body sends the staff id from the arguments with riskLevel 0, status 1, page 1 and
        // size 999, so a single request returns at most 999 records and later pages are never
        // asked for.
        val params: OkHttpUtils.RequestParams= OkHttpUtils.RequestParams(URLConstants.staffRiskListById, "POST")
            .withTag(this)
            .addBody("staffId",id)
            .addBody("riskLevel",0)
            .addBody("status",1)
            .addBody("page", 1)
            .addBody("size", 999)
        // The request is built from the type string given to RequestParams. Since it is "POST"
        // here, the POST branch runs; the other branches differ only in the call getter they use.
        params.let {
            val builder: Request.Builder = Request.Builder()
            builder.url(it.url)
            LogUtil.d(OkHttpUtils.TAG, "build requestType = ${it.requestType}")
            if(it.requestType=="POST"){
                val call = it.getPostCall(builder)
                // OkHttp runs these callbacks on its own background thread, which is why the
                // failure path switches to Dispatchers.Main before it calls the fragment callback,
                // which updates the spinner and shows a toast.
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A canceled call returns without telling the callback, so neither a toast
                        // nor a spinner reset follows.
                        if (call.isCanceled) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }
                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            // The body of an unused response still holds the connection, so it is
                            // closed before returning.
                            response.close()
                            return
                        }
                        callback?.let {
                            // The raw response goes to OkHttpUtils.handleResult with
                            // WorkDetailsBean as the class to read it into, along with this
                            // request's url and the fragment callback.
                            OkHttpUtils.handleResult(params.url, response, WorkDetailsBean::class.java, it)
                        }
                    }
                })
            }else if(it.requestType=="GET"){
                // Same flow as the POST branch, built with getGetCall and without printing the
                // stack trace.
                val call = it.getGetCall(builder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        callback?.let {
                            OkHttpUtils.handleResult(params.url, response, WorkDetailsBean::class.java, it)
                        }
                    }
                })
            }else if(it.requestType=="PUT"){
                // Same flow again, built with getPutCall.
                val call = it.getPutCall(builder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }
                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        callback?.let {
                            OkHttpUtils.handleResult(params.url, response, WorkDetailsBean::class.java, it)
                        }
                    }
                })
            }else if(it.requestType=="DELETE"){
                // Same flow again, built with getDeleteCall.
                val call = it.getDeleteCall(builder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        callback?.let {
                            OkHttpUtils.handleResult(params.url, response, WorkDetailsBean::class.java, it)
                        }
                    }
                })
            }
        }
    }

    /**
     *忽略风险点
     */
    fun staffRiskIgnore(recordId: String, str: String) {
        // Unlike getData's callback, none of these paths touches the refresh spinner; they only
        // show a toast, and success also starts a reload.
        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (!this@RiskPointHandlingDetailsLeftFragment.isAdded) {
                    return
                }
                ToastUtil.showShort("该风险点已成功忽略")
                // A sticky post stays stored in EventBus, so a subscriber that registers after
                // this point still receives the event.
                EventBus.getDefault().postSticky(MsgEvent(19))
                // Reloading after success brings the list in line with the server's state after
                // the ignore.
                getData()
            }

            override fun onError(code: Int, msg: String) {

                if (!this@RiskPointHandlingDetailsLeftFragment.isAdded) {
                    return
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {

                if (!this@RiskPointHandlingDetailsLeftFragment.isAdded) {
                    return
                }
                ToastUtil.showShort("网络连接失败")
            }

        }

        // The record id comes from the tapped row and the reason from the popup input, while
        // staffId is the fragment's argument id, as in getData.
        val params: OkHttpUtils.RequestParams= OkHttpUtils.RequestParams(URLConstants.staffRiskIgnore, "POST")
            .withTag(this)
            .addBody("staffId",id)
            .addBody("recordId",recordId)
            .addBody("reason",str)
        params.let {
            val builder: Request.Builder = Request.Builder()
            builder.url(it.url)
            LogUtil.d(OkHttpUtils.TAG, "build requestType = ${it.requestType}")
            // The type string is again "POST", so this branch runs; the rest mirror getData's
            // branches but parse into BaseBean.
            if(it.requestType=="POST"){
                val call = it.getPostCall(builder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                        // The failure is moved to the main thread because this callback shows a
                        // toast.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }
                    // As in getData, a canceled reply is closed; otherwise the body is parsed as
                    // BaseBean and passed to the callback.
                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        callback?.let {
                            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it)
                        }
                    }
                })
            }else if(it.requestType=="GET"){
                // GET variant of the same flow, without the stack trace.
                val call = it.getGetCall(builder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        callback?.let {
                            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it)
                        }
                    }
                })
            }else if(it.requestType=="PUT"){
                // PUT variant of the same flow.
                val call = it.getPutCall(builder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }
                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        callback?.let {
                            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it)
                        }
                    }
                })
            }else if(it.requestType=="DELETE"){
                // DELETE variant of the same flow.
                val call = it.getDeleteCall(builder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        callback?.let {
                            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it)
                        }
                    }
                })
            }
        }
    }
}
