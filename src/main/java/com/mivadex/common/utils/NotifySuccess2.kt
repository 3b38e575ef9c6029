/*
 * Passes data straight to onSuccess; with no callback, nothing happens.
 */
package com.mivadex.common.utils

import com.mivadex.common.interfaces.OkHttpCallback

internal fun <T> notifySuccess2(callback: OkHttpCallback<T>?, data: T) {
    callback?.onSuccess(data)
}
