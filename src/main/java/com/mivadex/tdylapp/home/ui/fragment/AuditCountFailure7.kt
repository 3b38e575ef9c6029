/*
 * Passes an IOException to an optional OkHttpCallback, and does nothing when the callback is null.
 */
package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

private fun auditCountFailure7(callback: OkHttpCallback<*>?,e: IOException) {
    callback?.onFailure(e)
}
