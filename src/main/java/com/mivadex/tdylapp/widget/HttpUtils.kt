/*
 * Wraps OkHttp so the app can send JSON or form POSTs, GETs with query strings, multipart uploads
 * and file downloads, all enqueued asynchronously. Responses arrive on OkHttp's worker threads and
 * are parsed there, mostly by handleResult, which expects a JSON envelope whose "code" of 0 means
 * success. The outcome is then posted through the shared main-looper handler, so Callback and
 * DownloadFileCallback methods run on the main thread. The only exception is a download whose file
 * is already cached, which reports success directly on the caller's thread.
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
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback as Callback1
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

object HttpUtils {

    val TAG = "HttpUtils"

    /**
     * Bound to the main looper of LibApp.context, so LibApp.context must be set before this object
     * is first touched. Every callback from an OkHttp thread goes through here.
     */
    var handler = Handler(LibApp.context.mainLooper)
    /**
     * Shared by post, getWithHeader and postWithHeader. The methods get, uploadFile and both
     * downLoadFile overloads each build a client of their own.
     */
    val client: OkHttpClient = OkHttpClient()

    /**
     * Runs on the OkHttp thread and reads the whole body as text. A "code" of 0 plus a non-null
     * clazz yields onSuccess with the Gson-mapped object. Any other code yields onError with
     * "msg". JSON or Gson errors yield onFailure.
     */
    private fun handleResult(url: String, response: Response, clazz: Class<*>?, callback: Callback?) {
        val result = response.body!!.string()
        LogUtil.d(TAG, "url = $url :-->$result")

        // An empty body returns before any callback, so the caller hears nothing for this request.
        if (TextUtils.isEmpty(result)) {
            LogUtil.d(TAG, "result is empty return")
            return
        }

        try {
            val jsonObject = JSONObject(result)
            // getString also accepts a numeric JSON value and returns its text. For example, 403
            // gives "403", and "-1" fails isDigitsOnly because '-' is not a digit, so it is
            // treated as code 1.
            val codeJson = jsonObject.getString("code")
            val code = if (TextUtils.isDigitsOnly(codeJson)) codeJson.toInt() else 1

            if (code == 0) {
                // With a null clazz, a successful reply reaches no callback at all.
                if (clazz != null) {
                    // The whole reply, envelope fields included, is mapped onto clazz.
                    val `object` = GsonUtils.getGson().fromJson(result, clazz)
                    handler.post {
                        callback?.onSuccess(`object`)
                    }
                }
            } else {
                // A missing "msg" throws JSONException here, so the caller gets onFailure instead
                // of onError.
                val msg = jsonObject.getString("msg")
                handler.post{
                    callback?.onError(code, msg)

                    // 403: login has expired
                    if (code == 403) {
                        if (UserInfoMgr.token.isNotEmpty()) {
                            ToastUtil.showLong("登录已过期，请重新登录")
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = " + e.message)
            handler.post {
                callback?.onFailure(e)
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            handler.post {
                callback?.onFailure(e)
            }
        } finally {
            response.close()
        }
    }

    fun post(url: String, map: HashMap<String, Any>?, callback: Callback?, clazz: Class<*>?) {
        post(Constants.mediaTypeJSON, url, map, callback, clazz)
    }

    /**
     * The type chooses the encoding. JSON serialises the whole map, and a null map becomes the
     * literal null. Form encoding adds each value's toString() as a field. Any other type leaves
     * bodyM null, so the !! on the post line throws on the caller's thread before anything is
     * sent.
     */
    fun post(type: MediaType = Constants.mediaTypeJSON, url: String, map: HashMap<String, Any>?, callback: Callback?, clazz: Class<*>?) {
        var bodyM: RequestBody? = null

        if (type == Constants.mediaTypeJSON) {
            val gson = GsonUtils.getGson().toJson(map)
            LogUtil.d(TAG, "gson = $gson")
            bodyM = gson.toRequestBody(type)
        } else if (type == Constants.mediaTypeDEFAULT) {
            val body = FormBody.Builder()
            if (map != null) {
                for ((key, value) in map) {
                    body.add(key, value.toString())
                    LogUtil.d(TAG, "key = $key; value = $value")
                }
            }
            bodyM = body.build()
        }
        // No headers are added, so this path never sends the token.
        val request = Request.Builder()
                .url(url)
                .post(bodyM!!)
                .build()
        client.newCall(request).enqueue(object: Callback1 {
            // Only transport errors such as no connection or a timeout reach this method. HTTP
            // error statuses go to onResponse, and handleResult judges them by their body alone.
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                LogUtil.e(TAG, "onFailure: ${e.message}" )

                handler.post {
                    callback?.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                handleResult(url, response, clazz, callback)
            }

        })
    }

    /**
     * With null params the URL is used unchanged.
     */
    fun get(url: String, params: Map<String, String>?, callback: Callback, cls: Class<*>) {
        val sb = StringBuffer()
        sb.append(url)
        params?.let {
            // Joins params onto any existing query. For example, "a?x=1" with {b=2} gives
            // "a?x=1&b=2", and "a?" with {b=2} gives "a?b=2". Keys are appended as given and
            // values URI-encoded.
            if (url.contains("?")) {
                if (sb.indexOf("?") != sb.length -1) sb.append("&")
            } else sb.append("?")
            for ((key, value) in params) {
                sb.append(key).append("=").append(Uri.encode(value)).append("&")
            }
            // This drops the trailing '&' added after the last pair. With empty params, "a?x=1"
            // first becomes "a?x=1&" and then goes back to "a?x=1", while "a" becomes "a?" and
            // stays that way.
            if (sb.indexOf("&") != -1) {
                sb.deleteCharAt(sb.lastIndexOf("&"))
            }
        }

        LogUtil.i(TAG, "get url: $sb")
        // This is a fresh client rather than the shared one, so it uses default timeouts.
        val client = OkHttpClient()
        val request = Request.Builder()
                .get()
                .url(sb.toString())
                .build()

        client.newCall(request).enqueue(object : Callback1{
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "onFailure:${e.cause?.stackTrace}${e.message}" )
                handler.post{
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The bare url is passed, so the result log shows the address without the query
                // string.
                handleResult(url, response, cls, callback)
            }
        })

    }

    /**
     * Unlike get, the body map here is required and is always appended as query parameters,
     * following the same joining rules as in get.
     */
    fun getWithHeader(url: String, header: Map<String, String>?, body: Map<String, String>, callback: Callback, cls: Class<*>) {
        val sb = StringBuffer()
        sb.append(url)
        if (url.contains("?")) {
            if (sb.indexOf("?") != sb.length -1) sb.append("&")
        } else sb.append("?")
        for ((key, value) in body) {
            sb.append(key).append("=").append(Uri.encode(value)).append("&")
        }
        if (sb.indexOf("&") != -1) {
            sb.deleteCharAt(sb.lastIndexOf("&"))
        }

        LogUtil.i(TAG, "get url: $sb")
        // The first url() is replaced by the url() on the later line, so only the URL with the
        // query string takes effect.
        val request: Request = with (Request.Builder()) {
            url(url)
            header?.let {
                for ((key, value) in header) {
                    // addHeader keeps duplicates instead of replacing them.
                    addHeader(key, value)
                }
            }
            get()
            url(sb.toString())
            build()
        }

        client.newCall(request).enqueue(object : Callback1{
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "onFailure:${e.message}" )
                handler.post{
                    callback.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                handleResult(url, response, cls, callback)
            }
        })

    }

    fun postWithHeader(url: String, header: Map<String, String>, body: Map<String, String>, callback: Callback?, clazz: Class<*>?) {
        postWithHeader(Constants.mediaTypeJSON, url, header, body, callback, clazz)
    }

    /**
     * 需登录获取token时使用
     */
    fun postWithHeaderToken(url: String, map: Map<String, Any>?, callback: Callback?, clazz: Class<*>?) {
        // Reads the stored token from preferences and sends it as a "token" header on a JSON POST.
        val headers = HashMap<String, String>()
        headers["token"] = SPUtils.getString(LibApp.context, Constants.PREF_KEY_TOKEN)
        // Only the token's presence is logged, never its value.
        LogUtil.d(TAG, "token present = ${!headers["token"].isNullOrEmpty()}")
        postWithHeader(Constants.mediaTypeJSON, url, headers, map, callback, clazz)
    }

    /**
     * Follows post, but with headers. Here an unsupported type does not throw. The body stays null
     * and the builder keeps its default GET method.
     */
    fun postWithHeader(type: MediaType = Constants.mediaTypeJSON, url: String, header: Map<String, String>, map: Map<String, Any?>?, callback: Callback?, cls: Class<*>?) {
        val builder = Request.Builder()
        builder.url(url)
        for ((key, value) in header) {
            builder.addHeader(key, value)
        }
        var bodyM: RequestBody? = null
        if (type == Constants.mediaTypeJSON) {
            val str = GsonUtils.getGson().toJson(map)
            bodyM = str.toRequestBody(type)
            LogUtil.d(TAG, "gson = $str")
        } else if (type == Constants.mediaTypeDEFAULT) {
            val bodyMap = FormBody.Builder()
            map?.let {
                for ((key, value) in map) {
                    // A null value is sent as the text "null".
                    bodyMap.add(key, value?.toString() ?: "null")
                    Log.d(TAG, "key = $key; body = $value")
                }
            }

            bodyM = bodyMap.build()
        }
        bodyM?.let {
            builder.post(bodyM)
        }

        val request = builder.build()
        client.newCall(request).enqueue(object : Callback1 {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "onFailure:" + e.message)
                handler.post {
                    callback?.onFailure(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                handleResult(url, response, cls, callback)
            }
        })
    }



    /**
     * Sends the stored token as a header and builds a multipart form. The params come first as
     * text parts, followed by the file under the part name "file". This uses a dedicated client
     * with 3-minute read and write timeouts so large files can finish.
     */
    fun uploadFile(url: String,  file: File, params: Map<String, String>?, callback: Callback, cls: Class<*>?) {
        val headers = HashMap<String, String>()
        headers["token"] = SPUtils.getString(LibApp.context, Constants.PREF_KEY_TOKEN)
        val requestBuilder: Request.Builder = Request.Builder()
        for ((key, value) in headers) {
            requestBuilder.addHeader(key, value)
        }
        val client = OkHttpClient().newBuilder()
                .writeTimeout(3, TimeUnit.MINUTES)//设置3分钟的超时时间
                .readTimeout(3, TimeUnit.MINUTES)
                .build()
        val fileName: String = file.name ?: run {
            ToastUtil.showShort("找不到该文件!")
            ""
        }

        LogUtil.d(TAG, "upload uploadFile fileName = $fileName")

        // The parts are added in map order, and the file part is appended last, in the request
        // chain below.
        val builder = MultipartBody.Builder()

        params?.let {
            for (entry in params.entries) {
                entry.value?.let {
                    builder.addFormDataPart(entry.key, entry.value)
                }
                LogUtil.d(TAG, "entry.getKey() = ${entry.key}; entry.getValue() = ${entry.value}")
            }
        }

        val request = requestBuilder
                .post(builder.setType(MultipartBody.FORM)
                        .addFormDataPart("file", fileName, file.asRequestBody("*/*".toMediaTypeOrNull()))//有文件时使用，"file":文件标签名称，fileName：原始文件名。
                        .build())
                .url(url)
                .build()
        client.newCall(request).enqueue(object :Callback1 {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "onFailure:" + e.message)

                handler.post {
                    callback.onFailure(e)
                }
            }

            // This parser differs from handleResult. getInt accepts a number or a numeric string,
            // and any other value throws JSONException. optString gives "" when "msg" is missing.
            // Error replies also show msg in a toast. An empty body fails JSONObject parsing and
            // reaches onFailure instead of being skipped.
            override fun onResponse(call: Call, response: Response) {
                val result = response.body!!.string()
                LogUtil.d(TAG, "result=$result")

                try {
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    if (code == 0) {
                        if (cls != null) {
                            val `object` = GsonUtils.getGson().fromJson(result, cls)
                            handler.post {
                                callback.onSuccess(`object`)
                            }
                        }
                    } else {
                        val msg = jsonObject.optString("msg")
                        handler.post {
                            callback.onError(code, msg)
                            ToastUtil.showShort(msg)
                        }
                    }
                } catch (e: JSONException) {
                    // A JSON failure here is logged and reported through onFailure.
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
        val fileName = Uri.parse(fileUrl).lastPathSegment!!
        val filePath = FileUtil.getCacheFilePath(fileName)
        val file = File(filePath)

        // On a cache hit, success is reported synchronously on the caller's thread and no request
        // is sent.
        if (file.exists()) {
            callBack?.successCallBack(file)
            return
        }

        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl).build()
        client.newCall(request).enqueue(object : Callback1 {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, e.toString())
                handler.post {
                    callBack?.failedCallBack("下载失败")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var len = 0
                var fos: FileOutputStream? = null
                // Written beside the cache file and renamed onto it when complete, so no call finds
                // a part-written file there.
                val part = File("${file.path}.${System.nanoTime()}")
                try {
                    // For a non-2xx status the method returns at once, and the finally block below
                    // still closes the response.
                    if (!response.isSuccessful) {
                        handler.post {
                            callBack?.failedCallBack("下载失败")
                        }
                        return
                    }
                    // This is -1 when the server sends no length, and onProgress then receives -1
                    // as its total.
                    val total = response.body!!.contentLength()
                    Log.e(TAG, "total------>$total")
                    inputStream = response.body!!.byteStream()
                    fos = FileOutputStream(part)
                    var sum: Long = 0
                    while (inputStream.read(buf).also { len = it } != -1) {
                        sum += len.toLong()
                        fos.write(buf, 0, len)
                        // The running total is copied into a val so each posted lambda reports the
                        // count as of its own chunk. If it captured sum, it would read whatever
                        // value the loop had reached when the handler ran.
                        val progress = sum

                        handler.post {
                            callBack?.onProgress(total, progress)
                        }
                    }
                    fos.flush()
                    part.renameTo(file)
                    handler.post {
                        callBack?.successCallBack(file)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                    // Removes the partial file so a failed download leaves nothing behind.
                    part.delete()
                    handler.post {
                        callBack?.failedCallBack("下载失败")
                    }
                } finally {
                    // The streams are closed before the response. A close failure is only logged,
                    // after the caller has already been notified.
                    try {
                        inputStream?.close()
                        fos?.close()
                    } catch (e: IOException) {
                        Log.e(TAG, e.toString())
                    }
                    response.close()
                }
            }
        })
    }

    /**
     * 下载文件
     */
     fun downLoadFile(fileUrl:String,fileName:String,callBack: DownloadFileCallback?) {
        val file = File(FileUtil.getCacheFilePath(fileName))
        // A cached file is returned immediately on the caller's thread.
        if (file.exists()) {
            callBack?.successCallBack(file)
            return
        }

        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .url(fileUrl)
            .build()
        client.newCall(request).enqueue(object : Callback1 {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, e.toString())
                handler.post {
                    callBack?.failedCallBack("下载失败")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var len = 0
                var fos: FileOutputStream? = null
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
                    // The total is -1 when the length is unknown.
                    val total = response.body!!.contentLength()
                    Log.e(TAG, "total------>$total")
                    inputStream = response.body!!.byteStream()
                    fos = FileOutputStream(part)
                    var sum: Long = 0
                    while (inputStream.read(buf).also { len = it } != -1) {
                        sum += len.toLong()
                        fos.write(buf, 0, len)
                        // Each posted progress value is frozen at this chunk's total.
                        val progress = sum

                        handler.post {
                            callBack?.onProgress(total, progress)
                        }
                    }
                    fos.flush()
                    part.renameTo(file)
                    handler.post {
                        callBack?.successCallBack(file)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                    // Deletes the partial file on an I/O error.
                    part.delete()
                    handler.post {
                        callBack?.failedCallBack("下载失败")
                    }
                } finally {
                    try {
                        inputStream?.close()
                        fos?.close()
                    } catch (e: IOException) {
                        Log.e(TAG, e.toString())
                    }
                    response.close()
                }
            }
        })
    }
}
