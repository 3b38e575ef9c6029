/*
 * Holds a code, a message and a staff list whose ids are strings, with no resign date.
 */
package com.mivadex.tdylapp.mine.bean

import java.util.ArrayList

data class GetStaffListByDepartIdBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val id: String,
        val name: String,
        val phone: String,
        val position: String
    )
}
