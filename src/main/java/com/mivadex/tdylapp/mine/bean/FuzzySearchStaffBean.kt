/*
 * Holds a response made of a code, a message and a mutable list of staff entries with resign
 * dates.
 */
package com.mivadex.tdylapp.mine.bean

import java.util.ArrayList

data class FuzzySearchStaffBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val id: Int,
        val name: String,
        val phone: String,
        val position: String,
        val resignDate: String
    )
}
