/*
 * Forwards e to callback on the calling thread, without switching to Main, and does nothing when
 * callback is null.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import java.io.IOException

internal fun workDetailsStaffDetailFailure3(
    callback: OkHttpCallback<StaffDetailBean>?,
    e: IOException
) {
    callback?.onFailure(e)
}
