/*
 * Models a department search response: a status code, a message and a list of department records.
 */
package com.mivadex.tdylapp.mine.bean

data class SearchaDepartmentBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    /**
     * One department record; children is typed Any, so its shape is not checked.
     */
    data class Data(
        val children: Any,
        val companyId: Int,
        val createTime: String,
        val departmentDesc: String,
        val departmentHead: String,
        val departmentName: String,
        val departmentPhone: String,
        val id: Int,
        val staffCount: Int,
        val status: Int,
        val topId: Int
    )
}
