/*
 * Hands a JSON parse exception to onFailure; a null callback does nothing.
 */
package com.mivadex.common.utils

import com.mivadex.common.interfaces.OkHttpCallback
import org.json.JSONException

internal fun <T> notifyParseFailure(
    callback: OkHttpCallback<T>?,
    e: JSONException
) {
    callback?.onFailure(e)
}
