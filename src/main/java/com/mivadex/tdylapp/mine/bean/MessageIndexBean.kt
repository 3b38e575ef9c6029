/*
 * Holds a code, a message and a list of message entries with feedback and status fields.
 */
package com.mivadex.tdylapp.mine.bean

import java.util.ArrayList

data class MessageIndexBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    /**
     * filePath is typed Any, so its runtime type must be checked before use.
     */
    data class Data(
        val addTime: String,
        val contact: String,
        val content: String,
        val feedbackContent: String,
        val feedbackTime: String,
        val filePath: Any,
        val id: String,
        val status: String,
        val statusName: String,
        val userId: String
    )
}
