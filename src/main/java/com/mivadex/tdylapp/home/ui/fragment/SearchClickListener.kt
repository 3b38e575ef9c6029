/*
 * Runs the work fragment's search on a click, using the same click throttling, by saving the edit
 * box text into fragment.str and reloading the list with it and the fragment's current type.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime

/**
 * 搜索点击事件
 */
class SearchClickListener(private val target: View , private val time: Long , private val fragment: WorkFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()
        //超过间隔时间，或者view是Checkable，都可进入
        if (curTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = curTime
            fragment.str = fragment.binding.edt.text.toString()
            fragment.getData(fragment.str, fragment.type)
        }
    }
}
