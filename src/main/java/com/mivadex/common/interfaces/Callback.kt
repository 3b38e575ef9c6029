package com.mivadex.common.interfaces

/** Reply callback of the tdylapp HttpUtils helpers. */
interface Callback {
    fun onSuccess(obj: Any?)
    fun onError(code: Int, msg: String)
    fun onFailure(e: Exception)
}
