/*
 * Carries a status code, a message and one list of risk names.
 */
package com.mivadex.tdylapp.workbenches.bean

import java.io.Serializable

data class UpdateLaborRelationsBean(
    val code: Int,
    val data: Data,
    val msg: String
) : Serializable {
    /**
     * Must stay Serializable, because the outer bean holds it.
     */
    data class Data(
        val riskName: ArrayList<String>
    ) : Serializable
}
