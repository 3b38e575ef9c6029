package com.mivadex.common.utils

object DesensitizedUtils {
    /** 13812345678 → 138****5678; shorter numbers are shown as they are. */
    fun mobilePhone(phone: String): String =
        if (phone.length < 11) phone else phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
}
