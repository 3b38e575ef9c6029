// Stand-in for the UltimateBarX library (not served by Maven Central): applies a BarConfig to an activity's window.
package com.zackratos.ultimatebarx.library.operator

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.library.bean.BarConfig

class Operator internal constructor(private val activity: () -> FragmentActivity) {
    private var cfg = BarConfig.newInstance()

    fun fitWindow(fitWindow: Boolean): Operator = apply { cfg.fitWindow(fitWindow) }

    fun light(light: Boolean): Operator = apply { cfg.light(light) }

    fun color(color: Int): Operator = apply { cfg.color(color) }

    fun colorRes(colorRes: Int): Operator = apply { cfg.colorRes(colorRes) }

    fun transparent(): Operator = apply { cfg.transparent() }

    /** Uses the given config from now on (later changes to it are seen too). */
    fun config(config: BarConfig): Operator = apply { cfg = config }

    fun applyStatusBar() {
        val act = activity()
        val window = act.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = colorOf(act)
        var flags = window.decorView.systemUiVisibility
        flags = if (cfg.lightOn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        flags = if (cfg.fit) flags and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        else flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flags
    }

    fun applyNavigationBar() {
        val act = activity()
        val window = act.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = colorOf(act)
        var flags = window.decorView.systemUiVisibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = if (cfg.lightOn) flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        flags = if (cfg.fit) flags and View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv()
        else flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flags
    }

    private fun colorOf(act: FragmentActivity): Int =
        if (cfg.colorResId != 0) ContextCompat.getColor(act, cfg.colorResId) else cfg.colorValue
}
