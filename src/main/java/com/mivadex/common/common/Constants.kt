/*
 * Holds one preference key and two OkHttp media types: JSON with a UTF-8 charset, and URL-encoded
 * form bodies.
 */
package com.mivadex.common.common

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object Constants {
    const val PREF_KEY_TOKEN = "pref_key_token"
    val mediaTypeJSON: MediaType = "application/json; charset=utf-8".toMediaType()
    val mediaTypeDEFAULT: MediaType = "application/x-www-form-urlencoded".toMediaType()
}
