/*
 * Adds a new department from a text prompt and returns to the main screen once the server accepts
 * it. In onCreate, one button opens the main screen directly and another opens an input popup
 * whose confirmed text goes to addDepartment. addDepartment builds a request, enqueues an OkHttp
 * call, and sends the outcome to an OkHttpCallback. That callback shows a toast and, on success,
 * navigates to the main screen and finishes this activity.
 */
package com.mivadex.user.ui

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.user.bean.HandleDepartmentBean
import com.mivadex.user.databinding.ActivityNewDepartmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class NewDepartmentActivity:BaseActivity<ActivityNewDepartmentBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the main screen by its ARouter path without finishing this activity, so it stays
        // on the back stack.
        binding.tvWC.singleClick {
            ARouter.getInstance().build("/app/home/ui/MainActivity").navigation()
        }
        binding.tvXJBM.singleClick {
            // Nothing happens on cancel; only the confirm button leads to a request.
            XPopup.Builder(this)
                .asInputConfirm("新建部门", "", "", "请输入部门名称",object : OnInputConfirmListener{
                    override fun onConfirm(text: String?) {
                        ToastUtils.showShort("新建部门为" + text)
                        // text.toString() turns a null text into the string "null", and an empty
                        // name is sent unchanged, because no check is made here.
                        addDepartment(text.toString())
                    }
                }).show()
        }
    }





    fun addDepartment(departmentName: String) {
        // The request is created with the method "POST", and the when below compares requestType
        // against that method. departmentId is sent as 0 together with the entered name.
        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.handleDepartment,
            "POST"
        ).withTag(this)
            .addBody("departmentId", 0)
            .addBody("departmentName", departmentName)
        // Shared by every branch below, so the user sees the same toasts whichever HTTP method is
        // used. The success path finishes this activity after navigating.
        val mOkHttpCallback =
            object :
                OkHttpCallback<HandleDepartmentBean>() {
                override fun onSuccess(bean: HandleDepartmentBean) {
                    ToastUtil.showShort("添加"+departmentName+"部门成功")
                    ARouter.getInstance().build("/app/home/ui/MainActivity").navigation()
                    finish()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtil.showShort(errorMsg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        // The builder has only the URL so far; each get…Call method receives it to add the body
        // and method and create the Call.
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        // Dispatch by HTTP method; failures are reported back on the main thread
        when (requestParams.requestType) {
            "POST" -> requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call ends quietly, so no failure toast appears for it.
                    if (call.isCanceled()) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs enqueue callbacks on a background thread, so the failure is
                    // moved to the main dispatcher before onFailure shows a toast.
                    GlobalScope.launch(Dispatchers.Main) { mOkHttpCallback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Responses that arrive after cancellation are closed without being handled.
                    if (!call.isCanceled()) {
                        // handleResult gets the URL, the raw response, the bean class to parse
                        // into and the shared callback, and from there chooses between onSuccess
                        // and onError.
                        OkHttpUtils.handleResult(requestParams.url, response, HandleDepartmentBean::class.java, mOkHttpCallback)
                    } else {
                        // Closing the unread response releases its connection back to OkHttp.
                        response.close()
                    }
                }
            })
            "GET" -> requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { mOkHttpCallback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(requestParams.url, response, HandleDepartmentBean::class.java, mOkHttpCallback)
                    } else {
                        response.close()
                    }
                }
            })
            "PUT" -> requestParams.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { mOkHttpCallback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(requestParams.url, response, HandleDepartmentBean::class.java, mOkHttpCallback)
                    } else {
                        response.close()
                    }
                }
            })
            "DELETE" -> requestParams.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { mOkHttpCallback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(requestParams.url, response, HandleDepartmentBean::class.java, mOkHttpCallback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }





}
