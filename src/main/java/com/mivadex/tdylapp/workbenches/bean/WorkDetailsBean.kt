/*
 * Carries a status code, a message and a list of risk records, each linked to a staff entry by
 * staffId.
 */
package com.mivadex.tdylapp.workbenches.bean

data class WorkDetailsBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    /**
     * Every field except riskPosition is a String.
     */
    data class Data(
        val id: String,
        val levelName: String,
        val riskLevel: String,
        val riskName: String,
        val riskRemark: String,
        val staffId: String,
        val status: String,
        val riskPosition: Int
    )
}
