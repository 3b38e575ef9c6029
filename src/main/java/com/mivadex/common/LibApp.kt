/*
 * Sets up the application: on create it stores itself and its application context in static
 * fields. Subclasses call initInMainProcess themselves, since onCreate does not. That method
 * configures logging, ARouter, the XPopup accent colour and LitePal, cancels all notifications,
 * and sets up EasyHttp. It then copies a stored login token into the common headers of EasyHttp
 * and OkHttpUtils. The header step needs EasyHttp set up first.
 */
package com.mivadex.common

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.sp
import com.mivadex.common.utils.AndroidKTX
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.converter.SerializableDiskConverter
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.model.HttpHeaders
import org.litepal.LitePal
import org.litepal.tablemanager.callback.DatabaseListener
import javax.net.ssl.HttpsURLConnection

open class LibApp : Application() {

    companion object {
        private const val TAG = "LibApp"
        /**
         * Both fields are lateinit, so reading them before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: LibApp
        @JvmStatic
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        context = applicationContext
    }

    protected fun initInMainProcess() {
        initAndroidKTX()
        initAndroidKTX()


        val time1 = System.currentTimeMillis()
        ARouter.init(this);
        val time2 = System.currentTimeMillis()
        LogUtil.d(TAG, " ARouter.init(this) cost = ${time2 - time1}")
        XPopup.setPrimaryColor(resources.getColor(R.color.colorAccent))

        initLitePal()

        //取消所有通知
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        initEasyHttp()

        // If no token is stored, the default "" fails the isEmpty check and no extra headers are
        // added. A non-empty token is added to both HTTP clients here, after initEasyHttp has
        // already created the EasyHttp instance.
        val token = sp().getString("pref_key_token", "").toString()
        if (!TextUtils.isEmpty(token)) {
            val headers = HttpHeaders()
            headers.put("token", UserInfoMgr.token)
            EasyHttp.getInstance().addCommonHeaders(headers)
            OkHttpUtils.addCommonHeader("token", token)
        }
    }

    private fun initAndroidKTX() {
        AndroidKTX.init(this, false, "tdylapp", "tdylapp")
        // 配置 LogUtils
        LogUtils.getConfig().setBorderSwitch(false)
        LogUtils.getConfig().isLogHeadSwitch = false
    }

    private fun initEasyHttp() {
        EasyHttp.init(this)
        val headers = HttpHeaders()
        // When no token is stored this header value is "", and it is still added as a common
        // header below.
        headers.put("token", sp().getString("pref_key_token", "").toString())

        // Caching is off through NO_CACHE, but the cache time, converter, size limit (100 * 1024 *
        // 1024 = 104,857,600 bytes) and version are still configured on the instance.
        EasyHttp.getInstance()
                .debug("EasyHttp", false)
                .setReadTimeOut(1000000)
                .setWriteTimeOut(1000000)
                .setConnectTimeout(1000000)
                .setRetryCount(3)
                //网络不好自动重试3次
                .setRetryDelay(500)
                //每次延时500ms重试
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setCacheDiskConverter(SerializableDiskConverter())
                //默认缓存使用序列化转化
                .setCacheMaxSize(100 * 1024 * 1024)
                .setCacheVersion(1)
                .setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .addCommonHeaders(headers)
    }

    private fun initLitePal() {
        LitePal.initialize(this);
        // Both callbacks are empty, so creating or upgrading the database adds no steps beyond
        // LitePal's own.
        LitePal.registerDatabaseListener(object : DatabaseListener {
            override fun onCreate() {
            }

            override fun onUpgrade(oldVersion: Int, newVersion: Int) {
            }
        })
    }

}
