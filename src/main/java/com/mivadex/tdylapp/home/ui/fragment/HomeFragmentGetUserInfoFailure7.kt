package com.mivadex.tdylapp.home.ui.fragment

import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

// Hands a request failure to the callback; launched on the main dispatcher.
internal suspend fun HomeFragmentGetUserInfoFailure7(callback: OkHttpCallback<*>?, e: IOException) {
    // With a null callback the exception is dropped without any report.
    callback?.onFailure(e)
}
