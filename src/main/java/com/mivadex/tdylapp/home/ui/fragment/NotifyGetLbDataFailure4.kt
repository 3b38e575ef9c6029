/*
 * Reports a failure straight to a nullable callback in the caller's coroutine context, without a
 * dispatcher switch.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

suspend fun notifyGetLbDataFailure4(callback: OkHttpCallback<*>?, e: IOException) {
    callback?.onFailure(e)
}
