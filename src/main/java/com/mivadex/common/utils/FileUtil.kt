package com.mivadex.common.utils

import android.content.Context
import android.webkit.MimeTypeMap
import com.mivadex.common.LibApp
import java.io.File
import java.io.InputStream

/** Files in the app's cache folder. */
object FileUtil {

    fun getCacheFileDirPath(): String = LibApp.context.cacheDir.absolutePath

    fun getCacheFilePath(name: String): String = File(getCacheFileDirPath(), name).absolutePath

    fun getMimeType(path: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path))

    /** Copies the stream into a cache file of that name; null when there is no stream. */
    fun createTemporalFileFrom(context: Context, input: InputStream?, name: String): File? {
        input ?: return null
        val file = File(context.cacheDir, name)
        file.outputStream().use { input.copyTo(it) }
        return file
    }
}
