/*
 * Launches ExamineActivity from the work fragment on a click, skipping clicks that come within
 * time milliseconds of the last accepted one unless the target view is Checkable.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.tdylapp.workbenches.ui.ExamineActivity

/**
 * 审批点击事件
 */
class ExamineClickListener(private val target: View , private val time: Long , private val fragment: WorkFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()
        //超过间隔时间，或者view是Checkable，都可进入
        if (curTime - target.lastClickTime > time || target is Checkable) {
            // Only accepted clicks move this mark, so with time 1000 a click 400 ms after it is
            // dropped.
            target.lastClickTime = curTime
            val intent = Intent()
            intent.setClass(fragment.requireContext(), ExamineActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
