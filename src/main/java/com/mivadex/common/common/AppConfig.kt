package com.mivadex.common.common

import com.mivadex.tdylapp.BuildConfig

/** The app's build: its version and whether it is a release build. */
object AppConfig {
    @JvmField
    val versionCode: Int = BuildConfig.VERSION_CODE

    fun getVersionCode(): Int = versionCode

    fun getVersionName(): String = BuildConfig.VERSION_NAME

    fun isPublishRelease(): Boolean = !BuildConfig.DEBUG
}
