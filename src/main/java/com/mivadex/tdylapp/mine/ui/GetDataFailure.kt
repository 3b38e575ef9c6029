package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

class GetDataFailure constructor(
    private val callback: OkHttpCallback?,
    private val e: IOException
)  {

    /**
     * Runs onFailure on the caller's thread and does nothing when callback is null.
     */
    fun deliver() {
        callback?.onFailure(e)
    }
}
