/*
 * Models a response with an integer code, a message and a list of id and status name pairs.
 */
package com.mivadex.tdylapp.workbenches.bean

data class LaborStatusListBean(

    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    data class Data(

        val id: String,
        val statusName: String
    )
}
