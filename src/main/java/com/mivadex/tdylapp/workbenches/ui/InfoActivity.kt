/*
 * Shows one staff member's record, loaded by the staff id in the launching intent, and offers
 * actions on it: edit, depart, delete, transfer, labor-relation change, conversion, and an invite
 * code. onCreate reads the id, starts getData and getLDGX, and wires each button to a request
 * method. Every request is tagged with this activity, and every failure is reported with a toast.
 * Success either closes the screen after a sticky event 36, or shows a DialogInfoFXDList and posts
 * sticky event 23 with the id. While registered on EventBus, onEvent reloads the record through
 * getData on codes 18, 23 and 35, so this screen's own 23 post also refreshes it.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.DisplayUtils
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityInfoBinding
import com.mivadex.tdylapp.home.bean.EmployeeCodeUrlBean
import com.mivadex.tdylapp.home.bean.LaborRelationsListBean
import com.mivadex.tdylapp.home.ui.EmployeeFilingActivity
import com.mivadex.tdylapp.widget.DialogHomeYGDC
import com.mivadex.tdylapp.widget.DialogInfoFXDList
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import com.mivadex.tdylapp.workbenches.bean.UpdateLaborRelationsBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InfoActivity : BaseActivity<ActivityInfoBinding>() {
    companion object {
        /**
         * Extra key for the staff id. onCreate reads it with !!, so starting this activity without
         * the extra throws a NullPointerException.
         */
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
    }

    var inviteDialog: Dialog? = null
    /**
     * True when the loaded record's dutyStatusName contains 离职. It stays false until getData
     * succeeds, so a tap on rlMore before the load finishes offers the depart menu.
     */
    var islz = false
    /**
     * Staff id from the intent. Every request sends it as staffId, and it is passed to the edit
     * screen and to DialogInfoFXDList.
     */
    var id: String = ""
    /**
     * Filled by getLDGX together with ldgxListIdData as parallel lists: the name at index i
     * belongs to the id at the same index.
     */
    var ldgxListData = ArrayList<String>()
    var ldgxListIdData = ArrayList<String>()

    var ldztListData = ArrayList<String>()
    var ldztListIdData = ArrayList<String>()
    val list: List<String> = emptyList()


    /**
     * chooseBm, chooseBmId and zw hold the record's current department name, department id and
     * position, copied in getData.
     */
    var chooseBm = ""

    var chooseBmId = ""
    var zw = ""
    /**
     * Set from data.id of the detail response, apart from the intent id kept in id.
     */
    var staffId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps the activity from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        id = intent.getStringExtra(INTENT_KEY_INTO_ID)!!

        // getData and getLDGX are independent requests with no ordering between their responses.
        getData(id)

        getLDGX()

        binding.fabTest.singleClick {
            // 邀请员工加入: the staff sign-up code (DialogHomeYGDC), which staff scan to join.
            OkHttpUtils.post(URLConstants.getEmployeeCodeUrl)
                .withTag(this)
                .execute(object : OkHttpCallback<EmployeeCodeUrlBean>() {
                    override fun onSuccess(bean: EmployeeCodeUrlBean) {
                        // A response can arrive after the activity is destroyed. In that case the
                        // popup is skipped, because it would need a live window.
                        if (isDestroyed) return
                        XPopup.Builder(this@InfoActivity)
                            .asCustom(DialogHomeYGDC(this@InfoActivity).setInfo(bean.data.token, bean.data.codeUrl))
                            .show()
                    }

                    // onError shows the server's message. onFailure shows the fixed text "网络连接失败"
                    // (network connection failed). The callbacks below follow the same pattern.
                    override fun onError(code: Int, msg: String) {
                        if (isDestroyed) return
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        if (isDestroyed) return
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }
        // Lifts the floating invite button 60dp above the bottom of its parent. The cast assumes
        // the parent is a RelativeLayout; any other parent throws a ClassCastException.
        var layoutParams: RelativeLayout.LayoutParams =
            binding.fabTest.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = DisplayUtils.dp2px(60f)
        binding.fabTest.setLayoutParams(layoutParams)

        // The title reads "员工档案" (staff record), and the right-hand text "编辑" (edit) opens the
        // filing screen in edit mode for this id.
        binding.titleInfo.setTitleText("员工档案")
        binding.titleInfo.setMoreTextContent("编辑")
        binding.titleInfo.setMoreTextAction {
            var intent = Intent()
            intent.setClass(this, EmployeeFilingActivity::class.java)
            intent.putExtra("intent_key_into_type", 2)
            intent.putExtra("intent_key_into_id", id)
            startActivity(intent)
        }

        // The menu is built on each tap, so it reflects islz as set by the latest getData.
        binding.rlMore.singleClick {

            // A record still on duty gets 编辑 and 离职 (depart). A departed record gets 编辑 and 删除
            // (delete) instead.
            if (!islz) { //离职可以删除
                XPopup.Builder(this@InfoActivity)
                    .atView(binding.rlMore)
                    .asAttachList(
                        arrayOf("编辑", "离职"), null
                    ) { position, text ->
                        when (text) {
                            "编辑" -> {
                                // Editing a staff record is the filing in edit mode (type 2).
                                var intent = Intent()
                                intent.setClass(
                                    this@InfoActivity,
                                    EmployeeFilingActivity::class.java
                                )
                                intent.putExtra(
                                    EmployeeFilingActivity.INTENT_KEY_INTO_TYPE,
                                    2
                                )
                                intent.putExtra(
                                    EmployeeFilingActivity.INTENT_KEY_INTO_ID,
                                    id
                                )
                                startActivity(intent)
                            }
                            "离职" -> {
                                // Confirming calls staffDepart with this activity's id (the
                                // confirm of LeaveClickListener).
                                XPopup.Builder(this@InfoActivity)
                                    .asConfirm(
                                        "提示", "确认离职？",
                                        StaffDepartConfirmListener(this@InfoActivity)
                                    ).show()

                            }
                        }
                    }
                    .show()
            } else {
                // Departed record: 删除 replaces 离职, and its confirm text warns that deletion leaves
                // no record in the system.
                XPopup.Builder(this@InfoActivity)
                    .atView(binding.rlMore)
                    .asAttachList(
                        arrayOf("编辑", "删除"), null
                    ) { position, text ->
                        when (text) {
                            "编辑" -> {
                                // Editing a staff record is the filing in edit mode (type 2).
                                var intent = Intent()
                                intent.setClass(
                                    this@InfoActivity,
                                    EmployeeFilingActivity::class.java
                                )
                                intent.putExtra(
                                    EmployeeFilingActivity.INTENT_KEY_INTO_TYPE,
                                    2
                                )
                                intent.putExtra(
                                    EmployeeFilingActivity.INTENT_KEY_INTO_ID,
                                    id
                                )
                                startActivity(intent)
                            }
                            "删除" -> {
                                // The confirm of DeleteStaffClickListener, then delStaff.
                                XPopup.Builder(this@InfoActivity)
                                    .asConfirm(
                                        "提示",
                                        "删除员工适用于员工档案建错情况，员工删除后系统将没有任何记录，请谨慎操作！",
                                        DelStaffConfirmListener(this@InfoActivity)
                                    ).show()

                            }
                        }
                    }
                    .show()
            }


        }

        binding.tvLZ.singleClick {
            // Requires text in the labor-relations field. For a record with dutyStatus "2",
            // getData puts 已离职 there, so the check passes.
            if (TextUtils.isEmpty(binding.tvLaborRelations.text)) {
                ToastUtil.showShort("请选择劳动关系")
                return@singleClick
            }

            // Sends laborId "0" and laborStatusId "10" for this staff id. On success the risk
            // dialog opens and event 23 reloads the record.
            updateLaborRelations(laborId = "0", laborStatusId = "10")
        }

        // 调岗: DepartmentChooseDGActivity picks the department, DialogInfoDG the post, and it
        // posts 35, which reloads this record.
        binding.tvDG.setOnClickListener(DepartmentClickListener(binding.tvDG, 800, this))
        // 转正: confirm "确认转正吗？", then staffBecomeWorker.
        binding.tvZZ.setOnClickListener(ZhuanZhengClickListener(binding.tvZZ, 800, this))


    }

    /**
     * Converts this staff member with only staffId in the body. The success handling matches
     * updateLaborRelations: a DialogInfoFXDList filled with the id and the response's riskName,
     * then sticky event 23.
     */
    fun staffBecomeWorker() {
        OkHttpUtils.post(URLConstants.staffBecomeWorker)
            .withTag(this)
            .addBody("staffId", id)
            .build(object : OkHttpCallback<UpdateLaborRelationsBean>() {
                override fun onSuccess(bean: UpdateLaborRelationsBean) {
                    if (isDestroyed) return
                    val riskName = bean.data.riskName
                    val fxdDialog = DialogInfoFXDList(this@InfoActivity)
                    fxdDialog.setInfo(id, riskName)
                    XPopup.Builder(this@InfoActivity)
                        .asCustom(fxdDialog)
                        .show()
                    // postSticky delivers to current subscribers, including this activity, whose
                    // onEvent reloads on 23. It also keeps the event for subscribers that register
                    // later.
                    EventBus.getDefault().postSticky(MsgEvent(23, id))
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * The body carries staff, company, department and position. On success the screen closes.
     */
    fun getDG(bmId: String, zw: String) {
        // companyId is read from UserInfoMgr when the call is made, while bmId and zw come from
        // the caller.
        OkHttpUtils.post(URLConstants.staffTransferPosition)
            .withTag(this)
            .addBody("staffId", id)
            .addBody("companyId", UserInfoMgr.companyId)
            .addBody("departmentId", bmId)
            .addBody("position", zw)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("调岗成功")
                    // Closes right after the toast without posting an event.
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Loads the labor-relation options. Each entry's name and id are appended to the two parallel
     * lists in response order; empty data adds nothing. The lists are not cleared first.
     */
    fun getLDGX() {
        OkHttpUtils.post(URLConstants.laborRelationsList)
            .withTag(this)
            .build(object : OkHttpCallback<LaborRelationsListBean>() {
                override fun onSuccess(bean: LaborRelationsListBean) {
                    if (isDestroyed) return
                    // Both adds use the same index i, which keeps names and ids aligned.
                    for (i in bean.data.indices) {
                        ldgxListData.add(bean.data[i].name)
                        ldgxListIdData.add(bean.data[i].id)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * On success the screen closes. Like staffDepart it posts 36, so the staff lists reload.
     */
    fun delStaff() {
        OkHttpUtils.post(URLConstants.delStaff)
            .withTag(this)
            .addBody("staffId", id)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed) return
                    ToastUtil.showShort("删除员工成功")
                    // Posted sticky before finish, so lists that register later still receive it.
                    // onEvent here has no case for 36, so this screen does not reload before
                    // closing.
                    EventBus.getDefault().postSticky(MsgEvent(36))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Reached from the 离职 confirm. On success it shows a toast, posts sticky 36 and closes the
     * screen, in that order.
     */
    fun staffDepart() {
        OkHttpUtils.post(URLConstants.staffDepart)
            .withTag(this)
            .addBody("staffId", id)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed) return
                    ToastUtil.showShort("员工离职成功")
                    EventBus.getDefault().postSticky(MsgEvent(36))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * laborId and laborStatusId go to the server unchanged, together with this screen's staff id.
     */
    fun updateLaborRelations(laborId: String, laborStatusId: String) {
        OkHttpUtils.post(URLConstants.updateLaborRelations)
            .withTag(this)
            .addBody("staffId", id)
            .addBody("laborId", laborId)
            .addBody("laborStatusId", laborStatusId)
            .build(object : OkHttpCallback<UpdateLaborRelationsBean>() {
                override fun onSuccess(bean: UpdateLaborRelationsBean) {
                    if (isDestroyed) return
                    val riskName = bean.data.riskName
                    val fxdDialog = DialogInfoFXDList(this@InfoActivity)
                    // The dialog receives the staff id and the riskName returned by the server.
                    fxdDialog.setInfo(id, riskName)
                    XPopup.Builder(this@InfoActivity)
                        .asCustom(fxdDialog)
                        .show()
                    // Event 23 with the id reaches onEvent here, which calls getData to refresh
                    // the screen behind the dialog.
                    EventBus.getDefault().postSticky(MsgEvent(23, id))
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * The parameter id shadows the field, though every caller passes the field. On success it
     * fills every view, stores the department and position, sets islz, and shows or hides the
     * action rows.
     */
    private fun getData(id: String) {
        OkHttpUtils.post(URLConstants.getStaffDetail)
            .withTag(this)
            .addBody("staffId", id)
            .build(object : OkHttpCallback<StaffDetailBean>() {
                override fun onSuccess(bean: StaffDetailBean) {
                    if (isDestroyed) return
                    val data = bean.data
                    staffId = data.id
                    binding.tvName.setText(data.name)
                    // Only for dutyStatus "2" does this field show 已离职 instead of the relation
                    // name. tvLDGX below shows laborRelationsName in every case.
                    if (data.dutyStatus.equals("2")) {
                        binding.tvLaborRelations.setText("已离职")
                    } else {
                        binding.tvLaborRelations.setText(data.laborRelationsName)
                    }
                    binding.tvBm.setText(data.departmentName)
                    // Department name and id are kept alongside the displayed text.
                    chooseBm = data.departmentName
                    chooseBmId = data.departmentId
                    zw = data.position
                    binding.tvZW.setText(data.position)
                    binding.tvPhone.setText(data.phone)
                    binding.tvAge.setText(data.age)
                    binding.tvJG.setText(data.nativePlace)
                    binding.tvAddress.setText(data.currentResidence)
                    binding.tvIP.setText(data.idNumber)
                    // Glide loads each image URL and shows the given drawable if the load fails:
                    // front and back ID card here, then the education image.
                    Glide.with(this@InfoActivity).load(data.idFrontImage).error(R.mipmap.icon_ygjd_qian)
                        .into(
                            binding.imgFZZZM
                        )
                    Glide.with(this@InfoActivity).load(data.idReverseImage)
                        .error(R.mipmap.icon_ygjd_hou)
                        .into(binding.imgFZZFM)
                    binding.tvXL.setText(data.highestEducationName)
                    binding.tvBYYX.setText(data.university)
                    binding.tvSXZY.setText(data.major)
                    Glide.with(this@InfoActivity).load(data.educationImage)
                        .error(R.mipmap.icon_pho_add)
                        .into(binding.imgXL)
                    binding.tvTime.setText(data.employmentDate)
                    binding.tvJS.setText(data.roleName)
                    binding.tvLDGX.setText(data.laborRelationsName)
                    binding.tvYHKH.setText(data.bankCard)
                    // Departure is judged from dutyStatusName, not from the dutyStatus check
                    // above. A departed record hides the depart and transfer rows and sets islz,
                    // which switches the rlMore menu to delete.
                    if (data.dutyStatusName.contains("离职")) {
                        binding.rlLZ.visibility = View.GONE
                        binding.rlDG.visibility = View.GONE
                        islz = true
                    } else {
                        binding.rlLZ.visibility = View.VISIBLE
                        binding.rlDG.visibility = View.VISIBLE
                        islz = false
                    }
                    // The conversion row rlZZ is shown only when dutyStatus is "4" or "12".
                    if (data.dutyStatus.equals("4") || data.dutyStatus.equals("12")) {
                        binding.rlZZ.visibility = View.VISIBLE
                    } else {
                        binding.rlZZ.visibility = View.GONE
                    }

                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    /**
     * Delivered on the main thread. Codes 18, 23 and 35 each reload the record for the same id;
     * every other code, including 36, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            18 -> {
                getData(id)
            }
            23 -> {
                getData(id)
            }
            35 -> {
                getData(id)
            }
        }
    }

    /**
     * Pairs with the registration in onCreate, so the bus no longer holds or calls this activity
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    val DEPARTMENT_CHOOSE = 1
}
