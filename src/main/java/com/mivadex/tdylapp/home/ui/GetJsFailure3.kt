package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

/**
 * Runs on the caller's coroutine context. A null callback makes this a no-op.
 */
internal suspend fun getJsFailure3(callback: OkHttpCallback?, e: IOException) {
    callback?.onFailure(e)
}
