package com.mivadex.tdylapp.home.bean

/**
 * One handled risk in the getRiskHandleMessage list: when it was handled (epoch ms, a number or a
 * numeric string) and by whom.
 */
data class ComplexItemEntity(
    val handleTime: String,
    val handlePersonName: String
)
