/*
 * Routes the JSON reply of a request to an OkHttpCallback for ImageBean, with the integer code
 * field choosing the path. Codes 200 and 301 are parsed with Gson and passed to onSuccess. Any
 * other code goes to onError with its msg and also shows a toast. Network and parse failures reach
 * onFailure through FilingFailureNotifier1, and every callback runs in a GlobalScope coroutine on
 * Dispatchers.Main.
 */
package com.mivadex.tdylapp.home.ui

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.GsonUtils
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.home.bean.ImageBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class UploadCallback  (private val callback: OkHttpCallback<ImageBean>?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }

        LogUtil.d(OkHttpUtils.TAG, "onFailure:" + e.message)
        // 使用协程切换到主线程
        GlobalScope.launch(Dispatchers.Main) {
            FilingFailureNotifier1(callback, e)()
        }
    }

    override fun onResponse(call: Call, response: Response) {

        if (call.isCanceled()) {
            response.close()
            return
        }

        // The body is read once into a string, so the JSONObject check and the Gson parse both use
        // the same text.
        val result: String = response.body!!.string()
        LogUtil.d(OkHttpUtils.TAG, "result=$result")
        try {
            val jsonObject = JSONObject(result)
            Log.e("httpp", jsonObject.toString())
            val code = jsonObject.getInt("code")
            // For example, a reply of {"code":500,"msg":"busy"} takes the else branch, which calls
            // onError(500, "busy") and shows a "busy" toast.
            when (code) {
                200 -> {
                    val imageBean = GsonUtils.getGson().fromJson(result, ImageBean::class.java)
                    // 使用协程切换到主线程
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(imageBean)
                    }
                }
                // A 301 reply is treated exactly like a 200.
                301 -> {
                    val imageBean = GsonUtils.getGson().fromJson(result, ImageBean::class.java)
                    // 使用协程切换到主线程
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(imageBean)
                    }
                }
                else -> {
                    // Unlike getString, optString does not throw when msg is missing.
                    val msg = jsonObject.optString("msg")
                    // 使用协程切换到主线程
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onError(code, msg)
                        ToastUtils.showShort(msg)
                    }
                }
            }
        } catch (e: JSONException) {

            // A body that is not JSON or lacks an integer code is logged and reported as a failure.
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = " + e.message)
            e.printStackTrace()
            // 使用协程切换到主线程
            GlobalScope.launch(Dispatchers.Main) {
                // Wrapping the JSONException in an IOException fits the onFailure signature and
                // keeps the original cause.
                FilingFailureNotifier1(callback, IOException(e.message, e))()
            }
        } catch (e: JsonParseException) {
            // Gson raises JsonParseException when the body does not fit ImageBean, and that case
            // takes the same failure route.
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                FilingFailureNotifier1(callback, IOException(e.message, e))()
            }
        }finally {
            // The response is closed on every path through the try, including both caught
            // exceptions.
            response.close()
        }
    }
}
