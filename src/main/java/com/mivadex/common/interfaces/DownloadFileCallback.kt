/*
 * Reports a file download's progress counts, its resulting File, or a failure message.
 */
package com.mivadex.common.interfaces

import java.io.File

interface DownloadFileCallback {

    //进度
    fun onProgress(total: Long, current: Long)

    //成功回调
    fun successCallBack(file: File)

    //失败回调
    fun failedCallBack(msg: String)
}
