/*
 * Response envelope with a status code, a message and a list of ComplexItemEntity items.
 */
package com.mivadex.tdylapp.home.bean

data class RiskHandleMessageBean(
    val code: Int,
    val data: ArrayList<ComplexItemEntity>,
    val msg: String
)
