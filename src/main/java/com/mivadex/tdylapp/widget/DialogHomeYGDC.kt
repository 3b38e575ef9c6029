/*
 * Centered popup showing a QR code built from a URL and a token, with two buttons that only close
 * it. setInfo has to be called before the popup is created, because onCreate reads token and url
 * once to render the image; later changes to either field are not reflected.
 */
package com.mivadex.tdylapp.widget

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.extentions.getDp
import com.mivadex.common.extentions.load
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.R
import com.yzq.zxinglibrary.encode.CodeCreator

class DialogHomeYGDC(context: Context) : CenterPopupView(context) {

    /**
     * Both fields keep their initial values unless setInfo runs before onCreate.
     */
    var token=""
    var url=""
    private var rlClose: RelativeLayout? = null
    private var rlAgree: RelativeLayout? = null
    private var imgCode: ImageView?=null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_ygdc
    }

    override fun onCreate() {
        rlClose= findViewById(R.id.rlClose)
        rlAgree= findViewById(R.id.rlAgree)
        imgCode= findViewById(R.id.imgCode)
        // QR code of the url with the Base64-encoded token appended
        val qrCodeBitmap = CodeCreator.createQRCode(url+"?token="+Base64Encoder.encodeToString(token),
            200.getDp().toInt(),
            200.getDp().toInt(),
            null)
        // The bitmap is generated synchronously on each onCreate, at 200 dp converted to pixels
        // for both width and height.
        imgCode?.load(qrCodeBitmap)
        rlClose?.singleClick {
            dismiss()
        }
        // Agree does the same as close; no result is passed back to the caller.
        rlAgree?.singleClick {
            dismiss()
        }
    }
    /**
     * Returns this popup so the call can be chained with showing it.
     */
    fun setInfo(token: String,url: String): DialogHomeYGDC {
        this.token=token
        this.url=url
        return this@DialogHomeYGDC
    }


}
