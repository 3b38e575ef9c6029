/*
 * Bottom popup where the user types a position for a department chosen beforehand. setInfo
 * supplies the department id and name, onCreate copies the name into its label, and submit checks
 * the text field before passing the department id and the entered text to the listener. setInfo
 * must run before onCreate, since the label is filled only there.
 */
package com.mivadex.tdylapp.widget

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R

class DialogInfoDG(context: Context, listener: OnConfirmListener) : BottomPopupView(context) {

    val listener = listener
    var edt: EditText?=null
    private var imgClose: ImageView? = null
    private var spinnerBm: TextView? = null
    private var tvSub: TextView? = null
    var bmListData: ArrayList<String> = ArrayList<String>()
    var bmListIdData: ArrayList<String> = ArrayList<String>()
    var chooseBmId="";
    var chooseBm="";
    var name="";


    interface OnConfirmListener {
        /**
         * 确定事件
         */
        fun editInputFinished(bmId: String,name:String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_info_dg
    }

    override fun onCreate() {
        imgClose = findViewById(R.id.imgClose)
        spinnerBm = findViewById(R.id.spinnerBm)
        edt = findViewById(R.id.edt)
        tvSub = findViewById(R.id.tvSub)
        spinnerBm?.text = chooseBm
        imgClose?.singleClick {
            dismiss()
        }
        tvSub?.singleClick{
            // TextUtils.isEmpty counts both null and zero-length text as empty, so a missing field
            // also shows the toast; whitespace-only input passes.
            if(TextUtils.isEmpty(edt?.text)){
                ToastUtil.showShort("请输入职位")
            }else{
                // The id sent is the one from setInfo, not read from the label, and the listener
                // runs before dismiss.
                listener.editInputFinished(chooseBmId,edt?.text.toString())
                dismiss()
            }
        }
    }

    /**
     * Returns this popup for chaining; the name argument goes into the name field.
     */
    fun setInfo(bmId:String,bmName:String,name:String):DialogInfoDG{
        chooseBmId=bmId
        chooseBm=bmName
        this@DialogInfoDG.name=name
        return this@DialogInfoDG
    }
}
