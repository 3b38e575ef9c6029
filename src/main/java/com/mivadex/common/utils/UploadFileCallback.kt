/*
 * Handles an OkHttp upload response by reading its JSON body and routing it, by its integer "code"
 * field, to one of the upload result functions along with the given callback. Each outcome is
 * posted to the main dispatcher, since OkHttp calls these methods off the main thread.
 */
package com.mivadex.common.utils

import android.util.Log
import com.mivadex.common.interfaces.OkHttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class UploadFileCallback (private val callback: OkHttpCallback<Any?>): Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.d(OkHttpUtils.TAG,"onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            uploadFileOnFailure(callback, e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // The response is closed here because the early return skips the finally block below.
            response.close()
            return
        }
        // The body is read in full once here, since string() consumes it; the same text is then
        // parsed as a JSONObject for the code and by Gson for the result.
        val res: String = response.body!!.string()
        LogUtil.d(OkHttpUtils.TAG,"result=$res")
        try {
            val json = JSONObject(res)
            Log.e("httpp", json.toString())
            val code = json.getInt("code")
            // Codes 200 and 301 both pass the whole body, deserialized by Gson, to different
            // functions; any other code passes the code and the "msg" field instead.
            when (code) {
                200 -> {
                    val result = GsonUtils.getGson().fromJson(res, Any::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        uploadFileOnResponse1(callback, result)
                    }
                }
                301 -> {
                    val result = GsonUtils.getGson().fromJson(res, Any::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        uploadFileOnResponse2(callback, result)
                    }
                }
                else -> {
                    val msg = json.optString("msg")
                    GlobalScope.launch(Dispatchers.Main) {
                        uploadFileOnResponse3(callback, code, msg)
                    }
                }
            }
        } catch (e: JSONException) {
            // A body that is not a JSON object, or has no integer "code", is logged and goes to
            // uploadFileOnFailure.
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = ${e.message}")
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                uploadFileOnFailure(callback, IOException(e))
            }
        }finally {
            // Releases the response on every path through the try block.
            response.close()
        }
    }
}
