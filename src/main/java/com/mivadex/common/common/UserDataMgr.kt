package com.mivadex.common.common

/** Values shared between screens for the running session. */
object UserDataMgr {
    var dimensionType: String = ""
}
