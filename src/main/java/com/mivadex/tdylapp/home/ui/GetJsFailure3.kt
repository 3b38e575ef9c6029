/*
 * Suspend helper that passes an IOException to the role-list callback, doing nothing when it is
 * null.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.tdylapp.home.bean.RoleListBean
import java.io.IOException

internal suspend fun getJsFailure3(callback: OkHttpCallback<RoleListBean>?, e: IOException) {
    callback?.onFailure(e)
}
