package com.mivadex.tdylapp.widget

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lxj.xpopup.core.BottomPopupView
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.home.ui.EmployeeFilingActivity

/**
 * The three ways to add staff: one filing (rlGR), a batch from the Excel template (rlPL, to
 * BatchActivity) or the staff sign-up QR code (rlEWM, fetched with getEmployeeCodeUrl and shown in
 * DialogHomeYGDC).
 */
class DialogHomeCreate(context: Context) : BottomPopupView(context) {

    var token = ""
    private var rlGR: RelativeLayout? = null//个人建档
    private var rlPL: RelativeLayout? = null//批量导入
    private var rlEWM: RelativeLayout? = null//二维码
    private var imgClose: ImageView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_create
    }

    override fun onCreate() {
        rlGR = findViewById(R.id.rlGR)
        rlPL = findViewById(R.id.rlPL)
        rlEWM = findViewById(R.id.rlEWM)
        imgClose = findViewById(R.id.imgClose)
        rlGR?.singleClick {
            dismiss()
            val intent = Intent()
            intent.setClass(context, EmployeeFilingActivity::class.java)
            // 1 is a new filing, as EmployeeFilingClickListener sends it.
            intent.putExtra("intent_key_into_type", 1)
            context.startActivity(intent)
        }
        rlPL?.let { it.setOnClickListener(HomeCreateClickListener(it, 800, this)) }
        rlEWM?.singleClick {
            dismiss()
            OkHttpUtils.post(URLConstants.getEmployeeCodeUrl)
                .withTag(this)
                .build(EmployeeCodeCallback(this))
        }
        imgClose?.singleClick {
            dismiss()
        }
    }

    /**
     * The token of the signed-in user, from getMember; call before showing.
     */
    fun setInfo(token: String): DialogHomeCreate {
        this.token = token
        return this
    }
}
