/*
 * Shows a pull-to-refresh list of staff waiting for audit in the current company, and lets the
 * user approve or reject each one. getData posts the company id and, on success, clears and
 * refills mData and tells the adapter to redraw. Tapping an item's examine control opens a
 * DialogExamine popup, and the status it reports goes with the item's id to handle. handle posts
 * the audit, shows a toast, posts a sticky event and reloads the list through getData. Network
 * failures are moved to the main thread through a coroutine, and every result callback returns
 * early once the activity is destroyed.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityExamineBinding
import com.mivadex.tdylapp.widget.DialogExamine
import com.mivadex.tdylapp.workbenches.adapter.ExamineAdapter
import com.mivadex.tdylapp.workbenches.bean.AuditStaffListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.IOException

class ExamineActivity: BaseActivity<ActivityExamineBinding>(), SwipeRefreshLayout.OnRefreshListener{
    /**
     * Assigned in onCreate before the first getData call, because onSuccess calls
     * notifyDataSetChanged on it.
     */
    lateinit var listAdapter: ExamineAdapter
    /**
     * Handed to the adapter when it is built. getData never reassigns it; it clears and refills
     * the same list, then notifies the adapter.
     */
    var mData: ArrayList<AuditStaffListBean.Data> = ArrayList<AuditStaffListBean.Data>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pull-to-refresh goes to onRefresh below.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter has to exist before getData runs below, because a fast reply would otherwise
        // reach an uninitialised lateinit field.
        listAdapter = ExamineAdapter(this, mData)
        listAdapter.setOnItemClickListener(object : ExamineAdapter.OnItemClickListener {
            // The id comes from the adapter's row. The dialog later reports a reject status, and
            // both go to handle, so one tap can produce at most one audit request per
            // confirmation.
            override fun onItemExamineClick(v: View, position: Int, id: String) {
                val examine = DialogExamine(this@ExamineActivity, object : DialogExamine.OnConfirmListener {
                    override fun editInputFinished(rejectStatus: String) {
                        handle(id, rejectStatus)
                    }
                })
                // The popup owns the dialog from here on. Nothing is sent until the user confirms
                // it and editInputFinished fires.
                XPopup.Builder(this@ExamineActivity).asCustom(examine).show()
            }

            override fun onItemClick(v: View, position: Int, id: String) {
                val intent  = Intent()
                intent.setClass(this@ExamineActivity, ExamineInfoActivity::class.java)
                // The staff id travels under the string key intent_key_into_id. Renaming the key
                // here changes what the opened screen has to read.
                intent.putExtra("intent_key_into_id", id)
                startActivity(intent)
            }
        })
        binding.recyclerView.setAdapter(listAdapter)
        // First load of the list. Later loads come from pull-to-refresh and from a successful
        // audit in handle.
        getData()
    }

    override fun onRefresh() {
        getData()
        // The spinner is cleared right after the request is enqueued. The getData callbacks clear
        // it again on each outcome, so it is never left spinning.
        binding.swipeRefreshLayout.setRefreshing(false)
    }

    fun getData() {
        // Built as a POST and tagged with this activity, so only the POST branch of the chain
        // below runs for this request.
        val params = OkHttpUtils.RequestParams(URLConstants.getAuditStaffList, "POST")
                .withTag(this)
                .addBody("companyId", UserInfoMgr.companyId)
        val callback: OkHttpCallback<AuditStaffListBean> = object : OkHttpCallback<AuditStaffListBean>() {
            override fun onSuccess(bean: AuditStaffListBean) {
                // Replies can arrive after the screen is closed. The guard keeps a late reply from
                // touching the binding or the adapter of a destroyed activity.
                if (this@ExamineActivity.isDestroyed) return
                val staff: List<AuditStaffListBean.Data> = bean.data
                binding.swipeRefreshLayout.setRefreshing(false)
                // Clearing before addAll replaces the rows instead of appending, so repeated
                // refreshes never duplicate staff. An empty data list leaves the view empty.
                mData.clear()
                mData.addAll(staff)
                listAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                if (this@ExamineActivity.isDestroyed) return
                // On a server error the old rows stay visible. Only the spinner is stopped and the
                // server's message is shown.
                binding.swipeRefreshLayout.setRefreshing(false)
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (this@ExamineActivity.isDestroyed) return
                binding.swipeRefreshLayout.setRefreshing(false)
                ToastUtil.showShort("网络连接失败")
            }
        }

        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // The match is an exact, case-sensitive string comparison. A requestType other than these
        // four strings enqueues nothing, and no callback ever fires.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A canceled call reports nothing, so no failure toast appears for a request
                    // that was deliberately dropped.
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs enqueue callbacks on its own worker threads, so the failure is
                    // posted to the main dispatcher before the callback shows a toast or touches
                    // views.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Replies to canceled calls are closed. Any other reply is parsed and
                    // delivered by handleResult.
                    if (!call.isCanceled) {
                        callback?.let { OkHttpUtils.handleResult(params.url, response, AuditStaffListBean::class.java, it) }
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // Same handling as the POST branch, except that the stack trace is not printed.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled) {
                        callback?.let { OkHttpUtils.handleResult(params.url, response, AuditStaffListBean::class.java, it) }
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "PUT") {
            // Same pattern again for PUT: canceled calls are ignored, failures go to the main
            // thread, and replies go to handleResult.
            params.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled) {
                        callback?.let { OkHttpUtils.handleResult(params.url, response, AuditStaffListBean::class.java, it) }
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "DELETE") {
            // Same pattern for DELETE. None of these three other branches runs for the POST-built
            // params above.
            params.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled) {
                        callback?.let { OkHttpUtils.handleResult(params.url, response, AuditStaffListBean::class.java, it) }
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    /**
     * Sends one audit decision for the staff member with this id. rejectStatus is passed to the
     * server exactly as the dialog reported it.
     */
    fun handle(id: String, rejectStatus: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.setStaffAudit, "POST")
                .withTag(this)
                .addBody("staffId", id)
                .addBody("rejectStatus", rejectStatus)

        // Typed as BaseBean because only success or failure matters here. No reply fields are
        // read.
        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (this@ExamineActivity.isDestroyed) return
                // Only the exact string "1" shows the first toast. Any other value, for example
                // "0" or "2", shows the second toast.
                if(rejectStatus == "1") {
                    ToastUtil.showShort("审批完成")
                } else {
                    ToastUtil.showShort("审批被驳回")
                }
                // Sticky, so EventBus keeps the event with code 24 and hands it to subscribers
                // even if they register after this post.
                EventBus.getDefault().postSticky(MsgEvent<Any>(24))
                // Reloads the list so the row just audited reflects the server's new state. On
                // error or failure the list is not reloaded.
                getData()
            }

            override fun onError(code: Int, msg: String) {
                // The same destroyed-activity guard as in getData, because the toast would
                // otherwise be shown for a closed screen.
                if (this@ExamineActivity.isDestroyed) return
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (this@ExamineActivity.isDestroyed) return
                ToastUtil.showShort("网络连接失败")
            }
        }

        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // The same requestType dispatch as in getData. Since params was built as a POST, only this
        // first branch sends the audit.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    // Only the POST branches print the stack trace before logging the message.
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled) {
                        // handleResult parses the body as BaseBean and passes the outcome to the
                        // callback above.
                        callback?.let { OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it) }
                    } else {
                        // Closing the reply of a canceled call releases its body, since nothing
                        // else will read it.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled) {
                        callback?.let { OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it) }
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "PUT") {
            params.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled) {
                        callback?.let { OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it) }
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "DELETE") {
            params.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled) {
                        callback?.let { OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, it) }
                    } else {
                        response.close()
                    }
                }
            })
        }
    }
}
