/*
 * Holds a code, a message and a list of staff entries, each with id, name, phone and position.
 */
package com.mivadex.tdylapp.mine.bean

import java.util.ArrayList

data class EmployeeManagementDetailsBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val id: String,
        val name: String,
        val phone: String,
        val position: String
    )
}
