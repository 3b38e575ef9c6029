/*
 * Shows a searchable list of staff filtered by duty status, and opens a staff member's detail
 * screen when a row is tapped. The status code comes in as an intent extra and is sent as
 * dutyStatus with every search. Searches run on creation, on pull-to-refresh, on the search button
 * and on an EventBus event; each one POSTs to the fuzzy-search URL and, on success, refills mData,
 * the list the adapter was built with. EventBus registration lives between onCreate and onDestroy,
 * and every result callback returns early once the activity is destroyed.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementSearchBinding
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementSearchAdapter
import com.mivadex.tdylapp.mine.bean.FuzzySearchStaffBean
import com.mivadex.tdylapp.workbenches.ui.InfoActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import com.mivadex.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeManagementSearchActivity : BaseActivity<ActivityEmployeeManagementSearchBinding>() {

    lateinit var listAdapter: EmployeeManagementSearchAdapter
    /**
     * List handed to the adapter at construction; results refill it in place rather than replacing
     * the reference, so the adapter keeps seeing the same list.
     */
    var mData: ArrayList<FuzzySearchStaffBean.Data> = arrayListOf<FuzzySearchStaffBean.Data>()
    /**
     * Replaced in onCreate by the intent extra. Only "2" selects the resigned-staff title; any
     * other value, this default included, gets the active-staff title. The value is sent unchanged
     * as dutyStatus.
     */
    var type = "1"

    companion object {
        /**
         * Callers must put the status string under this key before starting the activity.
         */
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // InfoActivity posts 36 when a staff member resigns or is deleted; the list reloads.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Precondition: the extra must be present; a missing extra makes the non-null assertion
        // throw and the activity fails to start.
        type = this.intent.getStringExtra(INTENT_KEY_INTO_TYPE)!!
        binding.titleEmployeeManagement.setTitleText(if (type == "2") "搜索离职员工" else "搜索在职员工")


        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh sends an empty staffName, not the text in the search box, so it can return a
            // different list than the last button search.
            getData("", type)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = EmployeeManagementSearchAdapter(this, mData)
        listAdapter.setOnItemClickListener(object :
            EmployeeManagementSearchAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: String, name: String) {
                val intent = Intent()
                intent.setClass(this@EmployeeManagementSearchActivity, InfoActivity::class.java)
                // Only the id is passed on; the name given to the listener is not used here.
                intent.putExtra("intent_key_into_id", id)
                startActivity(intent)
            }

        })
        binding.recyclerView.adapter = listAdapter
        // Initial load, also with an empty name.
        getData("", type)

        val tvSeach = binding.tvSeach
        tvSeach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvSeach.lastClickTime > 800 || tvSeach is Checkable) {
                    tvSeach.lastClickTime = currentTimeMillis

                    // Only a zero-length field is rejected; text made of spaces is sent as typed.
                    if (TextUtils.isEmpty(binding.edt.text)) {
                        ToastUtil.showShort("\u8bf7\u8f93\u5165\u9700\u8981\u641c\u7d22\u7684\u5458\u5de5\u59d3\u540d")
                    } else {
                        getData(binding.edt.text.toString(), type)
                    }
                }
            }
        })

    }


    /**
     * 获取员工数据
     */
    private fun getData(staffName: String, type: String) {
        val url: String = URLConstants.fuzzySearchStaff

        // Built as a POST tagged with this activity; the two body fields are the search text and
        // the status code.
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(url, "POST")
                .withTag(this)
                .addBody("staffName", staffName)
                .addBody("dutyStatus", type)
        val callback: OkHttpCallback<FuzzySearchStaffBean> =
            object : OkHttpCallback<FuzzySearchStaffBean>() {

                override fun onSuccess(bean: FuzzySearchStaffBean) {
                    // Results can arrive after the activity has been destroyed, and touching its
                    // views then must be avoided, hence this guard in all three callbacks.
                    if (isDestroyed) {
                        return
                    }
                    val listBeans = bean.data
                    // The spinner is stopped on every outcome (success, error, failure) so it
                    // cannot stay stuck after a refresh.
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Clearing first means each search replaces the shown rows instead of
                    // appending; for example, a search returning 3 rows after one returning 10
                    // leaves exactly 3.
                    mData.clear()
                    mData.addAll(listBeans)
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
                }
            }

        // The builder gets only the URL here; the params object finishes the call according to its
        // request type.
        var builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // The request type was set to "POST" above, so this branch builds the call; the branches
        // below handle the other types in the same way.
        if (params.requestType.equals("POST")) {
            params.getPostCall(builder)!!.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports no error to the user.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    // OkHttp runs enqueue callbacks on a worker thread, so the failure is moved to
                    // the main thread, where callback.onFailure can touch views and show a toast.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        // Closing the unused response releases its connection.
                        response.close()
                        return
                    }
                    if (callback != null) {
                        // Hands the raw response, bean class and callback to
                        // OkHttpUtils.handleResult; unlike onFailure, this path does not switch
                        // threads itself.
                        OkHttpUtils.handleResult<FuzzySearchStaffBean>(
                            params.url,
                            response,
                            FuzzySearchStaffBean::class.java,
                            callback
                        )
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType.equals("GET")) {
            // Same handling as the POST branch for a call built by getGetCall, except that the
            // stack trace is not printed.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult<FuzzySearchStaffBean>(
                            params.url,
                            response,
                            FuzzySearchStaffBean::class.java,
                            callback
                        )
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType.equals("PUT")) {
            // Same pattern for a call built by getPutCall.
            params.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult<FuzzySearchStaffBean>(
                            params.url,
                            response,
                            FuzzySearchStaffBean::class.java,
                            callback
                        )
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType.equals("DELETE")) {
            // Same pattern for a call built by getDeleteCall.
            params.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (callback != null) {
                        OkHttpUtils.handleResult<FuzzySearchStaffBean>(
                            params.url,
                            response,
                            FuzzySearchStaffBean::class.java,
                            callback
                        )
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // Reloads using the current search-box text, so an empty box searches with an empty name,
        // just as refresh does.
        if (messageEvent.code == 36) {
            getData(binding.edt.text.toString(), type)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onCreate, so a destroyed activity
        // receives no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
