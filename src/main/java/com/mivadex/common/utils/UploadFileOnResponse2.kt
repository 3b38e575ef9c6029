/*
 * Sends an upload result to the callback's onSuccess when a callback exists.
 */
package com.mivadex.common.utils

import com.mivadex.common.interfaces.OkHttpCallback

fun uploadFileOnResponse2(callback: OkHttpCallback<Any?>?, obj: Any?) {
    callback?.onSuccess(obj)
}
