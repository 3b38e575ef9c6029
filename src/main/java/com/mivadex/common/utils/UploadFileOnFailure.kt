/*
 * Sends an upload IOException to the callback, and does nothing if the callback is null.
 */
package com.mivadex.common.utils

import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

fun uploadFileOnFailure(callback: OkHttpCallback<Any?>?, e: IOException) {
    callback?.onFailure(e)
}
