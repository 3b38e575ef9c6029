/*
 * Same shape as AllRiskCountBean: a code, a message and named counts.
 */
package com.mivadex.tdylapp.home.bean

import java.util.ArrayList

data class RiskCountBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val count: Int,
        val name: String
    )
}
