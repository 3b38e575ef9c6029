/*
 * Drives the home screen. On view creation it wires click handlers that route by UserInfoMgr.role,
 * starts the progress animation after a delay, and fetches the member profile through
 * getUserInfo_2. That request stores the token and a derived role in UserInfoMgr, picks which
 * panel (rlRS or rlLB) is visible, and then requests risk counts whose callbacks receive this
 * fragment. getLBData fills the marquee with recent risk handling records, and EventBus messages
 * handled on the main thread re-run these requests or set the day text. Each network callback
 * shown here returns early once the fragment is no longer added.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.TimeUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.FragmentHomeBinding
import com.mivadex.tdylapp.home.bean.RiskHandleMessageBean
import com.mivadex.tdylapp.home.bean.UserInfoBean
import com.mivadex.tdylapp.home.bean.WeakHandler
import com.mivadex.tdylapp.home.ui.CompensateActivity
import com.mivadex.tdylapp.home.ui.PhysicalExaminationActivity
import com.mivadex.tdylapp.widget.ProgressBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Set only in getUserInfo_2's success callback; as a lateinit, reading it before that response
     * arrives throws.
     */
    lateinit var userInfo: UserInfoBean.Data

    private val SDK_SAFE_DAY: Int = 1
    private val mHandler: WeakHandler = WeakHandler()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because onStart also registers, and EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The bar pushes each progress value to the comet view so the two animate together;
        // nothing happens on start.
        binding.progressBar.setUpdateListener(object : ProgressBar.OnUpdateListener{
            override fun start() {

            }

            override fun update(currProgress: Float) {
                binding.comet.start(currProgress)
            }

            override fun end() {
                binding.comet.end()
            }
        })
        // Posted to the main looper so the bar starts 500 ms after the view is created, on the UI
        // thread.
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.progressBar.start()
                }, 500)
        // Role "1" opens the examination screen directly; any other role first asks the server
        // whether the company has staff.
        binding.rlNew.singleClick {
            if (UserInfoMgr.role=="1"){
                val intent = Intent()
                intent.setClass(requireContext(), PhysicalExaminationActivity::class.java)
                startActivity(intent)
            }else{
                checkIsHaveYg()

            }
        }
        // The HR panel's levels switch to the Work tab filtered by that level (MsgEvent 9).
        binding.rlHigh.setOnClickListener(HighRiskClickListener(binding.rlHigh, 800))
        binding.rlMidFX.setOnClickListener(MidRiskClickListener(binding.rlMidFX, 800))
        binding.rlLow.setOnClickListener(LowRiskClickListener(binding.rlLow, 800))
        // The boss panel's levels open the risk lists on that level's tab.
        binding.rlHigh2.setOnClickListener(BossEmploymentRiskClickListener(binding.rlHigh2, 800, this))
        binding.rlMidFX2.setOnClickListener(HomeFragmentMidRiskClick(binding.rlMidFX2, 800, this))
        binding.rlLow2.setOnClickListener(HomeFragmentLowRiskClick(binding.rlLow2, 800, this))
        binding.rlCheck.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), CompensateActivity::class.java)
            startActivity(intent)
        }
        binding.rlNewEmployeeFiling.setOnClickListener(EmployeeFilingClickListener(binding.rlNewEmployeeFiling, 800, this))
        // Built once outside the lambda, so every non-"3" tap goes through the same listener
        // instance.
        val newsClick = NewsClickListener(binding.rlPhysicalEeamination, 800, this)
        binding.rlPhysicalEeamination.setOnClickListener {
            if (UserInfoMgr.role=="3"){
                val intent = Intent()
                intent.setClass(requireContext(), PhysicalExaminationActivity::class.java)
                startActivity(intent)
            }else{
                newsClick.onClick(it)
            }


        }
        // Role "3" must pass the staff check before continuing. Other roles open the dialog that
        // adds staff (one filing, a batch, or the sign-up QR code).
        val checkYgClick = CheckYgClickListener(binding.rlXYGJD, 800, this)
        val createClick = HomeFragmentGetMemberClick(binding.rlXYGJD, 800, this)
        binding.rlXYGJD.setOnClickListener {
            if (UserInfoMgr.role=="3"){
                checkYgClick.onClick(it)
            }else{
                createClick.onClick(it)
            }

        }
        // All risks: the Work tab unfiltered.
        binding.rlFXRW.setOnClickListener(AllRiskClickListener(binding.rlFXRW, 800))
        binding.tvYJDC.setOnClickListener(LeaderMessageClickListener(binding.tvYJDC, 800, this))
        // Runs after all handlers are set. The handlers read UserInfoMgr.role when tapped, so they
        // follow the role this request stores.
        getUserInfo_2()
    }
    /**
     * Sends the urge request with no body. Success shows a confirmation toast, a server error
     * shows the server's message, and a transport failure shows a fixed network toast.
     */
    fun setLeaderMessage(){
        OkHttpUtils.with(URLConstants.setLeaderMessage)
                .withTag(this)
                .execute(object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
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
                })
    }

    /**
     * Builds one marquee string from the risk handling records. Each record adds its handling time
     * relative to now, the handler's name and fixed text, then a long run of spaces that keeps
     * entries apart as the text scrolls. With two records the string holds both entries in server
     * order. A null data list leaves the marquee unchanged.
     */
    fun getLBData(){
        OkHttpUtils.with(URLConstants.getRiskHandleMessage)
                .withTag(this)
                .execute(object : OkHttpCallback<RiskHandleMessageBean>() {
                    override fun onSuccess(bean: RiskHandleMessageBean) {
                        if (!isAdded) {
                            return
                        }
                        if(bean.data==null){
                            return
                        }
                        var content=""
                        for (item  in bean.data){
                            content+=TimeUtils.getRecentTimeSpanByNow(item.handleTime.toLong())+item.handlePersonName+"处理了风险                                                                              "

                        }
                        Log.e("homeDebug", content)
                        binding.marqueeTextView.text = content
                        // A TextView marquee scrolls only while the view is selected, so selection
                        // and focus are set after the text.
                        binding.marqueeTextView.setSelected(true)
                        binding.marqueeTextView.setFocusable(true)
                        binding.marqueeTextView.setSpeed(1)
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
                })
    }
    /**
     * Asks whether the company in UserInfoMgr.companyId has staff. The data is cast to Double and
     * truncated, so 1.0 gives 1 and opens the examination screen. Any other value shows a toast
     * saying the company has no staff.
     */
    fun checkIsHaveYg(){
        OkHttpUtils.with(URLConstants.isHaveStaffByCompanyId)
                .withTag(this)
                .addBody("companyId", UserInfoMgr.companyId)
                .execute(object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (!isAdded) {
                            return
                        }
                        if ((bean.data as Double).toInt() == 1) {
                            val intent = Intent()
                            intent.setClass(requireContext(), PhysicalExaminationActivity::class.java)
                            startActivity(intent)
                        } else {
                            ToastUtil.showShort("您所在的公司没有员工！")
                        }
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


                })
    }
    /**
     * Fetches the current member and makes it the source of session state. Token and role are
     * written to UserInfoMgr and saved before any panel or count request, so later requests and
     * the click handlers see them. HR (role "1") shows rlRS; other roles show rlLB and load the
     * marquee. Exactly one count request follows, chosen by role.
     */
    fun getUserInfo_2(){
        OkHttpUtils.with(URLConstants.getMember)
                .withTag(this)
                .execute(object : OkHttpCallback<UserInfoBean>() {

                    override fun onSuccess(bean: UserInfoBean) {
                        if (!isAdded) {
                            return
                        }
                        userInfo = bean.data
                        UserInfoMgr.token =userInfo.token
                        // role "1" marks HR staff, "2" everyone else
                        UserInfoMgr.role = if ((userInfo.type == "人事")) "1" else "2"
                        UserInfoMgr.saveUserInfo()
                        if (UserInfoMgr.role=="1"){
                            binding.rlRS.visibility=View.VISIBLE
                            binding.rlLB.visibility=View.GONE
                        }else{
                            binding.rlRS.visibility=View.GONE
                            binding.rlLB.visibility=View.VISIBLE
                            getLBData()
                        }
                        binding.tvName.text=userInfo.companyName
                        // Role "2" asks for the count over all risks (boss panel). Other roles ask
                        // the per-company count by level (HR panel). Both arrive as name/count
                        // lists.
                        if(UserInfoMgr.role=="2"){
                            // Both count requests send userInfo.companyId from this response, not
                            // UserInfoMgr.companyId as checkIsHaveYg does.
                            OkHttpUtils.with(URLConstants.getAllRiskCount)
                                    .withTag(this)
                                    .addBody("companyId", userInfo.companyId)
                                    .execute(AllRiskCountCallback(this@HomeFragment))
                        }else{
                            OkHttpUtils.with(URLConstants.getRiskCount)
                                    .withTag(this)
                                    .addBody("companyId", userInfo.companyId)
                                    .execute(RiskCountCallback(this@HomeFragment))
                        }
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


                })
    }
    /**
     * Stops the bar and clears its listener while binding is still in use here, so no later update
     * reaches the comet view. Unregistering stops events from arriving for a view that is gone.
     */
    override fun onDestroyView() {
        binding.progressBar.end()
        binding.progressBar.setUpdateListener(null)
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Registers again when the fragment restarts. Both onViewCreated and onStart check
     * isRegistered, so either order registers only once.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * Each handled code leads to a refetch of the member, except 16, which only sets the day text.
     * Codes 25 and 32 force a panel before the fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Shows the HR panel at once. getUserInfo_2 then sets visibility again from the role
            // the server returns.
            25->{
                binding.rlRS.visibility=View.VISIBLE
                binding.rlLB.visibility=View.GONE
                getUserInfo_2()
            }
            32->{
                binding.rlRS.visibility=View.GONE
                binding.rlLB.visibility=View.VISIBLE
                getLBData()
                getUserInfo_2()
            }
            18,
            19,
            20
            -> {
                getUserInfo_2()
            }


            // With the HR panel hidden, the marquee is reloaded here. getUserInfo_2 also calls
            // getLBData for non-HR roles, so in that case the marquee request runs twice.
            34-> {
                if(binding.rlRS.visibility==View.GONE){
                    getLBData()
                    getUserInfo_2()
                }else{
                    getUserInfo_2()
                }

            }

            22,
            23
            -> {
                getUserInfo_2()
            }

            // The data must be a String; any other type fails the cast. The same text goes into
            // both day views.
            16 -> {
                val datas = messageEvent.data as String
                binding.tvDay.text = datas.toString()
                binding.tvDay2.text = datas
            }
        }
    }

}
