/*
 * Streams an HTTP response body into a destination file and reports progress, success or failure
 * to an optional DownloadFileCallback on the main dispatcher. The body is read in 2048-byte
 * chunks, and each chunk is written before a progress update with the running byte count is
 * posted. A non-2xx status is raised as an IOException so it takes the same failure path as a
 * network error, and the finally block closes the streams and the response.
 */
package com.mivadex.common.utils

import android.util.Log
import com.mivadex.common.interfaces.DownloadFileCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 文件下载回调
 */
class OkHttpDownloadCallback(private val callBack: DownloadFileCallback?, private val destFile: File) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        Log.e(OkHttpUtils.TAG, e.toString())
        GlobalScope.launch(Dispatchers.Main) {
            callBack?.failedCallBack("下载失败")
        }

    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        val BUFFER_SIZE = 2048
        val data = ByteArray(BUFFER_SIZE)
        var len: Int
        val total: Long
        var current: Long = 0
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null

        try {
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code}")
            }
            // contentLength is -1 when the server sends no length, and that value is passed on
            // unchanged as the progress total.
            total = response.body!!.contentLength()
            Log.e(OkHttpUtils.TAG, "total------>$total")
            `is` = response.body!!.byteStream()
            fos = FileOutputStream(destFile)
            while (true) {
                if (!(`is`.read(data).also { len = it } != -1)) break
                current += len.toLong()
                fos.write(data, 0, len)
                // The running count is copied into a val so each launched coroutine reports the
                // count at its own chunk rather than a later value of the shared var.
                val progress = current
                GlobalScope.launch(Dispatchers.Main) {
                    callBack?.onProgress(total, progress)
                }
            }
            fos.flush()
            GlobalScope.launch(Dispatchers.Main) {
                callBack?.successCallBack(destFile)
            }
        } catch (e: IOException) {
            Log.e(OkHttpUtils.TAG, e.toString())
            GlobalScope.launch(Dispatchers.Main) {
                callBack?.failedCallBack("下载失败")
            }
        } finally {
            try {
                `is`?.close()
                fos?.close()
            } catch (e: IOException) {
                Log.e(OkHttpUtils.TAG, e.toString())
            }
            response.close()
        }

    }
}
