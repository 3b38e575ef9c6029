/*
 * Reports the IOException via the callback's onFailure, and a null callback leaves this without
 * any effect.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

suspend fun settingActivityFailure6(callback: OkHttpCallback<BaseBean>?, e: IOException) {
    callback?.apply {
        onFailure(e)
    }
}
