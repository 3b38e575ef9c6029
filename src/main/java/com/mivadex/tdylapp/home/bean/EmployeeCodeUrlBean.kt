/*
 * Holds a response whose data pairs codeUrl with a token.
 */
package com.mivadex.tdylapp.home.bean

data class EmployeeCodeUrlBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val codeUrl: String,
        val token: String
    )
}
