/*
 * On a throttled click, shows an XPopup center list built from activity.ldgxListData, with the
 * choice handled by LaborSelectListener, and then closes inviteDialog.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.lxj.xpopup.XPopup
import com.mivadex.common.extentions.lastClickTime

class SelectRelationClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: InfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A click passes when more than time ms have elapsed since lastClickTime, and always
        // passes for a Checkable view.
        if (currentTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTime
            // Any view that is not a RelativeLayout throws ClassCastException here.
            singleClick as RelativeLayout

            //选择劳动关系 对话框
            XPopup.Builder(activity)
                .asCenterList(
                    "选择劳动关系",
                    activity.ldgxListData.toTypedArray(),
                    LaborSelectListener(activity)
                ).show()
            activity.inviteDialog?.dismiss()

        }
    }
}
