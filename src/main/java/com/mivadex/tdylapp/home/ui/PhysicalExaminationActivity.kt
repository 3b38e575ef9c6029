/*
 * Fetches the company's risk counts and, after a fixed five-second delay, shows them as a finished
 * check-up. The request and the delay run independently: the network callback fills the string
 * fields, and the delayed runnable reads whatever those fields hold when it fires. Each risk-level
 * row closes the screen and posts a sticky event carrying "high", "mid" or "low".
 */
package com.mivadex.tdylapp.home.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityPhysicalExaminationBinding
import com.mivadex.tdylapp.home.bean.AllRiskCountBean
import org.greenrobot.eventbus.EventBus

class PhysicalExaminationActivity : BaseActivity<ActivityPhysicalExaminationBinding>() {
    //高
    var gfx: String = ""

    //中
    var zfx: String = ""

    //低
    var dfx: String = ""

    //全部总风险
    var allfxs: String = ""

    //未处理风险
    var wclfxs: String = ""

    //已处理风险
    var yclfxs: String = ""

    /**
     * Bound to the main looper so the delayed runnable can update views on the UI thread; cleared
     * in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getData()
        // 5 秒后展示体检结果
        handler.postDelayed(Runnable {
            binding.apply {
                tvTag.text = "体检已完成！"
                tvHighNum.text = gfx.toString()
                tvMidNum.text = zfx.toString()
                tvLowNum.text = dfx.toString()
                tvLv.visibility = View.VISIBLE
                // Unhandled over total, e.g. 3 unhandled of 10 gives "3/10"; a count the response
                // never supplied leaves its side empty.
                tvLv.text = "$wclfxs/$allfxs"
            }
            // Sticky, so a subscriber that registers after this post still receives event 34.
            EventBus.getDefault().postSticky(MsgEvent(34))

        }, 5000)
        Glide.with(this).load(R.mipmap.type).into(binding.circle)
        binding.rlHigh.singleClick {
            // The screen finishes before posting; the sticky post keeps the level available to a
            // subscriber that registers later.
            finish()
            EventBus.getDefault().postSticky(MsgEvent(9, "high"))
        }
        binding.rlMidFX.singleClick {
            finish()
            EventBus.getDefault().postSticky(MsgEvent(9, "mid"))
        }
        binding.rlLow.singleClick {
            finish()
            EventBus.getDefault().postSticky(MsgEvent(9, "low"))
        }
    }


    override fun onDestroy() {
        // Drops the pending five-second runnable so it never touches the binding after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 全部风险数据
     */
    fun getData() {
        OkHttpUtils
            .post(URLConstants.getAllRiskCount)
            .withTag(this)
            .addBody("companyId", UserInfoMgr.getCompanyId())
            .build(object : OkHttpCallback<AllRiskCountBean>() {
                override fun onSuccess(bean: AllRiskCountBean) {
                    // Late responses after destroy are ignored, so no fields are written and no
                    // toast is shown.
                    if (isDestroyed) return
                    var list = bean.data
                    // Entries are matched by their label; unknown labels are skipped, and a
                    // repeated label overwrites, so the last one wins.
                    for (i in list.indices) {
                        if (list[i].name == "风险总数") {
                            allfxs = list[i].count.toString()
                        } else if (list[i].name == "未处理风险数") {
                            wclfxs = list[i].count.toString()
                        } else if (list[i].name == "已处理风险数") {
                            yclfxs = list[i].count.toString()
                        }
                    }
                    // A second pass picks out the per-level counts from the same list.
                    for (i in list.indices) {
                        if (list[i].name == "高风险") {
                            gfx = list[i].count.toString()
                        } else if (list[i].name == "中风险") {
                            zfx = list[i].count.toString()
                        } else if (list[i].name == "低风险") {
                            dfx = list[i].count.toString()
                        }
                    }

                }


                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }
                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
