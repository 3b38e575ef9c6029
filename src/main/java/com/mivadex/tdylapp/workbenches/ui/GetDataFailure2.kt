/*
 * Holds a failure and its optional callback; invoke passes the exception on, or does nothing when
 * the callback is null.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.mivadex.common.bean.BaseBean
import com.mivadex.common.interfaces.OkHttpCallback
import java.io.IOException

class GetDataFailure2(
    private val callback: OkHttpCallback<BaseBean>?,
    private val e: IOException
) {

    fun invoke() {
        callback?.onFailure(e)
    }
}
