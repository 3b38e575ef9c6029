/*
 * Holds an optional OkHttpCallback of DepartmentManagementBean together with an IOException.
 * Calling deliver passes the stored exception to that callback's onFailure.
 */
package com.mivadex.tdylapp.mine.ui

import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean
import java.io.IOException

class GetDataFailure constructor(
    private val callback: OkHttpCallback<DepartmentManagementBean>?,
    private val e: IOException
)  {

    fun deliver() {
        callback?.onFailure(e)
    }
}
