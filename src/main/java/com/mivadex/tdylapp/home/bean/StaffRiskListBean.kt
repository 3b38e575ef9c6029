/*
 * Response envelope with a status code, a message and a list of per-staff risk entries.
 */
package com.mivadex.tdylapp.home.bean

import java.io.Serializable

data class StaffRiskListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
):Serializable{
    /**
     * Each entry is Serializable too, otherwise serializing the outer bean with its list would
     * fail.
     */
    data class Data(
        val laborStatus: String,//劳动状态
        val name: String,
        val position: String,
        val riskCount: Int,
        val staffId: Int,
        val phone:String,//手机号
        val dutyStatus: String
    ):Serializable
}
