/*
 * When invoked, passes the stored IOException to onFailure; a null callback makes the call do
 * nothing.
 */
package com.mivadex.tdylapp.home.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.tdylapp.home.bean.ImageBean
import java.io.IOException

class FilingFailureNotifier1 (private val callback: OkHttpCallback<ImageBean>?, private val e: IOException) {
    operator fun invoke() {
        callback?.onFailure(e)
    }
}
