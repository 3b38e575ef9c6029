/*
 * Centered popup offering two approval choices; tapping either region closes the popup and hands a
 * status string to the listener supplied at construction.
 */
package com.mivadex.tdylapp.widget

import android.content.Context
import android.widget.RelativeLayout
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.R

class DialogExamine (context: Context,listener: OnConfirmListener) : CenterPopupView(context) {

    val listener = listener
    private var rlSPBTG: RelativeLayout? = null//审批不通过
    private var rlSPTG: RelativeLayout? = null//审批通过

    interface OnConfirmListener {
        /**
         * 确定事件
         */
        fun editInputFinished(rejectStatus: String)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_examine
    }

    override fun onCreate() {
        // The fields stay null until onCreate looks them up, so the ?. calls skip the click wiring
        // if an id is absent from the layout.
        rlSPBTG =findViewById(R.id.rlSPBTG)
        rlSPTG =findViewById(R.id.rlSPTG)
        rlSPBTG?.singleClick {
            dismiss()
            // Rejection reports "2" and approval reports "1"; dismiss is called before the
            // callback in both handlers.
            listener.editInputFinished("2")
        }
        rlSPTG?.singleClick {
            dismiss()
            listener.editInputFinished("1")
        }
    }


}
