/*
 * Wraps a response whose payload is one plain string, plus its code and message.
 */
package com.mivadex.tdylapp.mine.bean

data class CommunalBean(
    val code: Int,
    val data: String,
    val msg: String
)
