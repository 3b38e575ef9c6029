/*
 * Holds a response whose data is one string, beside code and msg.
 */
package com.mivadex.tdylapp.home.bean

data class ImageBean(
    val code: Int,
    val data: String,
    val msg: String
)
