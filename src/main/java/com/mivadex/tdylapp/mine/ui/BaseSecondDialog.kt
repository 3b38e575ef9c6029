package com.mivadex.tdylapp.mine.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.R

/**
 * A centred confirmation with two buttons. des is an optional heading, title__ the question and
 * ssss an optional line under it; empty texts are hidden.
 *
 * The popup closes on either button and then reports which one was pressed: 1 for the left button,
 * 2 for the right one. type sets their words: type 1 (退出登录) has 取消 on the left and 确定 on
 * the right; type 15 (注销账号) has 确定注销 on the left and 取消 on the right.
 */
class BaseSecondDialog(
    context: Context,
    private val ssss: String,
    private val des: String,
    private val title__: String,
    private val type: Int,
    private val callBack: (Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_second
    }

    override fun onCreate() {
        show(findViewById(R.id.tvDes), des)
        show(findViewById(R.id.tvTitle), title__)
        show(findViewById(R.id.tvSsss), ssss)
        val tvLeft = findViewById<TextView>(R.id.tvLeft)
        val tvRight = findViewById<TextView>(R.id.tvRight)
        if (type == 15) {
            tvLeft.text = "确定注销"
            tvRight.text = "取消"
        } else {
            tvLeft.text = "取消"
            tvRight.text = "确定"
        }
        tvLeft.singleClick {
            dismissWith { callBack(1) }
        }
        tvRight.singleClick {
            dismissWith { callBack(2) }
        }
    }

    private fun show(view: TextView, text: String) {
        view.text = text
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
