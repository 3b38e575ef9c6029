/*
 * Holds a response carrying a code, a message and named counts.
 */
package com.mivadex.tdylapp.home.bean

import java.util.ArrayList

data class AllRiskCountBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val count: Int,
        val name: String
    )
}
