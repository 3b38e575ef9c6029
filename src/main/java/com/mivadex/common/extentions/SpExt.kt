/*
 * Opens the preferences file named by AndroidKTX.spName from any receiver; clear removes every key
 * and commits synchronously.
 */
package com.mivadex.common.extentions

import android.content.Context
import android.content.SharedPreferences
import com.mivadex.common.utils.AndroidKTX

/** The app's preferences file, named at AndroidKTX.init. */
fun Any.sp(): SharedPreferences =
    AndroidKTX.context.getSharedPreferences(AndroidKTX.spName, Context.MODE_PRIVATE)

fun SharedPreferences.clear() {
    edit().clear().commit()
}
