/*
 * Loads and shows one staff member's detail record. onCreate reads the staff id from the launching
 * intent, and getData posts it to the staff-detail endpoint. The reply goes through one of four
 * OkHttp Callback classes, chosen by the request type. Each one hands either the parsed
 * StaffDetailBean or the failure to the OkHttpCallback built here. That callback fills the text
 * views and three Glide image views, or shows a toast, and it does nothing once the activity has
 * been destroyed.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.os.Bundle
import com.bumptech.glide.Glide
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityExamineInfoBinding
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import okhttp3.Request

class ExamineInfoActivity: BaseActivity<ActivityExamineInfoBinding>() {
    /**
     * Staff id read from the intent. It stays empty until onCreate runs.
     */
    var id = ""
    companion object{
        /**
         * Extra key that callers must set to the staff id string before starting this activity.
         */
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present: casting a null result to String throws, so onCreate fails if
        // the caller did not set it.
        id = intent.getStringExtra(INTENT_KEY_INTO_ID) as String
        getData(id)
    }
    private fun getData(id: String){
        // Builds a POST to the staff-detail URL with the id sent as the staffId body field, and
        // attaches this activity as the request tag.
        val params = OkHttpUtils.RequestParams(URLConstants.getStaffDetail, "POST")
            .withTag(this)
            .addBody("staffId", id)
        val callback = object : OkHttpCallback<StaffDetailBean>(){
                override fun onSuccess(bean: StaffDetailBean) {
                    // A reply can arrive after the user has left the screen, so views of a
                    // destroyed activity are not touched.
                    if (isDestroyed) {
                        return
                    }
                    // Shadows the parameter: from here on, bean is the payload's data object, not
                    // the response wrapper.
                    val bean = bean.data
                    binding.tvName.text = bean.name
                    binding.tvLaborRelations.text = bean.laborRelationsName
                    binding.tvBm.text = bean.departmentName
                    binding.tvZW.text = bean.position
                    binding.tvPhone.text = bean.phone
                    binding.tvAge.text = bean.age
                    binding.tvJG.text = bean.nativePlace
                    binding.tvAddress.text = bean.currentResidence
                    binding.tvIP.text = bean.idNumber
                    // Each image view falls back to its own drawable when its image can't be
                    // loaded.
                    Glide.with(this@ExamineInfoActivity).load(bean.idFrontImage).error(R.mipmap.icon_ygjd_qian).into(binding.imgFZZZM)
                    Glide.with(this@ExamineInfoActivity).load(bean.idReverseImage).error(R.mipmap.icon_ygjd_hou).into(binding.imgFZZFM)
                    binding.tvXL.text = bean.highestEducationName
                    binding.tvBYYX.text = bean.university
                    binding.tvSXZY.text = bean.major
                    Glide.with(this@ExamineInfoActivity).load(bean.educationImage).error(R.mipmap.icon_pho_add).into(binding.imgXL)
                    binding.tvTime.text = bean.employmentDate
                    binding.tvJS.text = bean.roleName
                    binding.tvLDGX.text = bean.laborRelationsName
                    binding.tvYHKH.text = bean.bankCard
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
                    // Transport failures show a fixed message instead of the exception text.
                    ToastUtil.showShort("网络连接失败")
                }
            }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Dispatch the call according to the request type
        if (params.requestType == "POST") {
            // Only one branch runs. A request type outside these four sends nothing, and no
            // callback method is ever called.
            params.getPostCall(builder).enqueue(StaffDetailPostCallback(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(StaffDetailGetCallback(callback, params))
        } else if (params.requestType == "PUT") {
            params.getPutCall(builder).enqueue(StaffDetailPutCallback(callback, params))
        } else if (params.requestType == "DELETE") {
            params.getDeleteCall(builder).enqueue(StaffDetailDeleteCallback(callback, params))
        }
    }
}
