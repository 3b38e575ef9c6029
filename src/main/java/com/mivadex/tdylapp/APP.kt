/*
 * Sets up the application process. On create it stores the application context and instance in
 * companion fields, and only in the main process it runs the library's main-process setup,
 * registers navigation routes and gives the login manager the context. The uncaught-exception
 * handler is installed in every process. Memory callbacks pass trim levels to Glide, resource
 * lookups go through a font-scale helper, and a logout event sends the user to the login screen.
 */
package com.mivadex.tdylapp

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Process

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mivadex.common.LibApp
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.common.ActivityStackManager
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.Utils
import com.mivadex.common.widgets.AppUtils
import com.mivadex.user.UserLoginMgr
import com.mivadex.user.ui.LoginActivity

import io.socket.client.Socket

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class APP : LibApp() {
    var socket: Socket? = null
    var isF = false
    val TAG = "APP"
    private val lock = Any()

    override fun onCreate() {
        super.onCreate()
        // These are assigned before anything else, because the crash handler and onEvent both
        // start activities through context.
        context = applicationContext
        app = this
        // The crash handler below sits outside this check, so secondary processes get it too.
        if (Utils.isMainProcess(this)) {
            super.initInMainProcess()
            registerRoutes()
            UserLoginMgr.getInstance().initContext(context)
        }
        initCrashHandler()

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Once the UI is hidden the whole Glide memory cache is cleared; trimMemory still runs
        // afterwards for every level, including this one.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }

        Glide.get(this)
            .trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        Glide.get(this).clearMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        // Reading resources calls the getResources override below, so the base resources pass
        // through FontCompatUtils again.
        if (Utils.FontCompatUtils.shouldChangeFontScale(newConfig)) {
            resources
        }

        super.onConfigurationChanged(newConfig)
    }


    /**
     * Every resources lookup on the application goes through this helper, not only the one in
     * onConfigurationChanged.
     */
    override fun getResources(): Resources {
        return Utils.FontCompatUtils.getResources(super.getResources())
    }

    /**
     * Runs on the main thread when an event is delivered; only code 7 is acted on, and any other
     * code is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        val code = messageEvent.code
        LogUtil.d(TAG, "onEvent code = $code")
        when (code) {
            7 -> { //退出登录
                AppUtils.logout()
                val intent = Intent(context, LoginActivity::class.java)
                // NEW_TASK is required because the application context, not an activity, starts
                // this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                ActivityStackManager.getInstance().finishAllActivities()//关闭所有Activity
            }
        }
    }

    /**
     * The two paths the screens navigate by. ARouter finds route tables through annotation
     * processing, which this build does not run, so they are added here.
     */
    private fun registerRoutes() {
        // Each group name matches the first segment of its path: "app" for /app/..., "user" for
        // /user/....
        ARouter.getInstance().addRouteGroup { it["/app/home/ui/MainActivity"] =
            RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/app/home/ui/MainActivity", "app", -1, Int.MIN_VALUE) }
        ARouter.getInstance().addRouteGroup { it["/user/ui/LoginActivity"] =
            RouteMeta.build(RouteType.ACTIVITY, LoginActivity::class.java, "/user/ui/LoginActivity", "user", -1, Int.MIN_VALUE) }
    }

    /**
     * An uncaught error on any thread opens CrashActivity with its stack trace, then ends the broken
     * process; the crash screen comes up in a fresh one.
     */
    private fun initCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            val intent = Intent(context, CrashActivity::class.java)
            intent.putExtra(CrashActivity.STACK_TRACE, e.stackTraceToString())
            // CLEAR_TASK removes any existing task, so the crash screen starts alone.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            // Killing the process right after startActivity means no other default handler runs
            // for this error.
            Process.killProcess(Process.myPid())
        }
    }

    companion object {
        /**
         * Reading either field before onCreate has set it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var app: LibApp
        const val SourcePayPasswordSetting = 0 //设置新密码 页面进入的Source
        /**
         * Starts at -1, which is outside the 0 to 8 range of the Source constants.
         */
        var curSource: Int = -1

        const val SourceMainActivity = 1
        const val SourceBuyCouponActivity = 2 //购买消费券
        const val SourcePay2SellerActivity = 3 //直接付款给卖家 页面进入的Source
        const val SourcePay2SellerScanActivity = 4 //直接付款给卖家扫码 页面进入的Source
        const val SourceMaterielHomeDetailsActivity = 5  //物料详情
        const val SourceAccountBalanceActivity = 6  //账户余额
        const val SourceWithdrawForNormalActivity = 7  //账户余额-普通号
        const val SourceSellerCentreWithdrawActivity = 8  //账户余额-商家号
    }

}
