/*
 * Holds a response with a code, a message and a list of risk records.
 */
package com.mivadex.tdylapp.home.bean

import java.util.ArrayList

data class NewsBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    /**
     * In each record, addTime and type are plain Int values, and every other field is a String.
     */
    data class Data(
        val addTime: Int,
        val companyId: String,
        val id: String,
        val leaderUserId: String,
        val riskId: String,
        val riskRecordId: String,
        val riskName: String,
        val stuffId: String,
        val stuffName: String,
        val stuffPhone: String,
        val type: Int,
        val userId: String,
        val userName: String
    )
}
