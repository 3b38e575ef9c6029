/*
 * Carries a status code, a message and a list of name and count pairs.
 */
package com.mivadex.tdylapp.workbenches.bean

data class StaffRiskCountBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val count: String,
        val name: String
    )
}
