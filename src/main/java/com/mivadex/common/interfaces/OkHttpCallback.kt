package com.mivadex.common.interfaces

import com.mivadex.common.utils.notifyError
import com.mivadex.common.utils.notifySuccess1

/**
 * Reply callback of OkHttpUtils. handleResult reports through onSuccess_200, onSuccess_301 and the
 * two onFailure(code, ...) forms; they end in the three methods the screens implement.
 */
abstract class OkHttpCallback<T> {

    abstract fun onSuccess(bean: T)

    abstract fun onError(code: Int, msg: String)

    abstract fun onFailure(e: Exception)

    fun onSuccess_200(bean: T) = notifySuccess1(this, bean)

    fun onSuccess_301(bean: T) = onSuccess(bean)

    /** A server code other than 200 or 301, with its msg; 202 also logs out (see notifyError). */
    fun onFailure(code: String, msg: String) = notifyError(this, code, msg)

    /** A transport or parse failure; code is "-117". */
    fun onFailure(code: String, e: Exception) = onFailure(e)
}
