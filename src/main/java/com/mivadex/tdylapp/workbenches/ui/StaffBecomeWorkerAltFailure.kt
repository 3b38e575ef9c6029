/*
 * Forwards an IO failure to the optional callback, and does nothing when the callback is null.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.tdylapp.workbenches.bean.UpdateLaborRelationsBean
import java.io.IOException

internal fun staffBecomeWorkerAltFailure(callback: OkHttpCallback<UpdateLaborRelationsBean>?, e: IOException) {
    callback?.onFailure(e)
}
