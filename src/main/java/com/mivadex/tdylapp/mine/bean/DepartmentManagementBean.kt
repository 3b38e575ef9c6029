/*
 * Carries a code, a message and a list of department records; both levels implement Serializable,
 * so the whole list can travel as one serialized object.
 */
package com.mivadex.tdylapp.mine.bean

import java.io.Serializable
import java.util.ArrayList

data class DepartmentManagementBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
): Serializable {
    data class Data(
        val children: Any,
        val companyId: String,
        val createTime: String,
        val departmentDesc: String,
        val departmentHead: String,
        val departmentName: String,
        val departmentPhone: String,
        val id: String,
        val staffCount: String,
        val status: Int,
        val topId: String
    ): Serializable
}
