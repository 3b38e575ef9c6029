/*
 * Handles the reply to an Excel test upload: it parses the body as JSON, chooses an outcome from
 * its integer "code", and reports it to the optional OkHttpCallback. OkHttp calls onFailure and
 * onResponse off the main thread, so each notification is posted with Dispatchers.Main. Codes 200
 * and 301 are mapped to an ImageBean by Gson and sent to onSuccess. Other codes go to onError with
 * "msg" and are also shown as a toast.
 */
package com.mivadex.tdylapp.workbenches.ui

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

/**
 * excel测试 文件上传回调
 */
class ExcelTestUploadCallback(private val callback: OkHttpCallback<ImageBean>?) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call is dropped without telling the callback.
        if (call.isCanceled()) return
        LogUtil.d(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // The finally block below is not reached on this path, so the response is closed here.
            response.close()
            return
        }
        val body = response.body
        // string() consumes the body, so the text is kept in result and parsed twice: once by
        // JSONObject for the code, and once by Gson for the bean.
        val result = body!!.string()
        LogUtil.d(OkHttpUtils.TAG, "result=$result")
        try {
            val jObj = JSONObject(result)
            Log.e("httpp",jObj.toString())
            val resCode: Int = jObj.getInt("code")
            when (resCode) {
                // For example, a body of {"code":301,...} takes the same path as 200 and ends in
                // onSuccess.
                200 -> {
                    //正常
                    val videoResultBean = GsonUtils.gson.fromJson(result, ImageBean::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(videoResultBean)
                    }
                }
                301 -> {
                    //正常
                    val videoResultBean = GsonUtils.gson.fromJson(result, ImageBean::class.java)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onSuccess(videoResultBean)
                    }
                }
                else -> {
                    //异常
                    val msg = jObj.optString("msg")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onError(resCode, msg)
                        ToastUtils.showShort(msg)
                    }
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON or a missing or non-integer "code" ends here, and the callback's
            // onFailure is notified.
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = ${e.message}")
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                callback?.onFailure(IOException(e))
            }
        } catch (e: JsonParseException) {
            // Gson can throw here when the JSON is valid but does not fit ImageBean, and the
            // caller sees that as onFailure.
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                callback?.onFailure(IOException(e))
            }
        } finally {
            // This runs after every branch of the try, so a response that reaches the try is
            // closed exactly once.
            response.close()
        }
    }
}
