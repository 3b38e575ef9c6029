/*
 * Centered popup that shows the privacy notice with two tappable agreement titles and records the
 * user's answer. onCreate sizes the scroll area, wires both buttons and builds the styled text.
 * Each button stores a boolean under one preference key, notifies the OnChangeClickListener, then
 * dismisses. The two ClickableSpan inner classes open PrivacyPolicyActivity with different type
 * extras.
 */
package com.mivadex.tdylapp.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.utils.DisplayUtils
import com.mivadex.common.utils.SPUtils
import com.mivadex.tdylapp.PrivacyPolicyActivity
import com.mivadex.tdylapp.R

/**
 * The listener is required at construction and is called by both buttons before the dialog closes.
 */
class PrivacyDialog(
    context: Context,
    val onChangeClickListener: OnChangeClickListener
) :
    CenterPopupView(context) {

    val str: String =
        "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供服务，我们需要收集您的设备信息、操作日志等个人信息、您可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun onCreate() {
        val scrollView = findViewById<NestedScrollView>(R.id.scrollView)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvAgree = findViewById<TextView>(R.id.tvAgree)
        val tv1 = findViewById<TextView>(R.id.tv_1)
        val layoutParams = scrollView.layoutParams
        // Sets the scroll view height to 60% of the screen, so 2000 px gives 1200 px and longer
        // text scrolls inside it.
        layoutParams.height = (DisplayUtils.getScreenHeightPixels(context) * 0.6f).toInt()
        scrollView.layoutParams = layoutParams
        // Stores false under the same key the agree button sets to true, so the last answer is the
        // one kept.
        tvCancel.singleClick {
            //false 是否接受我神马隐私
            SPUtils.putPrivacy(context, "pref_key_is_first_enter_app", false)
            onChangeClickListener.onDisagreeClick(tvCancel)
            dismiss()
        }
        tvAgree.singleClick {
            //true 是否接受我神马隐私
            SPUtils.putPrivacy(context, "pref_key_is_first_enter_app", true)
            onChangeClickListener.onAgreementClick(tvAgree)
            dismiss()
        }

        val spannableString: SpannableStringBuilder = SpannableStringBuilder(str)
        // Starts at the first 《 and covers six characters, which is 《服务协议》 with both brackets.
        spannableString.setSpan(
            TextClick1(),
            str.indexOf("《"),
            str.indexOf("《") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Fixed offsets rather than a search, so they match the intended words only while str
        // stays unchanged.
        spannableString.setSpan(
            TextClick2(),
            109,
            115,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets taps reach the ClickableSpan handlers; without it the spans
        // would only be colored.
        tv1.movementMethod = LinkMovementMethod.getInstance()
        tv1.text = spannableString
    }

    /**
     * Opens the policy screen with the privacy_msg type.
     */
    inner class TextClick2 : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            intent.putExtra("intent_key_into_type", "privacy_msg")
            context.startActivity(intent)
        }

        /**
         * Only the color is set and super is not called, so the default underline is not drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FF7B02")
        }
    }

    /**
     * Same as TextClick2 but passes the user_msg type.
     */
    inner class TextClick1 : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            intent.putExtra("intent_key_into_type", "user_msg")
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FF7B02")
        }
    }

    /**
     * Implemented by the dialog's creator; each method runs after the answer is saved and receives
     * the button that was tapped.
     */
    interface OnChangeClickListener {
        /**
         * 同意点击
         */
        fun onAgreementClick(v: View)

        /**
         * 不同意点击
         */
        fun onDisagreeClick(v: View)
    }
}
