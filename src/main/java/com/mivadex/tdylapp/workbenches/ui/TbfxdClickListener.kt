package com.mivadex.tdylapp.workbenches.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.lastClickTime

/**
 * The 风险点 row of the "more" dialog (MoreClickListener): closes the dialog and opens this staff
 * member's risk points, as DetailClickListener does from the floating button.
 */
class TbfxdClickListener(
    private val target: View,
    private val time: Long,
    private val activity: InfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = nowTime
            activity.inviteDialog?.dismiss()
            val intent = Intent()
            intent.setClass(activity, RiskPointHandlingDetailsActivity::class.java)
            intent.putExtra("intent_key_into_type", "all")
            intent.putExtra("intent_key_into_id", activity.id)
            activity.startActivity(intent)
        }
    }
}
