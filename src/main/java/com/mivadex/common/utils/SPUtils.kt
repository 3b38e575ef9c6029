/*
 * A missing string key reads back as empty and a missing boolean as the caller's default; writes
 * use commit, so they finish before returning.
 */
package com.mivadex.common.utils

import android.content.Context

/** Reads and writes the app's preferences file (the one sp() uses). */
object SPUtils {
    private fun prefs(context: Context) = context.getSharedPreferences(AndroidKTX.spName, Context.MODE_PRIVATE)

    fun getString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    fun getPrivacy(context: Context, key: String, default: Boolean): Any = prefs(context).getBoolean(key, default)

    fun putPrivacy(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).commit()
    }
}
