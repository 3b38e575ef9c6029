package com.mivadex.tdylapp.home.bean

import java.util.ArrayList

/**
 * The 劳动关系 choices of the filing form: each entry's name is shown, its id is sent.
 */
data class LaborRelationsListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val id: String,
        val name: String
    )
}
