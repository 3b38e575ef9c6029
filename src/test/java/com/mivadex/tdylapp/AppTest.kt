package com.mivadex.tdylapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.user.UserLoginMgr
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Robolectric's runner, which first starts the backend replacement in stubs/server, once per test
 * JVM and before any app class loads, and points URLConstants at it (system property
 * tdylapp.server). Each SMS code the server prints is kept as the system property
 * tdylapp.sms.<mobile>.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            if (System.getProperty("tdylapp.server") == null) startServer()
        }

        private fun startServer(): String {
            val process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0")
                .redirectError(java.io.File("target/server.log")).start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val out = process.inputStream.bufferedReader()
            val url = out.readLine().substringAfter("listening on ").trim()
            System.setProperty("tdylapp.server", url)
            Thread {
                out.forEachLine { line ->
                    val words = line.split(" ")
                    if (words.size == 3 && words[0] == "SMS") System.setProperty("tdylapp.sms." + words[1], words[2])
                }
            }.apply { isDaemon = true }.start()
            return url
        }
    }
}

/** Base of the app's tests. */
@RunWith(AppTestRunner::class)
abstract class AppTest {

    companion object {
        const val HR = "13800000001"
        const val BOSS = "13800000002"
        const val PASSWORD = "123456"
    }

    val server: String get() = System.getProperty("tdylapp.server")!!

    @Before
    fun resetEventBus() {
        // EventBus.getDefault() outlives each test's activities; every test starts with a new one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // and ToastUtil's toast, which drops a text shown again within 2 s
        com.mivadex.common.utils.ToastUtil.toast = null
        // so does the photo picker's last tap, which Robolectric's clock (restarting near 0) would
        // take for a double tap
        Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.set(null, -10_000L)
    }

    /**
     * On a device ARouter.init finds arouter-api's own route tables (its interceptor and autowired
     * services) by scanning the APK's dex files, which a JVM host lacks: they are loaded here as
     * that scan would, and init's last step runs again.
     */
    @Before
    fun loadArouterOwnRoutes() {
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        fun index(name: String) = warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null)
        fun load(table: String, into: Any?) {
            val loader = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$" + table).getDeclaredConstructor().newInstance()
            loader.javaClass.getMethod("loadInto", Map::class.java).invoke(loader, into)
        }
        load("Root\$\$arouterapi", index("groupsIndex"))
        load("Providers\$\$arouterapi", index("providersIndex"))
        val arouter = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        arouter.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        // ARouter initialises once per process; each test has a new application
        arouter.getDeclaredField("mContext").apply { isAccessible = true }.set(null, org.robolectric.RuntimeEnvironment.getApplication())
    }

    /** Runs the main looper until cond holds: replies arrive on OkHttp's threads. */
    fun waitUntil(timeoutMs: Long = 20_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The code the server last sent to mobile, waiting for it to arrive. */
    fun smsCode(mobile: String): String {
        var code: String? = null
        waitUntil { System.getProperty("tdylapp.sms.$mobile")?.also { code = it } != null }
        System.clearProperty("tdylapp.sms.$mobile")
        return code!!
    }

    /** Signs in through the app's own login manager, as the login screen does. */
    fun signIn(mobile: String = HR) {
        UserInfoMgr.token = ""
        UserInfoMgr.role = "" // the home tab tells it once signed in
        UserLoginMgr.getInstance().pwdLogin(mobile, PASSWORD, true)
        waitUntil { UserInfoMgr.token.isNotEmpty() }
    }

    /** A request to the server outside the app, for a tester's controls such as /admin/release. */
    fun serverPost(path: String, json: String): String {
        val c = URL(server + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** The text of the last toast, from ToastUtil or from blankj's ToastUtils. */
    fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        val text = ShadowToast.getTextOfLatestToast()?.toString()
        return if (!text.isNullOrEmpty()) text else toast.view?.let { texts(it).joinToString(" ") }
    }

    /** Waits for a toast with this text. */
    fun awaitToast(text: String) = waitUntil { latestToast() == text }

    /** A click after the app's 800 ms guard against double clicks has passed. */
    fun View.clickAgain() {
        Thread.sleep(850)
        performClick()
    }

    /** Clicks the visible view under root that shows this text. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        assertTrue("no \"$text\" on screen", find(root)?.performClick() == true)
    }

    /** The top popup or dialog, shown. */
    fun topDialog(): android.app.Dialog {
        shadowOf(Looper.getMainLooper()).idle()
        return org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }
    }

    /** Waits until the app starts this activity, and gives its intent, which the manifest must resolve as a device's would. */
    fun assertStarted(activity: Class<*>): android.content.Intent {
        var intent: android.content.Intent? = null
        waitUntil { startedActivity()?.takeIf { it.component?.className == activity.name }?.also { intent = it } != null }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        assertTrue("${activity.name} is not in the manifest", app.packageManager.resolveActivity(intent!!, 0) != null)
        return intent!!
    }

    /** The next activity the app started, from an activity or from the application context. */
    fun startedActivity(): android.content.Intent? =
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The texts a person sees under view, in drawing order. */
    fun texts(view: View): List<String> {
        val all = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) all.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return all
    }

    fun Activity.texts() = texts(window.decorView)
}
