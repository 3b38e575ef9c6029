package com.mivadex.common.widgets

import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.utils.OkHttpUtils

object AppUtils {
    /** Ends the session: the stored user and the token header are gone. */
    fun logout() {
        UserInfoMgr.logout()
        OkHttpUtils.commonHeader.remove("token")
    }
}
