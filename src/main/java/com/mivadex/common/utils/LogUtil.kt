package com.mivadex.common.utils

import android.util.Log

/** Logcat output, on only when AndroidKTX.init was given debug = true. */
object LogUtil {
    fun v(tag: String, msg: String) { if (AndroidKTX.isDebug) Log.v(tag, msg) }
    fun d(tag: String, msg: String) { if (AndroidKTX.isDebug) Log.d(tag, msg) }
    fun i(tag: String, msg: String) { if (AndroidKTX.isDebug) Log.i(tag, msg) }
    fun e(tag: String, msg: String) { if (AndroidKTX.isDebug) Log.e(tag, msg) }
}
