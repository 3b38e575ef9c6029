/*
 * On a debounced click, builds and shows a Dialog of extra staff actions and stores it in
 * activity.inviteDialog. When activity.islz is true, the dialog uses dialog_info_more_lz and wires
 * only rlDel, to DeleteStaffClickListener. Otherwise dialog_info_more wires rlTbfxd to
 * TbfxdClickListener, rlXGLDGX to SelectRelationClickListener and rlDel to
 * DeleteStaffClickListener. Each inner listener gets an 800 ms debounce.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.tdylapp.R

class MoreClickListener(
    private val target: View,
    private val time: Long,
    private val activity: InfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Example with time 800: if the last accepted click was at 1000 ms, a click at 1500 is
        // ignored and one at 1900 runs. Checkable views always pass.
        if (nowTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = nowTime

            if (activity.islz) {
                // A fresh Dialog is built on each accepted click and replaces whatever
                // inviteDialog held before.
                activity.inviteDialog = Dialog(activity, R.style.messageMoreDialog)
                activity?.inviteDialog?.setContentView(R.layout.dialog_info_more_lz)
                // In this branch rlTbfxd holds the rlDel view from the lz layout.
                val rlTbfxd = activity?.inviteDialog?.findViewById<RelativeLayout>(R.id.rlDel)

                // The ?. call skips its argument when the lookup returned null, so the as View
                // cast only runs on a found view.
                rlTbfxd?.setOnClickListener(
                    DeleteStaffClickListener(
                        rlTbfxd as View, 800, activity
                    )
                )

                val dialogWindow = activity?.inviteDialog?.getWindow()
                dialogWindow?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                val lp = dialogWindow?.getAttributes() //获取对话框当前的参数值


                dialogWindow?.setAttributes(lp)
                activity?.inviteDialog?.show()

            } else {

                activity.inviteDialog = Dialog(activity, R.style.messageMoreDialog)
                activity?.inviteDialog?.setContentView(R.layout.dialog_info_more)
                val rlTbfxd = activity?.inviteDialog?.findViewById<RelativeLayout>(R.id.rlTbfxd)
                val rlXGLDGX = activity?.inviteDialog?.findViewById<RelativeLayout>(R.id.rlXGLDGX)
                val rlDel = activity?.inviteDialog?.findViewById<RelativeLayout>(R.id.rlDel)

                rlTbfxd?.setOnClickListener(
                    TbfxdClickListener(
                        rlTbfxd as View, 800, activity
                    )
                )
                rlXGLDGX?.setOnClickListener(
                    SelectRelationClickListener(
                        rlXGLDGX as View, 800, activity
                    )
                )
                rlDel?.setOnClickListener(
                    DeleteStaffClickListener(
                        rlDel as View, 800, activity
                    )
                )

                val dialogWindow = activity?.inviteDialog?.getWindow()
                // Unlike the islz branch, this dialog sits at bottom-start rather than
                // bottom-centered.
                dialogWindow?.setGravity(Gravity.BOTTOM or Gravity.START)
                val lp = dialogWindow?.getAttributes() //获取对话框当前的参数值


                dialogWindow?.setAttributes(lp)
                activity?.inviteDialog?.show()
            }
        }
    }
}
