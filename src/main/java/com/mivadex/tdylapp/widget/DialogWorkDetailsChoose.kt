/*
 * Shows a bottom popup whose slide-to-unlock control dismisses it and sends a risk-handling
 * request for fxId, while a second row opens the rules screen with that id. Call setInfo before
 * the popup appears, because both actions read fxId when they fire. On success the request posts a
 * sticky EventBus event with code 20; errors and failures only show a toast.
 */
package com.mivadex.tdylapp.widget

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lxj.xpopup.core.BottomPopupView
import com.qdong.slide_to_unlock_view.CustomSlideToUnlockView
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.workbenches.ui.RulesAndRegulationsActivity
import org.greenrobot.eventbus.EventBus

class DialogWorkDetailsChoose(context: Context) : BottomPopupView(context) {
    private var slideToUnlock: CustomSlideToUnlockView? = null
    private var imgClose: ImageView? = null
    private var mCustomSlideToUnlockView: CustomSlideToUnlockView? = null
    /**
     * Assigned at the start of onCreate, before it is passed to the slide view, so it is set
     * before any slide can use it.
     */
    private lateinit var callback: CustomSlideToUnlockView.CallBack
    private var rl1: RelativeLayout? = null
    private var rl2: RelativeLayout? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_work_details_choose
    }

    /**
     * Starts empty, and both actions send it as it stands, so an id that was never set is passed
     * on as an empty string.
     */
    var fxId: String = ""

    override fun onCreate() {
        callback = object : CustomSlideToUnlockView.CallBack {
            override fun onUnlocked() {
                dismiss()
                staffRiskHandle(fxId)
            }

            override fun onSlide(distance: Int) {
            }
        }
        /*滑动解锁*/
        mCustomSlideToUnlockView = findViewById(R.id.slideToUnlock)
        mCustomSlideToUnlockView?.setmCallBack(callback)
        /*关闭 */
        imgClose = findViewById(R.id.imgClose)
        imgClose?.singleClick {
            dismiss()
        }
        /*整改规则*/
        rl2 = findViewById(R.id.rl2)
        rl2?.singleClick {
            val intent1 = Intent()
            intent1.setClass(context, RulesAndRegulationsActivity::class.java)
            intent1.putExtra("intent_key_id", fxId)
            context.startActivity(intent1)
            dismiss()
        }

    }

    /**
     * Returns this so the call can be chained when the popup is built.
     */
    fun setInfo(fxId: String): DialogWorkDetailsChoose {
        this.fxId = fxId
        return this
    }

    /**
     * 员工风险处理
     */
    fun staffRiskHandle( id: String) {
        // The request is tagged with this popup, sends the given id as recordId, and always uses
        // type 2.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(
                URLConstants.staffRiskHandle,
                "POST"
            ).withTag(this@DialogWorkDetailsChoose)
                .addBody("recordId", id)
                .addBody("type", 2)
        )
            .execute(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("处理成功")
                    // Sends fxId, not the id argument, which is the same value when the slide
                    // callback makes the call; being sticky, the event also reaches subscribers
                    // that register later.
                    EventBus.getDefault().postSticky(MsgEvent<Any>(20, fxId))
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
