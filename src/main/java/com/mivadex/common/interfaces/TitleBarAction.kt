package com.mivadex.common.interfaces

import android.view.View
import android.view.ViewGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * A screen with a TitleBar somewhere in its content; its clicks reach the listener methods.
 */
interface TitleBarAction : OnTitleBarListener {

    fun getTitleBar(): TitleBar?

    override fun onLeftClick(v: View) {}

    override fun onTitleClick(v: View) {}

    override fun onRightClick(v: View) {}

    /** The first TitleBar found in the view tree below group, depth first. */
    fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        if (group == null) return null
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is TitleBar) return view
            if (view is ViewGroup) obtainTitleBar(view)?.let { return it }
        }
        return null
    }
}
