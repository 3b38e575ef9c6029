package com.mivadex.tdylapp.home.bean

import java.util.ArrayList

/**
 * 劳动关系列表: data holds the entries the spinner shows by name and submits by id.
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
