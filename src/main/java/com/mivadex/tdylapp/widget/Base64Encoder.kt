package com.mivadex.tdylapp.widget

import android.util.Base64

/**
 * Base64 of a string's UTF-8 bytes, on one line (no line breaks), as put into the sign-up QR code.
 */
object Base64Encoder {
    @JvmStatic
    fun encodeToString(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
