package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

// Forwards a request failure to the callback, if one was given.
class AddDepartmentBuild6Failure(
    private val callback: OkHttpCallback<BaseBean>?,
    private val e: IOException
) {
    /**
     * Runs on the caller's thread; nothing here switches to the main thread.
     */
    operator fun invoke() {
        callback?.onFailure(e)
    }
}
