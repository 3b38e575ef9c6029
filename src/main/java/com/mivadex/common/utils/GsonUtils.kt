/*
 * One shared Gson instance, reachable as a field or through getGson.
 */
package com.mivadex.common.utils

import com.google.gson.Gson

object GsonUtils {
    @JvmField
    val gson = Gson()

    fun getGson(): Gson = gson
}
