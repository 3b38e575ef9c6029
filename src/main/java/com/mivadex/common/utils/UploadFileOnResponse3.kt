/*
 * Reports an upload error to the callback, then shows the message as a toast.
 */
package com.mivadex.common.utils

import com.blankj.utilcode.util.ToastUtils
import com.mivadex.common.interfaces.OkHttpCallback

fun uploadFileOnResponse3(callback: OkHttpCallback<Any?>?, code: Int, errorMsg: String?) {
    // A null errorMsg throws here, before the toast.
    callback?.onError(code, errorMsg!!)
    ToastUtils.showShort(errorMsg)
}
