// Stand-in for the UltimateBarX library (not served by Maven Central): the entry points this app calls.
package com.zackratos.ultimatebarx.library

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.library.operator.Operator

object UltimateBarX {
    @JvmStatic
    fun with(activity: FragmentActivity): Operator = Operator { activity }

    /** The fragment's activity is looked up when a bar is applied. */
    @JvmStatic
    fun with(fragment: Fragment): Operator = Operator { fragment.requireActivity() }
}
