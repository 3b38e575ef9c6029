/*
 * Lets the user drill down a department tree and then transfer a staff member into the chosen
 * department. A vertical list (mData) shows the children of the current department, loaded by
 * getBmData with its id as topId. A horizontal breadcrumb (mmData) records the path taken, and
 * tapping an entry in it steps back to that level. Both click paths and getBmData share the fields
 * id and bm, which hold the current department. The submit button hands these to DialogInfoDG, and
 * confirming the dialog calls getDG to post the transfer.
 */
package com.mivadex.tdylapp.home.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityDepartmentChooseDgBinding
import com.mivadex.tdylapp.home.adapter.DepartmentChooseAdapter
import com.mivadex.tdylapp.mine.adapter.DepartmentManagementNullAdapter
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import com.mivadex.tdylapp.widget.DialogInfoDG
import org.greenrobot.eventbus.EventBus

class DepartmentChooseDGActivity : BaseActivity<ActivityDepartmentChooseDgBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The staff id extra must be present: a null result fails the cast, so onCreate throws.
        staffId= intent.getStringExtra(INTENT_KEY_INTO_STAFF_ID) as String
        getBmData("0")
        binding.titleDepartmentChoose.setTitleText("调岗")
        // Back to the top level of the company.
        binding.titleDepartmentChoose.setMoreTextContent("全部部门")
        // Reloads the root level and empties the breadcrumb, leaving id and bm unchanged.
        binding.titleDepartmentChoose.setMoreTextAction {
            getBmData("0")
            mmData.clear();
            listAdapter.notifyDataSetChanged()
        }
        listAdapter = DepartmentChooseAdapter(this@DepartmentChooseDGActivity, mmData)
        // A breadcrumb tap makes that level current, reloads its children and cuts the path back
        // to it.
        listAdapter.setOnItemClickListener(object : DepartmentChooseAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, topId: String, name: String) {
                id = topId;
                bm = name
                getBmData(topId);
                // keep the breadcrumb up to and including the clicked level
                var mmData2 = ArrayList<DepartmentManagementBean.Data>();
                mmData2.clear()
                // Keeps indices 0..position: with [A, B, C] and a tap on B (position 1), only [A,
                // B] remain.
                for (i in mmData.indices) {
                    if (position >= i)
                        mmData2.add(mmData[i])
                }
                mmData.clear()
                mmData.addAll(mmData2)
                listAdapter.notifyDataSetChanged()
            }
        })
        val linearLayoutManager =
            LinearLayoutManager(
                this@DepartmentChooseDGActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.nameRecyclerView.layoutManager = linearLayoutManager
        binding.nameRecyclerView.adapter = listAdapter

        // The vertical list of children of the current department; a tap descends one level.
        adapter = DepartmentManagementNullAdapter(this@DepartmentChooseDGActivity, mData)
        adapter.setOnItemClickListener(object :
            DepartmentManagementNullAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View?,
                position: Int,
                data: DepartmentManagementBean.Data
            ) {
                id = data.id;
                bm = data.departmentName
                getBmData(data.id);
                // Descending appends to the path, so with [A] a tap on child D gives [A, D].
                mmData.add(data)
                listAdapter.notifyDataSetChanged()
            }
        })
        val linearLayoutManager2 = LinearLayoutManager(this@DepartmentChooseDGActivity)
        binding.recyclerView.layoutManager = linearLayoutManager2
        binding.recyclerView.adapter = adapter
        binding.tvSub.singleClick {
            // The dialog is opened with the current id and name, and its confirmation passes back
            // a department id and a position text, which getDG sends as departmentId and position.
            var dg=  DialogInfoDG(this@DepartmentChooseDGActivity, object : DialogInfoDG.OnConfirmListener{
                override fun editInputFinished(
                    bmID: String,
                    name: String
                ) {
                    getDG(staffId,bmID,name)
                }
            })
            dg.setInfo(id, bm,"")
            XPopup.Builder(this@DepartmentChooseDGActivity).asCustom(dg).show();

        }
    }



    lateinit var adapter: DepartmentManagementNullAdapter
    lateinit var listAdapter: DepartmentChooseAdapter
    /**
     * mData holds the children shown in the vertical list, and mmData holds the breadcrumb path
     * from the root.
     */
    var mData: ArrayList<DepartmentManagementBean.Data> = ArrayList()
    var mmData: ArrayList<DepartmentManagementBean.Data> = ArrayList()
    /**
     * "0" is the root topId, so submitting before any selection passes "0" to the dialog.
     */
    var id="0"
    var bm=""
    var staffId=""
    /**
     * Posts topId and replaces mData with the returned children. A null data field leaves the
     * previous list on screen. Every callback returns early once the activity is destroyed, so
     * late responses do not touch its views.
     */
    fun getBmData(id: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.searchaDepartment, "POST")
            .withTag(this@DepartmentChooseDGActivity)
            .addBody("topId", id)

        val callback: OkHttpCallback<DepartmentManagementBean> =
            object : OkHttpCallback<DepartmentManagementBean>() {
                override fun onSuccess(bean: DepartmentManagementBean) {
                    if (isDestroyed) {
                        return
                    }
                    val data = bean.data
                    if (data != null) {
                        mData.clear()
                        mData.addAll(data)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            }
        params.build(callback)
    }
    /**
     * Posts the transfer. On success it shows a toast, broadcasts a sticky MsgEvent(35) and closes
     * the screen. Errors only show a toast, so the user can retry.
     */
    fun getDG(staffId:String,bmId:String,zw:String) {
        val params = OkHttpUtils.RequestParams(URLConstants.staffTransferPosition, "POST")
            .withTag(this@DepartmentChooseDGActivity)
            .addBody("staffId", staffId)
            .addBody("departmentId", bmId)
            .addBody("position", zw)

        val callback: OkHttpCallback<BaseBean> =
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("调岗成功")
                    // A sticky post is kept by EventBus and also delivered to subscribers that
                    // register afterwards.
                    EventBus.getDefault().postSticky(MsgEvent(35))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        params.build(callback)
    }

    companion object {
        /**
         * Key under which callers must put the id of the staff member to transfer.
         */
        const val INTENT_KEY_INTO_STAFF_ID = "intent_key_into_staff_id"

    }
}
