/*
 * Shows the signed-in user's profile page. It posts a request for the member record, copies the
 * returned fields into UserInfoMgr and saves them, then fills in the company, nickname and avatar
 * views. The fetch runs each time the view is created, and again whenever an EventBus message with
 * code 21 arrives. The fragment registers with the default EventBus in onViewCreated and onStart
 * and unregisters in onDestroyView, and every call is guarded by isRegistered so it is never
 * registered twice. OkHttp answers on its own thread; failures are moved to the main thread with a
 * coroutine, and responses are passed to OkHttpUtils.handleResult together with the callback
 * object.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.FragmentMineBinding
import com.mivadex.tdylapp.home.bean.UserInfoBean
import com.mivadex.tdylapp.mine.ui.DepartmentManagementActivity
import com.mivadex.tdylapp.mine.ui.EmployeeManagementChooseTypeActivity
import com.mivadex.tdylapp.mine.ui.SettingActivity
import com.mivadex.tdylapp.mine.ui.StaffInfoActivity

import java.io.IOException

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

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Assigned only in onSuccess, so reading it before the first successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfoBean.Data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart runs after this and repeats the registration, so the isRegistered guard stops
        // EventBus from rejecting a second register call.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        binding.llDepartmentManagement.singleClick() {
            var intent = Intent()
            intent.setClass(requireContext(), DepartmentManagementActivity::class.java)
            intent.putExtra("INTENT_KEY_INTO_TYPE", "1")
            startActivity(intent)
        }
        binding.llEmployeeManagement.singleClick() {

            var intent = Intent()
            intent.setClass(requireContext(), EmployeeManagementChooseTypeActivity::class.java)
            startActivity(intent)
        }
        binding.imgSetting.singleClick() {
            var intent = Intent()
            intent.setClass(requireContext(), SettingActivity::class.java)
            startActivity(intent)
        }

        binding.avHeard.singleClick {
            var intent = Intent()
            intent.setClass(requireContext(), StaffInfoActivity::class.java)
            startActivity(intent)
        }

        // Because this sits in onViewCreated, the profile is fetched again each time the view is
        // rebuilt, for example on return from the back stack.
        getUserInfo_2()
    }

    /**
     * Only calls super; this fragment handles no request codes itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The parameters fix the method to "POST", so the when below takes the POST branch; the
     * fragment is attached as the request tag.
     */
    fun getUserInfo_2(){
        val params = OkHttpUtils.RequestParams(URLConstants.getMember, "POST")
            .withTag(this)
        val callback = object : OkHttpCallback<UserInfoBean>() {
            override fun onSuccess(bean: UserInfoBean) {
                // The response can arrive after the fragment is detached, when requireContext
                // would throw and the binding may be gone.
                if (!isAdded) return
                userInfo = bean.data
                UserInfoMgr.apply {
                    token = userInfo.token
                    company = userInfo.companyName
                    companyId = userInfo.companyId
                    nickName = userInfo.nickname
                    headImg = userInfo.profilePicture
                    mobile = userInfo.mobile
                    saveUserInfo()
                }
                binding.tvCompany.text = userInfo.companyName
                binding.tvName.text = userInfo.nickname
                // If the avatar URL fails to load, the userlogo6 mipmap is shown instead.
                Glide.with(requireContext()).load(UserInfoMgr.headImg).error(R.mipmap.userlogo6).into(binding.avHeard as ImageView)
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                // Transport failures show this fixed message ("network connection failed") instead
                // of the exception text.
                ToastUtil.showShort("网络连接失败")
            }
        }
        
        // Only the URL is set here; each branch passes the builder to the matching params helper,
        // which returns the Call to enqueue.
        val requestBuilder =  Request.Builder()
        requestBuilder.url(params.url)
        
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType }")
        
        when (params.requestType){
            "POST" -> {
                val call = params.getPostCall(requestBuilder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A cancelled call ends silently, so no toast appears for a request that
                        // was abandoned on purpose.
                        if (call.isCanceled) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                        // OkHttp calls back on a background thread, and the toast must be shown on
                        // the main thread. GlobalScope is not tied to the fragment's lifecycle,
                        // which is why the callback checks isAdded first.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }
                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            // The body is never read on this path, so the response is closed here
                            // to release its connection.
                            response.close()
                            return
                        }
                        if (callback != null) {
                            // The raw response, the URL and the UserInfoBean class go to
                            // handleResult along with callback, which owns the onSuccess and
                            // onError handlers above.
                            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
                        }
                    }
                })
            }
            "GET"->{
                // Same handling as the POST branch, but without printing the stack trace.
                val call = params.getGetCall(requestBuilder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        if (callback != null) {
                            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
                        }
                    }
                })

            }
            "PUT"->{
                // PUT follows the same cancel, log and main-thread failure pattern as the other
                // branches.
                val call = params.getPutCall(requestBuilder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        if (callback != null) {
                            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
                        }
                    }
                })
            }
            "DELETE"->{
                // DELETE follows the same pattern; only the Call factory differs.
                val call = params.getDeleteCall(requestBuilder)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        if (callback != null) {
                            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
                        }
                    }
                })
            }
        }
        
    }

    /**
     * Unregistering when the view is destroyed stops a code-21 event from starting a fetch whose
     * result would be dropped by the isAdded checks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Registers again on each start in case it has been unregistered since.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only code 21 triggers a refresh and every other code is ignored; ThreadMode.MAIN means
        // the fetch starts from the main thread.
        when (messageEvent.code) {
            21 -> {
                getUserInfo_2()
            }
        }
    }

}
