// Stand-in for the UltimateBarX library (not served by Maven Central): the settings of a status or navigation bar.
package com.zackratos.ultimatebarx.library.bean

import android.graphics.Color

class BarConfig {
    internal var fit = false
    internal var lightOn = false
    internal var colorValue = Color.TRANSPARENT
    internal var colorResId = 0
    internal var transparentOn = false

    fun fitWindow(fitWindow: Boolean): BarConfig = apply { fit = fitWindow }

    fun light(light: Boolean): BarConfig = apply { lightOn = light }

    fun color(color: Int): BarConfig = apply { colorValue = color; colorResId = 0; transparentOn = false }

    fun colorRes(colorRes: Int): BarConfig = apply { colorResId = colorRes; transparentOn = false }

    fun transparent(): BarConfig = apply { transparentOn = true; colorValue = Color.TRANSPARENT; colorResId = 0 }

    companion object {
        @JvmStatic
        fun newInstance(): BarConfig = BarConfig()
    }
}
