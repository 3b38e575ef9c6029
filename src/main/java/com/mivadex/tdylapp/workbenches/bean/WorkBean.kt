/*
 * Carries a status code, a message and a list of staff entries with contact, duties, labor
 * relations and four integer counts.
 */
package com.mivadex.tdylapp.workbenches.bean

import java.io.Serializable

/**
 * This is a plain class rather than a data class, so two instances are equal only when they are
 * the same object.
 */
class WorkBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) : Serializable {
    data class Data(
        val id: String,
        val phone: String,
        val user: String,
        val duties: String,
        val laborRelations: String,
        val allNum: Int,
        val gNum: Int,
        val zNum: Int,
        val dNum: Int
    ) : Serializable
}
