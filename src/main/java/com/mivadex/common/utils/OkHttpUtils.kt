/*
 * Wraps one shared OkHttp client in a singleton that builds GET, POST, PUT and DELETE calls,
 * multipart uploads and file downloads, and reports the results through OkHttpCallback or
 * DownloadFileCallback. A request is described by a RequestParams (or RequestParamsOher) holder:
 * chained setters fill its url, headers, body map, tag and media type, and the getXxxCall method
 * that matches its request type turns it into an OkHttp Call. The process-wide maps commonHeader
 * and commonBody are merged into each such call when the call is built, so entries added earlier
 * affect all later requests. Each asynchronous JSON response passes through handleResult. It reads
 * the code field, parses the body with Gson into the reified type T, and dispatches onSuccess_200,
 * onSuccess_301 or onFailure on the main dispatcher. Calls carry the caller's tag, so cancelTag
 * and cancelAll can find them through the shared dispatcher.
 */
package com.mivadex.common.utils

import android.net.Uri
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.mivadex.common.extentions.sp
import com.mivadex.common.interfaces.DownloadFileCallback
import com.mivadex.common.interfaces.OkHttpCallback

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Interceptor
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

/**
 * Holds shared mutable state: the base client and the two common maps. The maps are plain
 * LinkedHashMaps, read each time a call is built, with no locking around them.
 */
object OkHttpUtils {
    val TAG = "OkHttpUtils"
    /**
     * Base client for every call. The getXxxCall methods and uploadFile derive clients from it
     * with newBuilder(), which in OkHttp shares this client's dispatcher and connection pool.
     * cancelTag and cancelAll walk client.dispatcher, so they also reach calls made through those
     * derived clients.
     */
    val client = OkHttpClient()
    /**
     * Default media type of every request holder. The body builders compare the chosen type
     * against this value to pick Gson JSON encoding. The !! cannot fail because the literal is a
     * valid media type string.
     */
    val MediaTypeJSON: MediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    /**
     * Selects form encoding in the body builders: entries go into a FormBody instead of a JSON
     * object.
     */
    val MediaTypeDEFAULT: MediaType = "application/x-www-form-urlencoded".toMediaTypeOrNull()!!

    /**
     * Headers added to every request built by RequestParams, RequestParamsOher and uploadFile,
     * ahead of the per-request headers. Insertion order is kept, so headers go out in the order
     * they were registered. Values are turned into strings with toString() when a call is built.
     */
    val commonHeader = LinkedHashMap<String, Any>()

    /**
     * Adds or replaces a global header and returns the singleton for chaining, e.g.
     * addCommonHeader("a", 1).addCommonHeader("b", 2). Only calls built afterwards see the change.
     */
    fun addCommonHeader(key:String , value:Any):OkHttpUtils{
        commonHeader[key] = value
        return this
    }



    /**
     * Body entries added to every JSON body, form body and GET query string built by the request
     * holders; uploadFile does not read this map.
     */
    val commonBody = LinkedHashMap<String, Any>()

    /**
     * Adds or replaces a global body entry and returns the singleton for chaining; it takes effect
     * for calls built afterwards.
     */
    fun addCommonBody(key:String , value:Any):OkHttpUtils{
        commonBody[key] = value
        return this
    }

    /**
     * 统一处理返回结果
     */
    @Throws(IOException::class)
    fun <T> handleResult(url:String ,
        response: Response,
        clazz:Class<T> ,
        callback: OkHttpCallback<T>?
    ){
        // Runs on OkHttp's callback thread. The whole body is read into one string because it is
        // parsed twice: by org.json for code and msg, and by Gson into clazz. This function must
        // stay public (or @PublishedApi internal) because the public inline functions in this
        // object call it.
        val result = response.body!!.string()
        LogUtil.d(TAG, "url = $url :-->$result")
        // An empty body ends here without calling the callback at all, so the caller receives
        // neither success nor failure.
        if (TextUtils.isEmpty(result)) {
            LogUtil.d(TAG, "result is empty return")
            return
        }
        try {
            // A body that is not a JSON object, or has no code field, throws JSONException here
            // and is reported as onFailure("-117", e). getString also accepts a numeric code and
            // returns its text, so {"code":200} gives "200".
            val jsonObject = JSONObject(result)
            val codeStr = jsonObject.getString("code")
            var code = 0
            // Only a digits-only code is converted; anything else keeps code at 0 and falls to the
            // failure branch. For example, "200" becomes 200, while "-1" or "2a" stay 0 and reach
            // the caller with their original text through codeStr.
            if (TextUtils.isDigitsOnly(codeStr)) {
                code = codeStr.toInt()
            }
            // Only 200 and 301 count as success. Every other number, such as 500 or 0, goes to
            // onFailure with the server's msg.
            when (code) {
                200 -> {
                    // Gson parses the whole body into clazz on the background thread; only the
                    // callback itself moves to the main thread. A body whose shape does not fit
                    // clazz throws JsonParseException, which is caught below.
                    val gsonBean = GsonUtils.getGson().fromJson(result, clazz)
                    // Launching on Dispatchers.Main runs onSuccess_200 on the Android main thread,
                    // so callers can touch views. The launch returns at once and is not tied to
                    // any lifecycle. With a null callback the coroutine does nothing.
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onSuccess_200(gsonBean)
                    }
                }
                301 -> {
                    // Same parsing as the 200 branch, but the result goes to onSuccess_301 so
                    // callers can handle this code separately.
                    val gsonBean = GsonUtils.getGson().fromJson(result, clazz)
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onSuccess_301(gsonBean)
                    }
                }
                else -> {
                    // The code text, not the converted int, is passed on, so a non-numeric code
                    // reaches the caller unchanged. A missing msg field throws JSONException and
                    // becomes the -117 failure instead.
                    val msg = jsonObject.getString("msg")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure(codeStr, msg)
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = " + e.message)
            GlobalScope.launch (Dispatchers.Main){
                // The code string -117 goes with every locally raised failure in this object,
                // including the network errors in the enqueue callbacks. It is paired with the
                // exception rather than a server message.
                callback?.onFailure("-117", e)
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = " + e.message)
            GlobalScope.launch (Dispatchers.Main){
                callback?.onFailure("-117", e)
            }
        }finally {
            // Closes the response after every parsed outcome, success or caught exception, so the
            // connection is released for reuse.
            response.close()
        }
    }

    /**
     * Public inline with a reified T so T::class.java can be passed to handleResult for Gson. tag,
     * header and body may be null. type defaults to JSON and can be MediaTypeDEFAULT for form
     * encoding.
     */
    inline fun <reified T> post(url: String, tag: Any?, header: HashMap<String, Any>?, body: HashMap<String, Any>?, callback: OkHttpCallback<T>?, type: MediaType = MediaTypeJSON) {
        // post(url) fixes requestType to "POST" and none of the chained setters change it, so the
        // call is built by getPostCall. addHeaderAll and addBodyAll skip a null header or body.
        val requestParams = post(url).withTag(tag).addHeaderAll(header).addBodyAll(body).withMediaType(type)
        // A fresh builder per call. getPostCall adds headers, body and tag to it, while getGetCall
        // replaces this URL with one that carries the query string.
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            // enqueue runs the call on the dispatcher's threads and returns at once; both
            // callbacks below run on an OkHttp background thread.
            requestParams.getPostCall(builder).enqueue(object : Callback {
                // Covers connection errors, timeouts and cancellation through cancelTag or
                // cancelAll. The failure is moved to the main thread before it reaches the caller.
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Hands status checks, Gson parsing, main-thread dispatch and closing the
                    // response to handleResult. requestParams.url is passed only for logging
                    // there.
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "PUT") {
            requestParams.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "DELETE") {
            requestParams.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        }
    }

    /**
     * Factory for a POST holder with the JSON media type, no tag, and empty header and body maps.
     */
    fun post(url: String): RequestParams {
        return RequestParams(url, "POST")
    }
    /**
     * Same as post(url) but returns a RequestParamsOher holder, whose build handles only POST and
     * GET.
     */
    fun postOher(url: String): RequestParamsOher {
        return RequestParamsOher(url, "POST")
    }
    /**
     * GET holder; getGetCall turns its body entries into query parameters rather than a request
     * body.
     */
    fun get(url: String): RequestParams {
        return RequestParams(url, "GET")
    }
    /**
     * PUT holder; its body is encoded by the same JSON or form rules as POST.
     */
    fun put(url: String): RequestParams {
        return RequestParams(url, "PUT")
    }
    /**
     * DELETE holder; getDeleteCall sends the body map as a JSON or form request body.
     */
    fun delete(url: String): RequestParams {
        return RequestParams(url, "DELETE")
    }
    /**
     * Alias of post(url), so the resulting holder is a POST.
     */
    fun with(url: String): RequestParams = post(url)
    /**
     * requestType is stored as given. build recognises only the exact upper-case strings POST,
     * GET, PUT and DELETE, so a holder made with "get" enqueues nothing and never calls back.
     */
    fun createRequestParam(url: String, requestType: String): RequestParams = RequestParams(url, requestType)
    /**
     * Returns the same holder unchanged.
     */
    fun build(params: RequestParams): RequestParams = params
    /**
     * This build and request below both start params.build with the reified T, so they behave
     * identically.
     */
    inline fun <reified T> build(params: RequestParams, callback: OkHttpCallback<T>?) = params.build(callback)
    inline fun <reified T> request(params: RequestParams, callback: OkHttpCallback<T>?) = params.build(callback)
    /**
     * POST with a tag and vararg pairs. For example, postWithTag<Bean>(url, this, cb, "id" to 5,
     * "name" to null) sends only {"id":5}, because addBody drops null values.
     */
    inline fun <reified T> postWithTag(url: String, tag: Any?, callback: OkHttpCallback<T>?, vararg body: Pair<String, Any?>) {
        val params = post(url).withTag(tag)
        body.forEach { params.addBody(it.first, it.second) }
        params.build(callback)
    }
    /**
     * Upload without extra headers or form fields; passes nulls to the five-argument uploadFile.
     */
    inline fun <reified T> uploadFile(url: String, file: File, callback: OkHttpCallback<T>?) = uploadFile(url, file, null, null, callback)

    /**
     * GET with tag, headers and body; the body entries become URL query parameters.
     */
    inline fun <reified T> get(url: String,
                tag: Any?,
                header: HashMap<String,
                Any>?,
                body: HashMap<String, Any>?,
                callback: OkHttpCallback<T>?
    ) {
        // No media type is set because a GET sends no body. get(url) fixes requestType to "GET",
        // so getGetCall builds the call.
        val requestParams = get(url).withTag(tag).addHeaderAll(header).addBodyAll(body)
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "PUT") {
            requestParams.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "DELETE") {
            requestParams.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        }
    }

    /**
     * Sends file as a multipart/form-data POST on a client with long timeouts. Headers come from
     * commonHeader and then header, and map entries become text parts placed before the file part.
     * commonBody is not included. The request has no tag, so cancelTag never matches it; cancelAll
     * still does.
     */
    inline fun <reified T> uploadFile(url: String, file: File, header: HashMap<String, Any>?, map: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        //---------- set header ------------
        val builder = Request.Builder()
        // Headers are added with addHeader, so a key present in both commonHeader and header is
        // sent twice rather than replaced.
        for (key in commonHeader.keys) {
            val value = commonHeader[key]
            builder.addHeader(key, value.toString())
            LogUtil.d(TAG, "header: key = $key; value = $value")
        }

        if (header != null) {
            for (key in header.keys) {
                val value = header[key]
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
        }
        // Derived client with 100-minute write and read timeouts, so large or slow uploads are not
        // cut off. It shares the base client's dispatcher and connection pool.
        val client = client.newBuilder()
                .writeTimeout(100, TimeUnit.MINUTES)
                .readTimeout(100, TimeUnit.MINUTES)
                .build()
        // fileName becomes the filename of the file part, e.g. photo.jpg for /sdcard/photo.jpg. In
        // the null branch a toast is shown and an empty name is used.
        val fileName: String = if (file.name == null) {
            ToastUtils.showShort("找不到该文件!")
            ""
        } else {
            file.name
        }
        LogUtil.d(TAG, "upload uploadFile fileName = $fileName")

        //create multiBuilder
        val multiBuilder: MultipartBody.Builder = MultipartBody.Builder()
        //get Text content
        if (map != null) {
            // Each map entry becomes a text form field with its value converted by toString();
            // HashMap iteration order decides the field order.
            for ((key, value) in map) {
                multiBuilder.addFormDataPart(key, value.toString())
                LogUtil.d(TAG,"entry.getKey() = " + key + "; entry.getValue() = " + value)
            }
        }

        val request: Request = builder.post(multiBuilder.setType(MultipartBody.FORM).addFormDataPart("file",
            fileName, file.asRequestBody("*/*".toMediaTypeOrNull())).build()).url(url).build()
        val newCall = client.newCall(request)
        newCall.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Takes the URL from the request as OkHttp normalised it; handleResult uses it
                // only for logging.
                handleResult(call.request().url.toString() ,response , T::class.java , callback)
            }

            override fun onFailure(call: Call, e: IOException) {
                LogUtil.d(TAG, "onFailure = $e")
                GlobalScope.launch (Dispatchers.Main){
                    callback?.onFailure("-117", e)
                }
            }
        })
    }

    /**
     * Calls failedCallBack when the server answers with a non-2xx status or cannot be reached.
     */
    fun downLoadFile(url:String , destFile:File , isReplace:Boolean , callBack: DownloadFileCallback?){
        // An existing file with isReplace false counts as already downloaded: successCallBack
        // fires at once on the calling thread and no request is made.
        if (destFile.exists() && !isReplace){
            callBack?.successCallBack(destFile)
            return
        }
        // With isReplace true an existing file is emptied before the request is sent, by deleting
        // and recreating it, so it stays empty if the download then fails.
        if (isReplace && destFile.exists()){
            destFile.delete()
            destFile.createNewFile()
        }
        //-------- 重新下载
        val request = Request.Builder().get().url(url).build()
        // Uses the base client directly, so the default timeouts apply and the request has no tag.
        client.newCall(request).enqueue(object:Callback{
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // The copy runs on a new thread, and successCallBack is invoked there, not on
                    // the main thread. failedCallBack runs on OkHttp's callback thread, or on the
                    // copy thread when the copy fails.
                    thread {
                        // byteStream reads the body lazily, so the network transfer happens inside
                        // the copy loop on the new thread rather than on OkHttp's thread.
                        val inputStream = response.body!!.byteStream()
                        try {
                            if (!destFile.exists()) {
                                destFile.createNewFile()
                            }
                            // Without append, FileOutputStream truncates destFile, so the file
                            // holds only the new bytes even if it existed before.
                            val fileOutputStream = FileOutputStream(destFile)
                            try {
                                // Copies in 1024-byte chunks: a 2500-byte body is written as 1024,
                                // 1024 and 452 bytes, and read then returns -1 to end the loop.
                                val buffer = ByteArray(1024)
                                var length: Int
                                while (inputStream.read(buffer).also { length = it } != -1) {
                                    fileOutputStream.write(buffer, 0, length)
                                }
                                fileOutputStream.flush()
                            } finally {
                                fileOutputStream.close()
                            }
                            // Reached only after the output stream is flushed and closed, so the
                            // file is complete when the callback sees it.
                            callBack?.successCallBack(destFile)
                        } catch (e: IOException) {
                            // Any IOException from creating, writing or reading is reported with
                            // the same fixed message; the exception itself is not passed on.
                            callBack?.failedCallBack("下载失败")
                        } finally {
                            inputStream.close()
                        }
                    }
                } else {
                    // A failed status needs no body, so the response is closed at once to free the
                    // connection.
                    response.close()
                    callBack?.failedCallBack("下载失败")
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                // Network errors and cancellation are reported with the same fixed message as a
                // failed status.
                callBack?.failedCallBack("下载失败")
            }

        })
    }

    /**
     * Cancels every queued or running call whose request tag equals tag, compared with equals.
     * Tags come from withTag on the request holders. A null tag returns at once, so untagged calls
     * are never matched. A call cancelled before its response arrives reports through its
     * onFailure path.
     */
    fun cancelTag(tag: Any?) {
        if (tag == null) {
            return
        }
        // The dispatcher is shared with every client derived by newBuilder, so these lists also
        // hold calls from getXxxCall and uploadFile.
        for (queueCall in client.dispatcher.queuedCalls()) {
            if (tag == queueCall.request().tag()) {
                queueCall.cancel()
            }
        }
        // Running calls are checked separately because a call leaves the queue once a dispatcher
        // thread picks it up.
        for (runningCall in client.dispatcher.runningCalls()) {
            if (tag == runningCall.request().tag()) {
                runningCall.cancel()
            }
        }
    }

    /**
     * Cancels every queued and running call on the shared dispatcher, including uploads and
     * downloads, whatever their tag.
     */
    fun cancelAll() {
        for (queueCall in client.dispatcher.queuedCalls()) {
            queueCall.cancel()
        }
        for (runningCall in client.dispatcher.runningCalls()) {
            runningCall.cancel()
        }
    }

    /**
     * POST with a JSON body from map and no tag or extra headers; it follows the same flow as the
     * six-argument post.
     */
    inline fun <reified T> post(url: String, map: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        val requestParams = post(url).withTag(null).addHeaderAll(null).addBodyAll(map).withMediaType(MediaTypeJSON)
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "PUT") {
            requestParams.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "DELETE") {
            requestParams.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        }
    }

    /**
     * POST with a tag and a JSON body, so the call can later be cancelled with cancelTag(tag).
     */
    inline fun <reified T> post(url: String, tag: Any?, map: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        val requestParams = post(url).withTag(tag).addHeaderAll(null).addBodyAll(map).withMediaType(MediaTypeJSON)
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "PUT") {
            requestParams.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "DELETE") {
            requestParams.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        }
    }

    /**
     * POST with extra headers and a JSON body. It has no tag, so only cancelAll can cancel it.
     */
    inline fun <reified T> post(url: String, header: HashMap<String, Any>?, map: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        val requestParams = post(url).withTag(null).addHeaderAll(header).addBodyAll(map).withMediaType(MediaTypeJSON)
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "PUT") {
            requestParams.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "DELETE") {
            requestParams.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback?.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        }
    }

    /**
     * GET variant with a non-null callback, so failures call it directly without a null check;
     * body becomes the query string.
     */
    inline fun <reified T> get(url: String, body: HashMap<String, Any>?, callback: OkHttpCallback<T>) {
        val requestParams = get(url).withTag(null).addHeaderAll(null).addBodyAll(body)
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "PUT") {
            requestParams.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "DELETE") {
            requestParams.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        }
    }


    /**
     * Same as the previous get, plus a tag for cancelTag.
     */
    inline fun <reified T> get(url: String, tag: Any?, body: HashMap<String, Any>?, callback: OkHttpCallback<T>) {
        val requestParams = get(url).withTag(tag).addHeaderAll(null).addBodyAll(body)
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "PUT") {
            requestParams.getPutCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        } else if (requestParams.requestType == "DELETE") {
            requestParams.getDeleteCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = $e")
                    GlobalScope.launch (Dispatchers.Main){
                        callback.onFailure("-117", e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    handleResult(requestParams.url ,response , T::class.java , callback)
                }
            })
        }
    }

    /**
     * Mutable request description built by chained setters and turned into a Call by getPostCall,
     * getGetCall, getPutCall or getDeleteCall. Those methods also change the holder: in the JSON
     * and GET paths, body takes in commonBody. They also add headers to the Request.Builder they
     * receive. Reusing a holder therefore carries the merged common entries into the next call,
     * and reusing a builder repeats its headers.
     */
    class RequestParams {
        /**
         * get url
         *
         * @return
         */
        val url: String
        /**
         * get request type
         *
         * @return
         */
        val requestType: String
        /**
         * get tag
         *
         * @return
         */
        var tag: Any? = null
        /**
         * get body
         *
         * @return
         */
        val body: HashMap<String, Any> = HashMap()
        /**
         * get header
         *
         * @return
         */
        val header: HashMap<String, Any> = HashMap()
        /**
         * get MediaType
         *
         * @return
         */
        var type: MediaType

        /**
         * Every holder starts with MediaTypeJSON. withMediaType can change it, but only JSON or
         * MediaTypeDEFAULT produce a request body.
         */
        constructor(url: String, requestType: String) {
            this.url = url
            this.requestType = requestType
            type = MediaTypeJSON
        }

        /**
         * Replaces any earlier value for key in this holder only. A commonHeader entry with the
         * same key is still sent as a separate header line.
         */
        fun addHeader(key: String, value: Any): RequestParams {
            header[key] = value
            return this
        }

        /**
         * Copies all entries, overwriting duplicate keys. null is ignored, so callers can pass
         * optional maps.
         */
        fun addHeaderAll(header: HashMap<String, Any>?): RequestParams {
            if (header != null) {
                this.header.putAll(header)
            }
            return this
        }

        /**
         * Null values are dropped rather than stored, so they never appear in JSON, form or query
         * output.
         */
        fun addBody(key: String, value: Any?): RequestParams {
            if (value != null) {
                body[key] = value
            }
            return this
        }

        /**
         * Accepts maps of any value subtype. Entries override earlier ones with the same key, and
         * null leaves the body unchanged.
         */
        fun addBodyAll(body: HashMap<String, out Any>?): RequestParams {
            if (body != null) {
                this.body.putAll(body)
            }
            return this
        }

        /**
         * The tag is attached to the request by the getXxxCall methods, and cancelTag compares
         * against it.
         */
        fun withTag(tag: Any?): RequestParams {
            this.tag = tag
            return this
        }

        /**
         * Only MediaTypeJSON and MediaTypeDEFAULT are handled by the body builders; a GET ignores
         * the type.
         */
        fun withMediaType(type: MediaType): RequestParams {
            this.type = type
            return this
        }

        /**
         * Same as build.
         */
        inline fun <reified T> execute(callback: OkHttpCallback<T>?) = build(callback)

        /**
         * Picks the call factory by the exact requestType string and enqueues the call; an
         * unrecognised type enqueues nothing and the callback is never called. Responses go
         * through handleResult with the reified T. Network errors go to onFailure("-117", e) on
         * the main thread.
         */
        inline fun <reified T> build(callback: OkHttpCallback<T>?) {
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = $requestType")
            if (requestType == "POST") {
                getPostCall(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure = $e")
                        GlobalScope.launch (Dispatchers.Main){
                            callback?.onFailure("-117", e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url ,response , T::class.java , callback)
                    }
                })
            } else if (requestType == "GET") {
                getGetCall(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure = $e")
                        GlobalScope.launch (Dispatchers.Main){
                            callback?.onFailure("-117", e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url ,response , T::class.java , callback)
                    }
                })
            } else if (requestType == "PUT") {
                getPutCall(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure = $e")
                        GlobalScope.launch (Dispatchers.Main){
                            callback?.onFailure("-117", e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url ,response , T::class.java , callback)
                    }
                })
            } else if (requestType == "DELETE") {
                getDeleteCall(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure = $e")
                        GlobalScope.launch (Dispatchers.Main){
                            callback?.onFailure("-117", e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url ,response , T::class.java , callback)
                    }
                })
            }
        }

        /**
         * Adds commonHeader and then this holder's headers with addHeader, builds a JSON or form
         * body, and returns a new Call that carries tag for cancelTag.
         */
        fun getPostCall(builder: Request.Builder): Call {
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            var requestBody: RequestBody? = null
            // JSON path: commonBody is merged into body and overwrites same-named keys, so global
            // entries win. For example, body {v=2} with commonBody {v=1} sends {"v":1}. The merged
            // entries stay in body after this call.
            if (type == MediaTypeJSON) {
                if (commonBody.size != 0) {
                    body.putAll(commonBody)
                }
                // Gson serialises the map using each value's own type, so numbers stay numbers and
                // nested maps or beans become nested objects.
                val gson = GsonUtils.getGson().toJson(body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(type)
            } else if (type == MediaTypeDEFAULT) {
                // Form path: commonBody fields are added first and body fields after, without
                // merging. So body {v=2} with commonBody {v=1} sends v=1&v=2.
                val formBody = FormBody.Builder()
                for ((key, value) in commonBody) {
                    formBody.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in body) {
                    formBody.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = " + key + "; value = " + value)
                }
                requestBody = formBody.build()
            }
            // The type must be MediaTypeJSON or MediaTypeDEFAULT. With any other type requestBody
            // stays null, and the non-null assertion throws a NullPointerException before any
            // request is made.
            val request = builder.post(requestBody!!)
                    .tag(tag)
                    .build()
            // newBuilder().build() gives a client with the base configuration that shares its
            // dispatcher and pool, so cancelTag and cancelAll still see this call.
            return client.newBuilder().build()
                    .newCall(request)
        }

        /**
         * Appends body and commonBody to url as query parameters, then builds a GET with the
         * headers and tag.
         */
        fun getGetCall(builder: Request.Builder): Call {
            val sb = StringBuffer()
            sb.append(url)
            if (url.contains("?")) {
                if (sb.indexOf("?") != sb.length - 1) {
                    sb.append("&")
                }
            } else {
                sb.append("?")
            }
            // commonBody overwrites same-named keys in body, as in the JSON path, and the merged
            // entries remain in body.
            if (commonBody.size != 0) {
                body.putAll(commonBody)
            }
            // Each pair is written as key=value&. Only the value is percent-encoded with
            // Uri.encode, so keys must already be URL-safe. HashMap order decides the parameter
            // order.
            for ((key, value) in body) {
                sb.append(key)
                sb.append("=")
                sb.append(Uri.encode(value.toString()))
                sb.append("&")
            }
            if (sb.indexOf("&") != -1) {
                sb.deleteCharAt(sb.lastIndexOf("&"))
            } else if (sb.endsWith("?")) {
                sb.deleteCharAt(sb.length - 1)
            }
            LogUtil.i(TAG, "get url: $sb")
            // commonHeader goes first, then the per-request headers, both through addHeader, so a
            // key in both is sent twice.
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
            }
            // url(...) replaces the URL that the caller set on builder with the one holding the
            // query string.
            val request = builder.get().url(sb.toString())
                    .tag(tag)
                    .build()
            return client.newBuilder().build()
                    .newCall(request)
        }

        /**
         * Same header and body rules as getPostCall: a JSON merge in which commonBody wins, or a
         * form containing both sets of fields. The result is sent with builder.put.
         */
        fun getPutCall(builder: Request.Builder): Call {
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            var requestBody: RequestBody? = null
            if (type == MediaTypeJSON) {
                if (commonBody.size != 0) {
                    body.putAll(commonBody)
                }
                val gson = GsonUtils.getGson().toJson(body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(type)
            } else if (type == MediaTypeDEFAULT) {
                val formBody = FormBody.Builder()
                for ((key, value) in commonBody) {
                    formBody.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in body) {
                    formBody.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = " + key + "; value = " + value)
                }
                requestBody = formBody.build()
            }
            val request = builder.put(requestBody!!)
                    .tag(tag)
                    .build()
            return client.newBuilder().build()
                    .newCall(request)
        }

        /**
         * Same header and body rules as getPostCall, sent as a DELETE that carries a request body.
         */
        fun getDeleteCall(builder: Request.Builder): Call {
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            var requestBody: RequestBody? = null
            if (type == MediaTypeJSON) {
                if (commonBody.size != 0) {
                    body.putAll(commonBody)
                }
                val gson = GsonUtils.getGson().toJson(body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(type)
            } else if (type == MediaTypeDEFAULT) {
                val formBody = FormBody.Builder()
                for ((key, value) in commonBody) {
                    formBody.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in body) {
                    formBody.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = " + key + "; value = " + value)
                }
                requestBody = formBody.build()
            }
            val request = builder.delete(requestBody!!)
                    .tag(tag)
                    .build()
            return client.newBuilder().build()
                    .newCall(request)
        }

        /**
         * Interceptor that adds a token header, read from preferences under pref_key_token when it
         * is non-empty, and sends the request on as a POST with its form body.
         */
        private inner class HeaderBodyInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // The cast requires a FormBody. A JSON body or a missing body makes it throw, so
                // this interceptor fits only form-encoded requests.
                val formBody = request.body as FormBody
                val builder = request.newBuilder()
                // sp() is an extension from the common extentions package. A missing value
                // defaults to an empty string, which leaves the header off.
                val token = this.sp().getString("pref_key_token", "").toString()
                if (!TextUtils.isEmpty(token)) {
                    builder.header("token", token)
                }
                // header() replaces any existing token header, and post(formBody) keeps the
                // original form body while setting the method to POST.
                return chain.proceed(builder.post(formBody).build())
            }
        }
    }

    /**
     * Variant holder with the same setters and body rules as RequestParams. Its build supports
     * only POST and GET, its addBody requires non-null values, and it picks the body encoding with
     * a when expression.
     */
    class RequestParamsOher(val url: String, val requestType: String) {
        var tag: Any? = null
        val header: HashMap<String, Any> = HashMap()
        val body: HashMap<String, Any> = HashMap()
        var type: MediaType = MediaTypeJSON

        fun addHeader(key: String, value: Any): RequestParamsOher {
            header[key] = value
            return this
        }

        fun addHeaderAll(header: HashMap<String, Any>?): RequestParamsOher {
            if (header != null) {
                this.header.putAll(header)
            }
            return this
        }

        /**
         * Unlike RequestParams.addBody, this takes a non-null value, so no filtering happens.
         */
        fun addBody(key: String, value: Any): RequestParamsOher {
            body[key] = value
            return this
        }

        fun addBodyAll(body: HashMap<String, Any>?): RequestParamsOher {
            if (body != null) {
                this.body.putAll(body)
            }
            return this
        }

        fun withTag(tag: Any?): RequestParamsOher {
            this.tag = tag
            return this
        }

        fun withMediaType(type: MediaType): RequestParamsOher {
            this.type = type
            return this
        }

        /**
         * Only POST and GET are dispatched; a PUT or DELETE holder enqueues nothing and never
         * calls back.
         */
        inline fun <reified T> build(callback: OkHttpCallback<T>?) {
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = $requestType")
            if (requestType == "POST") {
                getPostCall(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure = $e")
                        GlobalScope.launch (Dispatchers.Main){
                            callback?.onFailure("-117", e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url ,response , T::class.java , callback)
                    }
                })
            } else if (requestType == "GET") {
                getGetCall(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure = $e")
                        GlobalScope.launch (Dispatchers.Main){
                            callback?.onFailure("-117", e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url ,response , T::class.java , callback)
                    }
                })
            }
        }

        /**
         * Same header order and body rules as RequestParams.getPostCall.
         */
        fun getPostCall(builder: Request.Builder): Call {
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")

            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            var requestBody: RequestBody? = null
            // The when matches type by equality against the two media types in order. It has no
            // else branch, so any other type leaves requestBody null and the assertion below
            // throws.
            when (type){
                MediaTypeJSON -> {
                    if (commonBody.size != 0) {
                        body.putAll(commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(body)
                    LogUtil.d(TAG, "gson = $gson")
                    requestBody = gson.toRequestBody(type)
                }
                MediaTypeDEFAULT -> {
                    val formBody = FormBody.Builder()
                    for ((key, value) in commonBody) {
                        formBody.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }
                    for ((key, value) in body) {
                        formBody.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = " + key + "; value = " + value)
                    }
                    requestBody = formBody.build()
                }
            }

            val request = builder.post(requestBody!!)
                    .tag(tag)
                    .build()
            return client.newBuilder().build()
                    .newCall(request)
        }

        fun getGetCall(builder: Request.Builder): Call {
            val sb = StringBuffer()
            sb.append(url)
            if (url.contains("?")) {
                if (sb.indexOf("?") != sb.length - 1) {
                    sb.append("&")
                }
            } else {
                sb.append("?")
            }
            if (commonBody.size != 0) {
                body.putAll(commonBody)
            }
            for ((key, value) in body) {
                sb.append(key)
                sb.append("=")
                sb.append(Uri.encode(value.toString()))
                sb.append("&")
            }
            if (sb.indexOf("&") != -1) {
                sb.deleteCharAt(sb.lastIndexOf("&"))
            } else if (sb.endsWith("?")) {
                sb.deleteCharAt(sb.length - 1)
            }
            LogUtil.i(TAG, "get url: $sb")
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
            }
            val request = builder.get().url(sb.toString())
                    .tag(tag)
                    .build()
            return client.newBuilder().build()
                    .newCall(request)
        }

        /**
         * Same token-adding interceptor as in RequestParams, and it also requires a form body.
         */
        private inner class HeaderBodyInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val formBody = request.body as FormBody
                val builder = request.newBuilder()
                val token = this.sp().getString("pref_key_token", "").toString()
                if (!TextUtils.isEmpty(token)) {
                    builder.header("token", token)
                }
                return chain.proceed(builder.post(formBody).build())
            }
        }
    }
}
