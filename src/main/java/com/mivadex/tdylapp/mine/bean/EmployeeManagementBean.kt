/*
 * Holds a code, a message and a list of departments reduced to name, id and staff count.
 */
package com.mivadex.tdylapp.mine.bean

import java.util.ArrayList

data class EmployeeManagementBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val departmentName: String,
        val id: String,
        val staffCount: String
    )
}
