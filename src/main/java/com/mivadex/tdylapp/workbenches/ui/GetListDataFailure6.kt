/*
 * Forwards an IOException straight to the callback's onFailure on the caller's thread, and a null
 * callback is skipped.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.tdylapp.workbenches.bean.WorkDetailsBean
import java.io.IOException

fun getListDataFailure6(callback: OkHttpCallback<WorkDetailsBean>?, e: IOException) {
    callback?.onFailure(e)
}
