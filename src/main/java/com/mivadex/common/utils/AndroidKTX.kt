package com.mivadex.common.utils

import android.app.Application
import android.content.Context

/** Set once at start: the application, whether logs are on, the log tag and the preferences file. */
object AndroidKTX {
    lateinit var context: Context
    var isDebug = false
    var logTag = "tdylapp"
    var spName = "tdylapp"

    fun init(app: Application, debug: Boolean, tag: String, spName: String) {
        context = app
        isDebug = debug
        logTag = tag
        this.spName = spName
    }
}
