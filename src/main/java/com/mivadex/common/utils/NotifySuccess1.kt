/*
 * Delivers data to onSuccess on the calling thread, skipping null callbacks.
 */
package com.mivadex.common.utils

import com.mivadex.common.interfaces.OkHttpCallback

internal fun <T> notifySuccess1(callback: OkHttpCallback<T>?, data: T) {
    callback?.onSuccess(data)
}
