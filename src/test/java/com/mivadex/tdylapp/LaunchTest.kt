/*
 * Drives the app's entry under Robolectric, from the launcher intent the manifest resolves to,
 * through the privacy consent dialog that SplashActivity shows on first run, to the screens each
 * answer leads to. Each test calls launch() first and then privacyDialog(), which takes the dialog
 * shown last. The order matters because the dialog exists only after setup() has run the splash.
 * The consent is kept in privacy preferences under pref_key_is_first_enter_app. The last test sets
 * that flag beforehand, so the splash skips the dialog and, once the looper clock moves on, opens
 * login or main depending on signIn().
 */
package com.mivadex.tdylapp

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.utils.SPUtils
import com.mivadex.user.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/** The launcher, the privacy consent and the agreement texts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest : AppTest() {

    /** Starts the manifest's launcher activity as a device would. */
    private fun launch(): SplashActivity {
        // The intent is resolved through the package manager rather than by naming the class, so
        // the test checks the manifest's launcher entry; the !! fails the test if the package
        // declares none.
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume with this intent, so
        // whatever the splash does in those steps has run when it is returned.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Takes the dialog Robolectric recorded last and fails unless it is still showing; call it
     * only after launch(), since ShadowDialog knows only dialogs already created.
     */
    private fun privacyDialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

    /** The start: prints what the screen shows and writes target/screen.png. */
    @Test
    fun firstRunShowsThePrivacyDialog() {
        val splash = launch()
        val dialog = privacyDialog()
        val shown = dialog.window!!.decorView
        // texts() gives the strings found in the dialog's view tree. The two button labels are
        // matched whole, while the two agreement titles are matched as substrings of one longer
        // sentence.
        val lines = texts(shown)
        println("== screen: " + splash.javaClass.simpleName + " with the privacy dialog")
        lines.forEach { println(it) }
        assertTrue(lines.contains("同意") && lines.contains("不同意"))
        assertTrue(lines.any { it.contains("《服务协议》") && it.contains("《隐私协议》") })

        // The screenshot composes two trees: the activity's decor view sets the bitmap size and is
        // drawn first, then the dialog's own window decor is drawn on top, because a dialog lives
        // in a separate window that root.draw never reaches.
        val root = splash.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Black at alpha 100 of 255 over the activity imitates the dim behind a dialog.
        canvas.drawColor(Color.argb(100, 0, 0, 0))
        // Centers the dialog: with a 1080-wide root and a 900-wide dialog, the x offset is (1080 -
        // 900) / 2 = 90, and the height is handled the same way.
        canvas.translate((root.width - shown.width) / 2f, (root.height - shown.height) / 2f)
        shown.draw(canvas)
        File("target").mkdirs()
        // PNG is lossless, so the quality value 100 has no effect; use closes the stream even if
        // compress throws.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun agreeingOpensLoginAndIsRemembered() {
        val splash = launch()
        // Agreeing must do three things, each checked below: start LoginActivity, finish the
        // splash, and store true under the same key the later-runs test sets to skip the dialog.
        privacyDialog().findViewById<TextView>(R.id.tvAgree).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals(true, SPUtils.getPrivacy(splash, "pref_key_is_first_enter_app", false))
    }

    @Test
    fun disagreeingClosesTheApp() {
        val splash = launch()
        // Disagreeing finishes the splash, and a null nextStartedActivity shows that no screen
        // follows.
        privacyDialog().findViewById<TextView>(R.id.tvCancel).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun theDialogsLinkOpensTheServiceAgreementText() {
        val splash = launch()
        val text = privacyDialog().findViewById<TextView>(R.id.tv_1).text as Spanned
        // Calls the first ClickableSpan in the dialog text directly, with the decor view as its
        // widget, so the link is exercised without locating where it is drawn.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(splash.window.decorView)
        // The start is read from the application's shadow, not the activity's, so this assertion
        // expects the span to start the screen through the application context.
        val started = shadowOf(splash.application).nextStartedActivity
        assertEquals("user_msg", started.getStringExtra("intent_key_into_type"))
        // The policy screen is built from the very intent the link started, so its user_msg extra
        // decides which text it loads.
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, started).setup().get()
        val web = policy.findViewById<WebView>(R.id.webView)
        // The WebView's content is loaded after setup() returns, so the test waits until
        // Robolectric has recorded a loadDataWithBaseURL call before reading its data.
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("服务"))
        assertTrue(policy.texts().contains("服务协议"))
    }

    @Test
    fun laterRunsGoToLoginOrWithATokenToMain() {
        val app = RuntimeEnvironment.getApplication()
        // Setting the consent flag beforehand makes the splash skip the dialog; the two-second
        // idle then moves the main looper's clock so that delayed posts from the splash run.
        SPUtils.putPrivacy(app, "pref_key_is_first_enter_app", true)
        var splash = launch()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // With a token from signIn(), the same start leads to MainActivity instead of login.
        signIn()
        splash = launch()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(UserInfoMgr.token.isNotEmpty())

        // left during the wait: once the screen is gone nothing opens
        val left = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Finishing and destroying come before idleFor; idling first would let a delayed start
        // fire while the screen still existed.
        left.get().finish()
        left.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(null, shadowOf(left.get()).nextStartedActivity)
    }
}
