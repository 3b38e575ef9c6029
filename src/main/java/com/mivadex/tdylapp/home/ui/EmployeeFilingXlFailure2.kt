/*
 * Forwards an IOException to an optional HighestEducationListBean callback on the calling thread.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.tdylapp.home.bean.HighestEducationListBean
import java.io.IOException

/**
 * 回调失败
 */
private fun employeeFilingXlFailure2(callback: OkHttpCallback<HighestEducationListBean>?, e: IOException) {
    // A null callback makes this a no-op.
    callback?.onFailure(e)
}
