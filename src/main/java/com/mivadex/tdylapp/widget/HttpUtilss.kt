/*
 * Wraps OkHttp for JSON or form POSTs, query-string GETs, multipart uploads and cached downloads,
 * all sent asynchronously with enqueue. Every request and response method except uploadFile passes
 * the response to handleResult, which reads a JSON envelope with a code field. When code is 0 it
 * parses the body into the caller's class; otherwise it reports code and msg. The object holds one
 * shared client and one main-looper handler. OkHttp calls back on its own threads, and each
 * outcome is reposted through that handler so Callback and DownloadFileCallback methods run on the
 * main thread.
 */
package com.mivadex.tdylapp.widget

import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.google.gson.JsonParseException
import com.mivadex.common.LibApp
import com.mivadex.common.common.Constants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.Callback
import com.mivadex.common.interfaces.DownloadFileCallback
import com.mivadex.common.utils.FileUtil
import com.mivadex.common.utils.GsonUtils
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.SPUtils
import com.mivadex.common.utils.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback as Callback_g
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

object HttpUtilss {

    val TAG = "HttpUtilss"
    /**
     * Shared by post, getWithHeader and postWithHeader; get, uploadFile and both downLoadFile
     * overloads build their own clients instead.
     */
    val client = OkHttpClient()
    /**
     * Bound to the application's main looper, so every runnable posted here runs on the UI thread
     * whichever OkHttp thread posted it.
     */
    var handler = Handler(LibApp.context.mainLooper)

    /**
     * 传输JSON数据
     */
    fun post(url: String, map: HashMap<String, Any>?, callback: Callback?,clazz: Class<*>?) {
        // Fixes the media type to JSON, so the map is sent as a JSON object body.
        post(Constants.mediaTypeJSON, url, map, callback,clazz)
    }

    /**
     * post方法，可设置不同MediaType， type = Constants.mediaTypeJSON 传输JSON数据
     */
    fun post(
        type: MediaType = Constants.mediaTypeJSON,
        url: String,
        map: HashMap<String, Any>?,
        callback: Callback?,
        clazz: Class<*>?
    ) {
        // Stays null unless type equals mediaTypeJSON or mediaTypeDEFAULT, and the
        // post(requestBody!!) below then throws, so callers must pass one of those two types.
        var requestBody: RequestBody? = null
        if (type == Constants.mediaTypeJSON) {
            // The whole map becomes one JSON object; a null map serializes to the text null rather
            // than an empty object.
            val gson = GsonUtils.gson.toJson(map)
            LogUtil.d(TAG, "gson = $gson")
            requestBody = RequestBody.create(type, gson)
        } else if (type == Constants.mediaTypeDEFAULT) {
            //设置参数
            val formBody = FormBody.Builder()
            // Each value is sent through toString, so nested objects become their toString text
            // rather than JSON; a null map yields an empty form.
            map?.forEach { (key, value) ->
                formBody.add(key, value.toString())
                LogUtil.d(TAG, "key = $key; value = $value")
            }
            requestBody = formBody.build()
        }

        //执行数据请求
        val request = Request.Builder()
            .url(url)
            .post(requestBody!!)
            .build()
        // Network or connection errors arrive here on an OkHttp thread; only the IOException is
        // forwarded, on the main thread.
        client.newCall(request).enqueue(object : Callback_g {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                LogUtil.e(TAG, "onFailure: ${e.message}")
                handler.post {
                    callback?.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Both success and server-side error codes are sorted out in handleResult, which
                // also closes the response.
                handleResult(url, response, clazz, callback)
            }
        })
    }

    /**
     * 通用的get方法，可拼接自己的请求数据
     */
    fun get(url: String, map: Map<String, String>?, callback: Callback, cls: Class<*>) {
        // Builds url plus encoded query; e.g. url "a?x=1" and map {b="c d"} become
        // "a?x=1&b=c%20d&", and the trailing & is then removed. A null map leaves the url
        // untouched.
        val urlBuffer = StringBuffer()
        urlBuffer.append(url)
        if (map != null) {
            if (url.contains("?")) {
                // Adds a separator only when the first ? is not the final character, so "a?" gets
                // no extra &.
                if (urlBuffer.indexOf("?") != urlBuffer.length - 1) {
                    urlBuffer.append("&")
                }
            } else {
                urlBuffer.append("?")
            }
            for (key in map.keys) {
                urlBuffer.append(key).append("=").append(Uri.encode(map[key])).append("&")
            }
            // Deletes the last &, which is the one appended after the final pair; with an empty
            // map and url "a?x=1" it removes the & added above.
            if (urlBuffer.indexOf("&") != -1) {
                urlBuffer.deleteCharAt(urlBuffer.lastIndexOf("&"))
            }
        }
        LogUtil.i(TAG, "get url: $urlBuffer")
        // A fresh client per call, so settings on the shared client do not apply here.
        val client = OkHttpClient()
        val request = Request.Builder().get().url(urlBuffer.toString()).build()
        client.newCall(request).enqueue(object : Callback_g {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "onFailure:" + e.cause?.stackTrace + e.message)
                handler.post {
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The bare url without the query is passed on; handleResult only uses it in the
                // log line.
                handleResult(url, response, cls, callback)
            }
        })
    }

    /**
     * 通用的get方法，可拼接Url
     */
    fun getWithHeader(
        url: String,
        header: Map<String, String>?,
        body: Map<String, String>,
        callback: Callback,
        cls: Class<*>
    ) {
        val urlBuffer = StringBuffer()
        urlBuffer.append(url)
        // Unlike get, body is non-null, so a ? or & is always appended, even for an empty body.
        if (url.contains("?")) {
            if (urlBuffer.indexOf("?") != urlBuffer.length - 1) {
                urlBuffer.append("&")
            }
        } else {
            urlBuffer.append("?")
        }
        for (key in body.keys) {
            urlBuffer.append(key).append("=").append(Uri.encode(body[key])).append("&")
        }
        if (urlBuffer.indexOf("&") != -1) {
            urlBuffer.deleteCharAt(urlBuffer.lastIndexOf("&"))
        }
        LogUtil.i(TAG, "get url: $urlBuffer")
        val request = Request.Builder()
        // Replaced by the url(urlBuffer) call below; the request is sent to the url with the
        // query.
        request.url(url)
        // addHeader keeps earlier values, so a name already set gets a second value instead of
        // being overwritten.
        header?.forEach { (key, value) ->
            request.addHeader(key, value)
        }
        request.get().url(urlBuffer.toString())
        client.newCall(request.build()).enqueue(object : Callback_g {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "onFailure:${e.message}")
                handler.post {
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                handleResult(url, response, cls, callback)
            }
        })
    }


    /**
     * 传输JSON数据
     */
    fun postWithHeader(
        url: String,
        header: Map<String, String>,
        body: Map<String, String>,
        callback: Callback?,
        clazz: Class<*>?
    ) {
        // Same as the typed overload with JSON forced; the body is serialized as a JSON object.
        postWithHeader(Constants.mediaTypeJSON, url, header, body, callback, clazz)
    }

    fun postWithHeaderToken(
        url: String,
        body: Map<String, *>?,
        callback: Callback?,
        clazz: Class<*>?
    ) {
        // Reads the stored token from shared preferences on each call and sends it as the token
        // header.
        val header = hashMapOf<String, String>()
        header["token"] = SPUtils.getString(LibApp.context, (Constants.PREF_KEY_TOKEN))
        LogUtil.d(TAG, "token = ${header["token"]}")
        // A null body is serialized by Gson as the text null.
        postWithHeader(Constants.mediaTypeJSON, url, header, body, callback, clazz)
    }

    /**
     * post方法，可设置不同MediaType， type = Constants.mediaTypeJSON 传输JSON数据
     */
    fun postWithHeader(
        type: MediaType = Constants.mediaTypeJSON,
        url: String,
        header: Map<String, String>,
        body: Map<String, *>?,
        callback: Callback?,
        clazz: Class<*>?
    ) {
        val request = Request.Builder()
        request.url(url)
        header.forEach { (key, value) ->
            request.addHeader(key, value)
        }
        var requestBody: RequestBody? = null
        // Serializes the map with Gson, so values may be any type Gson can handle.
        if (type == Constants.mediaTypeJSON) {
            val gson = GsonUtils.gson.toJson(body)
            requestBody = RequestBody.create(type, gson)
            LogUtil.d(TAG, "gson = $gson")
        } else if (type == Constants.mediaTypeDEFAULT) {
            //设置参数
            val formBody = FormBody.Builder()
            // A null value is sent as the four-character text null, not omitted.
            body?.forEach { (key, value) ->
                formBody.add(key, value?.toString() ?: "null")
                Log.d(TAG, "key = $key; body = $value")
            }
            requestBody = formBody.build()
        }
        // When type matches neither constant, no body is attached and the builder keeps its
        // default GET method.
        requestBody?.let {
            request.post(it)
        }
        //执行数据请求
        client.newCall(request.build()).enqueue(object : Callback_g {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "onFailure:${e.message}")
                handler.post {
                    callback?.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The result is sorted through handleResult like post, so the same code and msg
                // rules apply.
                handleResult(url, response, clazz, callback)
            }
        })
    }


    /**
     * 上传文件处理
     */
    fun uploadFile(
        url: String,
        file: File,
        map: Map<String, String>?,
        callback: Callback,
        cls: Class<*>?
    ) {
        val headerMap = HashMap<String, String>()
        // Reads the same stored token as postWithHeaderToken and sends it as the only header.
        headerMap["token"] = SPUtils.getString(LibApp.context, (Constants.PREF_KEY_TOKEN))
        val requestBuilder = Request.Builder()
        for ((key, value) in headerMap) {
            requestBuilder.addHeader(key, value)
        }
        // A separate client whose write and read timeouts are three minutes each, to allow large
        // files and slow servers.
        val client = OkHttpClient().newBuilder().writeTimeout(3, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES).build()
        // Used as the part's filename; the else branch only shows a toast and the upload continues
        // with an empty name.
        var fileName = ""
        if (file.name != null) {
            fileName = file.name
        } else {
            ToastUtil.showShort("找不到该文件!")
        }
        LogUtil.d(TAG, "upload uploadFile fileName = $fileName")
        val multipartBody = MultipartBody.Builder()
        // Text fields are added before the file part, so in the body they come ahead of it.
        map?.forEach { (key, value) -> value?.let { multipartBody.addFormDataPart(key, value) }
            LogUtil.d(TAG, "entry.getKey() = $key; entry.getValue() = $value")
        }

        val request = requestBuilder.post(
            multipartBody
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create("*/*".toMediaTypeOrNull(), file)).build())
            .url(url).build()
        client.newCall(request).enqueue(object : Callback_g {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "onFailure:${e.message}")
                handler.post {
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Upload responses are parsed here rather than in handleResult. A JSONException is
                // reported through onFailure, and a null cls suppresses onSuccess.
                val s = response.body!!.string()
                LogUtil.d(TAG, "result=$s")
                try {
                    val jso = JSONObject(s)
                    val code = jso.getInt("code")
                    // Same convention as handleResult, but getInt throws JSONException when code
                    // is missing or not numeric; that case reaches onFailure.
                    if (code == 0) {
                        if (cls != null) {
                            val result = GsonUtils.gson.fromJson(s, cls)
                            handler.post { callback.onSuccess(result) }
                        }
                    } else {
                        // optString yields an empty string when msg is absent, so the toast and
                        // onError still run.
                        val msg = jso.optString("msg")
                        handler.post {
                            callback.onError(code, msg)
                            ToastUtil.showShort(msg)
                        }
                    }
                } catch (e: JSONException) {
                    LogUtil.e(TAG, "JSONException e = ${e.message}")
                    e.printStackTrace()
                    handler.post {
                        callback.onFailure(e)
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    handler.post {
                        callback.onFailure(e)
                    }
                } finally {
                    response.close()
                }
            }
        })
    }

    /**
     * 下载文件
     */
    fun downLoadFile(fileUrl: String, callBack: DownloadFileCallback?) {
        val uri = Uri.parse(fileUrl)
        // The cache key is the last path segment; a URL with no path segment makes this !! throw
        // on the caller's thread.
        val name = uri.lastPathSegment!!
        val filePath = FileUtil.getCacheFilePath(name)
        val file = File(filePath)

        // A cache hit calls successCallBack at once on the caller's thread, with no onProgress and
        // no posting through handler.
        if (file.exists()) {
            callBack?.successCallBack(file)
            return
        }

        // Download clients use OkHttp defaults, so a large file is bound by those timeouts, unlike
        // the three-minute upload client.
        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl).build()
        client.newCall(request).enqueue(object : Callback_g {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, e.toString())
                handler.post {
                    callBack?.failedCallBack("下载失败")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                // Written beside the cache file and renamed onto it when complete, so no call finds
                // a part-written file there.
                val part = File("${file.path}.${System.nanoTime()}")
                try {
                    // A non-2xx status is reported as failure; returning here still runs the
                    // finally block that closes the response.
                    if (!response.isSuccessful) {
                        handler.post {
                            callBack?.failedCallBack("下载失败")
                        }
                        return
                    }
                    // OkHttp returns -1 when the length is unknown, so onProgress can receive
                    // total = -1.
                    val total = response.body!!.contentLength()
                    Log.e(TAG, "total------>$total")
                    var current: Long = 0
                    inputStream = response.body!!.byteStream()
                    fileOutputStream = FileOutputStream(part)

                    var read = 0
                    // Reads up to 2048 bytes per pass, and posts one progress runnable per read.
                    val buff = ByteArray(2048)

                    do {
                        read = inputStream.read(buff)
                        if (read == -1) break

                        current += read
                        fileOutputStream.write(buff, 0, read)

                        // The lambda captures the variable current, not its value, so a runnable
                        // that runs late reports the count at run time; listeners may see repeated
                        // or skipped values.
                        handler.post {
                            callBack?.onProgress(total, current)
                        }

                    } while (true)
                    fileOutputStream.flush()
                    // Only after every byte is flushed is the temporary file moved onto the cache
                    // path, which is what the exists check above relies on.
                    part.renameTo(file)
                    handler.post {
                        callBack?.successCallBack(file)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                    // Removes the partial file so a failed download leaves nothing to be mistaken
                    // for a cached one.
                    part.delete()
                    handler.post {
                        callBack?.failedCallBack("下载失败")
                    }
                } finally {
                    // Streams are closed in order; an exception closing the input skips closing
                    // the output, and it is only logged.
                    try {
                        inputStream?.close()
                        fileOutputStream?.close()
                    } catch (e: IOException) {
                        Log.e(TAG, e.toString())
                    }
                    response.close()
                }
            }
        })
    }

    /**
     * 下载文件(指定文件名)
     */
    fun downLoadFile(fileUrl: String, fileName: String, callBack: DownloadFileCallback?) {
        // The cache key is the given fileName, so different URLs under one name share a single
        // cached file.
        val filePath = FileUtil.getCacheFilePath(fileName)
        val file = File(filePath)
        // A cached file is returned synchronously without checking that it matches fileUrl.
        if (file.exists()) {
            callBack?.successCallBack(file)
            return
        }
        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl).build()
        client.newCall(request).enqueue(object : Callback_g {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, e.toString())
                handler.post {
                    callBack?.failedCallBack("下载失败")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                // Written beside the cache file and renamed onto it when complete, so no call finds
                // a part-written file there.
                val part = File("${file.path}.${System.nanoTime()}")
                try {
                    if (!response.isSuccessful) {
                        handler.post {
                            callBack?.failedCallBack("下载失败")
                        }
                        return
                    }
                    // May be -1 when the server sends no length, exactly as in the other overload.
                    val total = response.body!!.contentLength()
                    Log.e(TAG, "total------>$total")
                    var current: Long = 0
                    inputStream = response.body!!.byteStream()
                    fileOutputStream = FileOutputStream(part)

                    var read = 0
                    val buff = ByteArray(2048)
                    do {
                        read = inputStream.read(buff)
                        if (read == -1) break
                        current += read
                        fileOutputStream.write(buff, 0, read)
                        handler.post {
                            callBack?.onProgress(total, current)
                        }
                    } while (true)
                    fileOutputStream.flush()
                    // The file appears at the cache path only once the stream ends without an
                    // IOException.
                    part.renameTo(file)
                    handler.post {
                        callBack?.successCallBack(file)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                    part.delete()
                    handler.post {
                        callBack?.failedCallBack("下载失败")
                    }
                } finally {
                    try {
                        inputStream?.close()
                        fileOutputStream?.close()
                    } catch (e: IOException) {
                        Log.e(TAG, e.toString())
                    }
                    response.close()
                }
            }
        })
    }

    /**
     * Reads the whole body, parses the code and msg envelope, and reports exactly one outcome on
     * the main thread, except for an empty body or a null clazz on success.
     */
    private fun handleResult(url: String, response: Response, clazz: Class<*>?, callback: Callback?) {
        // string() consumes the body, so nothing else may read this response afterwards.
        val resultStr = response.body!!.string()
        LogUtil.d(TAG, "url = $url :-->$resultStr")

        // An empty body ends the call without any callback, so callers waiting on a result get
        // none.
        if (TextUtils.isEmpty(resultStr)) {
            LogUtil.d(TAG, "result is empty return")
            return
        }
        try {
            val jsObj = JSONObject(resultStr)
            val codeStr = jsObj.getString("code")
            // code is read as a string; "0" gives 0 and success, "403" gives 403, while "-1" fails
            // isDigitsOnly and becomes 1, so it is still treated as an error.
            val code = if (TextUtils.isDigitsOnly(codeStr)) codeStr.toInt() else 1
            if (code == 0) {
                // With a null clazz a code-0 response is consumed silently and onSuccess is never
                // called.
                if (clazz != null) {
                    // Parses the whole body, not just a data field, into clazz; a type mismatch
                    // throws JsonParseException, caught below.
                    val result = GsonUtils.gson.fromJson(resultStr, clazz)
                    handler.post { callback?.onSuccess(result)
                    }
                }
            } else {
                    // getString throws JSONException when msg is missing, so an error response
                    // without msg reaches onFailure instead of onError.
                    val msg = jsObj.getString("msg")
                    handler.post {
                        callback?.onError(code, msg)
                        // The expiry toast appears only for code 403 while a token is held;
                        // onError runs first either way.
                        if (code == 403 && UserInfoMgr.token.isNotEmpty()) {
                            ToastUtil.showLong("登录已过期，请重新登录")
                        }
                    }
            }
        } catch (e: JSONException) {
            // Malformed JSON, or a missing code or msg field, lands here and is reported through
            // onFailure.
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = ${e.message}")

            handler.post {
                callback?.onFailure(e)
            }
        } catch (e: JsonParseException) {
            // Gson mapping errors from fromJson are reported the same way as JSON syntax errors.
            e.printStackTrace()
            handler.post {
                callback?.onFailure(e)
            }
        } finally {
            // Runs on every path past the empty check, including after exceptions.
            response.close()
        }
    }
}
