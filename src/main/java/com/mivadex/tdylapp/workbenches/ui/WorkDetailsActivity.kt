/*
 * Shows one staff member's risk records, with per-level counts and a high/mid/low filter that can
 * be switched on and off. The staff record and the starting filter arrive in the launching intent.
 * Every reload goes through getListData, which sends two independent POSTs: one for the level
 * counts and one for the list filtered by the current type. Row actions send ignore or urge
 * requests, or open a handling dialog. EventBus codes 19, 20 and 22 reload the data, and code 23
 * refetches the header fields; the ignore call posts code 19 itself, so a successful ignore also
 * reloads this screen.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.os.Bundle
import android.util.Log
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
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityWorkDetailsBinding
import com.mivadex.tdylapp.home.bean.StaffRiskListBean
import com.mivadex.tdylapp.widget.DialogWorkDetailsChoose
import com.mivadex.tdylapp.workbenches.adapter.WorkDetailsAdapter
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import com.mivadex.tdylapp.workbenches.bean.StaffRiskCountBean
import com.mivadex.tdylapp.workbenches.bean.WorkDetailsBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkDetailsActivity :
    BaseActivity<ActivityWorkDetailsBinding>(), SwipeRefreshLayout.OnRefreshListener
{
    // Backing list for the RecyclerView; getListData refills it in place rather than replacing it.
    var mData: ArrayList<WorkDetailsBean.Data> = ArrayList<WorkDetailsBean.Data>()
    lateinit var listAdapter: WorkDetailsAdapter
    // Set once in onCreate from the intent; its staffId is sent by every request here, including
    // after an event-23 header refresh, which does not replace it.
    lateinit var data: StaffRiskListBean.Data

    // 风险等级筛选：all、high、mid、low
    var type = ""

    // Id of the record to scroll to once the list loads; it is only read from the intent when type
    // is "all", otherwise it keeps its initial value.
    var riskRecordId = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // EventBus registration happens here and is undone in onDestroy; the isRegistered check
        // avoids a duplicate-registration error if onCreate runs again on the same instance.
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The !! makes the type extra mandatory: a launch without it throws before anything is
        // shown.
        type = intent.getStringExtra(INTENT_KEY_INTO_TYPE)!!
        if (type.equals("all")) {
            riskRecordId = intent.getStringExtra(INTENT_KEY_INTO_RISK_RECORD_ID)!!
        }
        Log.e("接到的参---riskRecordId=",riskRecordId.toString())
        // Also mandatory: a missing or differently typed extra makes this cast throw.
        data = intent.getSerializableExtra(INTENT_KEY_INTO_DATA) as StaffRiskListBean.Data
        binding.tvName.text = data.name
        binding.tvDuties.text = data.position
        // dutyStatus "2" overrides the labour status text with "已离职" (resigned); any other value
        // shows laborStatus as sent.
        if (data.dutyStatus.equals("2")){
            binding.tvLaborRelations.text = "已离职"
        }else{
            binding.tvLaborRelations.text = data.laborStatus
        }
        binding.tvPhone.text = data.phone
        // Highlights the tile matching the incoming filter. A value outside the four known ones
        // leaves all tiles unhighlighted and keeps type unchanged, which getListData then treats
        // as level 0.
        if (type.equals("all")) {
            binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
            binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
            binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
            type = "all"
        } else if (type.equals("high")) {
            binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high_checked)
            binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
            binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
            type = "high"
        } else if (type.equals("mid")) {
            binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
            binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid_checked)
            binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
            type = "mid"
        } else if (type.equals("low")) {
            binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
            binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
            binding.rlLow.setBackgroundResource(R.drawable.bg_home_low_checked)
            type = "low"
        }
        // Each tile acts as a toggle. From "all", it selects its own level; tapping the selected
        // tile returns to "all"; from another level it switches directly. For example, type "mid"
        // plus a tap on high falls into the else branch and becomes "high". Every tap then
        // reloads.
        binding.rlHigh.setOnClickListener {
            if (type.equals("all")) {
                type = "high"
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high_checked)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
            } else if (type.equals("high")) {
                type = "all"
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
            } else {
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high_checked)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
                type = "high"
            }
            getListData()
        }
        binding.rlMidFX.setOnClickListener {
            if (type.equals("all")) {
                type = "mid"
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid_checked)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
            } else if (type.equals("mid")) {
                type = "all"
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
            } else {
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid_checked)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
                type = "mid"
            }
            getListData()
        }
        binding.rlLow.setOnClickListener {
            if (type.equals("all")) {
                type = "low"
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low_checked)
            } else if (type.equals("low")) {
                type = "all"
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low)
            } else {
                binding.rlHigh.setBackgroundResource(R.drawable.bg_home_high)
                binding.rlMidFX.setBackgroundResource(R.drawable.bg_home_mid)
                binding.rlLow.setBackgroundResource(R.drawable.bg_home_low_checked)
                type = "low"
            }
            getListData()
        }
        // This lambda is the listener the layout actually calls; it performs the same reload as
        // onRefresh below.
        binding.swipeRefreshLayout.setOnRefreshListener{
            getListData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Role "1" passes "1" to the adapter and every other role passes "2". The adapter receives
        // type's value at this moment, and later reassignments of the field are not passed to it.
        if (UserInfoMgr.role.equals("1")) {
            listAdapter = WorkDetailsAdapter(this, mData, type,"1")
        } else {
            listAdapter = WorkDetailsAdapter(this, mData, type,"2")
        }
        listAdapter.setOnItemClickListener(object :
            WorkDetailsAdapter.OnItemClickListener
        {
            // Asks for a reason in an input popup; only confirming it sends the ignore request,
            // with whatever text was entered, including none.
            override fun onItemIgnoreClick(v: View, position: Int, id: String)
            {
                XPopup.Builder(this@WorkDetailsActivity)
                    .asInputConfirm("忽略原因", "", "", "请输入忽略的原因", { text ->
                        staffRiskIgnore(
                            id,
                            text.toString()
                        )
                    }).show()
            }

            override fun onItemHandleClick(v: View, position: Int, id: String)
            {
                // The dialog only receives the record id here; what it does afterwards is handled
                // inside DialogWorkDetailsChoose.
                var dialogWorkDetailsChoose = DialogWorkDetailsChoose(this@WorkDetailsActivity)
                dialogWorkDetailsChoose.setInfo(id)
                XPopup.Builder(this@WorkDetailsActivity).asCustom(
                    dialogWorkDetailsChoose
                ).show()
            }

            override fun onItemYJDCClick(v: View, position: Int, id: String)
            {
                setLeaderMessage(id)
            }
        })
        binding.recyclerView.adapter = listAdapter
        // 基础信息-更多: the staff record (InfoActivity, "intent_key_into_id"), opened by the
        // piece beside this screen, which debounces by itself.
        binding.tvInfoMore.setOnClickListener(WorkDetailsStaffClickListener(binding.tvInfoMore, 800, this))
        // 风险点-更多: the pending/handled risk points of this staff member
        // (RiskPointHandlingDetailsActivity), through its piece.
        binding.tvFXDMore.setOnClickListener(WorkDetailsRiskClickListener(binding.tvFXDMore, 800, this))
        // Initial load, made once the adapter is attached so the list callback has something to
        // notify.
        getListData()
    }

    // 员工风险点-风险点忽略
    fun staffRiskIgnore(recordId: String, str: String)
    {
        // staffId comes from the intent record, recordId from the tapped row, and reason from the
        // popup text.
        OkHttpUtils.post(URLConstants.staffRiskIgnore)
            .withTag(this)
            .addBody("staffId", data.staffId.toString())
            .addBody("recordId", recordId)
            .addBody("reason", str)
            .build(object : OkHttpCallback<BaseBean>()
            {
                override fun onSuccess(bean: BaseBean)
                {
                    // Callbacks can arrive after the activity is gone; each one returns early so
                    // that no views or toasts are touched on a destroyed screen.
                    if (isDestroyed) return
                    ToastUtil.showShort("该风险点已成功忽略")
                    // Because this activity is itself subscribed, the event also reaches onEvent
                    // immediately and triggers getListData, so counts and list refresh after an
                    // ignore.
                    EventBus.getDefault().postSticky(MsgEvent(19))
                }

                override fun onError(code: Int, msg: String)
                {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception)
                {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    // 获取员工风险点各等级总数
    // 员工风险点列表
    fun getListData()
    {
        // Maps the filter to the server's riskLevel: all→0, high→1, mid→2, low→3. Any other string
        // stays at 0, the same as "all".
        var risk = 0
        if (type.equals("all")) {
            risk = 0
        } else if (type.equals("high")) {
            risk = 1
        } else if (type.equals("mid")) {
            risk = 2
        } else if (type.equals("low")) {
            risk = 3
        }
        // The counts request always sends riskLevel 0, so the four numbers do not change when the
        // filter changes. It runs in parallel with the list request, and the two can finish in
        // either order.
        OkHttpUtils.post(URLConstants.getStaffRiskCount)
            .withTag(this)
            .addBody("staffId", data.staffId.toString())
            .addBody("riskLevel", 0)
            .build(object : OkHttpCallback<StaffRiskCountBean>()
            {
                override fun onSuccess(bean: StaffRiskCountBean)
                {
                    if (isDestroyed) return
                    // Entries are matched by name: 高风险 (high), 中风险 (medium), 低风险 (low), 风险总数
                    // (total). Other names are ignored, and a level missing from the response
                    // keeps its previous text. The loop variable shadows the data field.
                    for (data in bean.data) {
                        if (data.name.equals("高风险")) {
                            binding.tvHighNum.text = data.count.toString()
                        } else if (data.name.equals("中风险")) {
                            binding.tvMidNum.text = data.count.toString()
                        } else if (data.name.equals("低风险")) {
                            binding.tvLowNum.text = data.count.toString()
                        } else if (data.name.equals("风险总数")) {
                            binding.tvNum.text = data.count.toString()
                        }
                    }
                }

                override fun onError(code: Int, msg: String)
                {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception)
                {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
        // Fetches a single page of up to 999 records with status 1; there is no paging, so any
        // records beyond that are not shown.
        OkHttpUtils.post(URLConstants.staffRiskListById)
            .withTag(this)
            .addBody("staffId", data.staffId.toString())
            .addBody("riskLevel", risk)
            .addBody("status", 1)
            .addBody("page", 1)
            .addBody("size", 999)
            .build(object : OkHttpCallback<WorkDetailsBean>()
            {
                override fun onSuccess(bean: WorkDetailsBean)
                {
                    if (isDestroyed) return
                    // The scroll target is the matching record's riskPosition from the response,
                    // not its index in bean.data. The scroll happens before mData is refilled
                    // below, and if several ids match, the last one wins.
                    for (data in bean.data) {
                        if(data.id==riskRecordId){
                            Log.e("匹配到的positin为---=",data.riskPosition.toString())
                            binding.recyclerView.scrollToPosition(data.riskPosition)
                        }
                    }
                    // The success path stops the refresh indicator here. The error and failure
                    // callbacks stop it as well.
                    binding.swipeRefreshLayout.isRefreshing=false
                    // Clearing and refilling the list object that was handed to the adapter, then
                    // notifying it, redraws every row with the new results.
                    mData.clear()
                    mData.addAll(bean.data)
                    listAdapter.notifyDataSetChanged()
                }

                // Both failure paths also stop the refresh spinner, so a pull-to-refresh never
                // stays spinning after a response.
                override fun onError(code: Int, msg: String)
                {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception)
                {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing=false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onRefresh() {
        getListData()
    }

    // Delivered on the main thread, so the handlers can touch views directly. Codes not listed
    // here are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>)
    {
        when (messageEvent.code) {
            // Codes 19, 20 and 22 all reload both the counts and the list with the current filter.
            19, 22, 20 -> {
                getListData()
            }
            23 -> {
                // Code 23 must carry the staff id as a String, otherwise the cast throws. Only the
                // four header texts are refreshed.
                OkHttpUtils.post(URLConstants.getStaffDetail)
                    .withTag(this)
                    .addBody(
                        "staffId", messageEvent.data as String
                    )
                    .build(object : OkHttpCallback<StaffDetailBean>()
                    {
                        override fun onSuccess(bean: StaffDetailBean)
                        {
                            if (isDestroyed) return
                            val data = bean.data
                            binding.tvName.text = data.name
                            binding.tvDuties.text = data.position
                            // Unlike onCreate, this shows laborRelationsName directly and does not
                            // apply the dutyStatus "2" override.
                            binding.tvLaborRelations.text = data.laborRelationsName
                            binding.tvPhone.text = data.phone
                        }

                        override fun onError(code: Int, msg: String)
                        {
                            if (isDestroyed) return
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception)
                        {
                            if (isDestroyed) return
                            ToastUtil.showShort("网络连接失败")
                        }
                    })
            }
        }
    }

    // 巡检员工提醒领导（一键督促）
    fun setLeaderMessage(riskId: String)
    {
        // Sends the urge request for one record. A success only shows a toast; the list is not
        // reloaded.
        OkHttpUtils.post(URLConstants.setLeaderMessage)
            .withTag(this)
            .addBody("staffId", data.staffId.toString())
            .addBody("riskRecordId", riskId)
            .build(object : OkHttpCallback<BaseBean>()
            {
                override fun onSuccess(bean: BaseBean)
                {
                    if (isDestroyed) return
                    ToastUtil.showShort("一键督促成功")
                }

                override fun onError(code: Int, msg: String)
                {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception)
                {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Unregistering here stops further events from reaching a destroyed activity; late HTTP
        // callbacks are handled by the isDestroyed checks instead.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object
    {
        // Intent keys: the type and data extras are required by onCreate, while the risk record id
        // is only read when type is "all".
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
        const val INTENT_KEY_INTO_DATA = "intent_key_into_data"
        const val INTENT_KEY_INTO_RISK_RECORD_ID = "intent_key_into_risk_record_id"
    }
}
