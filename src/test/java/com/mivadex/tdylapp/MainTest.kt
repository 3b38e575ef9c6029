/*
 * Checks the main shell after signIn(): the three bottom-navigation tabs and the pager page each
 * one selects, the update dialog offered when the test server announces a higher release, and the
 * return to login when requests carry an expired token. The release test changes server state
 * through /admin/release and restores version 8 in finally, because the settings test expects the
 * app's own 1.0.8 to be the latest. Each test builds its main screen fresh with mainScreen().
 */
package com.mivadex.tdylapp

import android.app.DownloadManager
import android.view.View
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.user.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The main shell, the forced update, and the logout on an expired token. */
class MainTest : AppTest() {

    /**
     * Built without an intent; setup() takes it through create, start and resume.
     */
    private fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun threeTabsSwitchThePages() {
        signIn()
        val main = mainScreen()
        val menu = main.binding.bottomNavigationView.menu
        // The titles are read in menu order, which fixes the pager index each item must select
        // below: mine 2, work 1, main 0.
        assertEquals(listOf("首页", "工作台", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Setting selectedItemId runs the navigation listener as a tap would, and the pager must
        // follow.
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_mine
        assertEquals(2, main.binding.myPager.currentItem)
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_work
        assertEquals(1, main.binding.myPager.currentItem)
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_main
        assertEquals(0, main.binding.myPager.currentItem)
    }

    @Test
    fun aHigherVersionOnTheServerIsDownloadedOnceAllowed() {
        // Raises the server's release to versionCode 9, above the app's own, so the main screen
        // offers an update once it checks.
        serverPost("/admin/release", """{"versionCode": 9, "appVersion": "1.0.9"}""")
        try {
            signIn()
            val main = mainScreen()
            // Waits for a dialog that holds the update button, since the version check answers
            // some time after the screen starts.
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_update_update) != null }
            val dialog = topDialog()
            assertTrue(texts(dialog.window!!.decorView).contains("V1.0. 9"))
            val update = dialog.findViewById<View>(R.id.tv_update_update)
            val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
            update.performClick()
            // The first tap comes before the install and storage permissions are granted, so it
            // must not queue any download.
            assertEquals(0, downloads.requestCount)
            // Grants both permissions on the application shadow, so the second tap gets past the
            // checks and queues exactly one DownloadManager request.
            shadowOf(main.application).grantPermissions(
                "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.MANAGE_EXTERNAL_STORAGE")
            update.performClick()
            assertEquals(1, downloads.requestCount)
            // the server answers the download with the offered version's package
            val apk = java.util.zip.ZipInputStream(URL(shadowOf(downloads.getRequest(0)).uri.toString()).openStream())
            // The offered package is read as a zip whose first entry is version.json with
            // versionCode 9, which ties the download to the announced release.
            assertEquals("version.json", apk.nextEntry!!.name)
            assertTrue(apk.bufferedReader().readText().contains("\"versionCode\": 9"))
        } finally {
            // Restores version 8 even when an assertion fails, because the settings test expects
            // its version to be the latest.
            serverPost("/admin/release", """{"versionCode": 8, "appVersion": "1.0.8"}""")
        }
    }

    @Test
    fun anExpiredTokenLogsOutToTheLoginScreen() {
        signIn()
        // Replacing the common token header makes the main screen's requests fail authentication.
        // The screen must then clear UserInfoMgr.token, start LoginActivity and finish itself.
        OkHttpUtils.addCommonHeader("token", "expired")
        val main = mainScreen()
        assertStarted(LoginActivity::class.java)
        assertEquals("", UserInfoMgr.token)
        assertTrue(main.isFinishing)
    }
}
