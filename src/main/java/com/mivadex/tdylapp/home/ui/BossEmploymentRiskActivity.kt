/*
 * Shows a tabbed pager of risk levels and opens it on the tab named by the caller. onCreate reads
 * the required type extra, styles the indicator's underline and tab text, links indicator and
 * pager through IndicatorViewPager, and gives a page adapter the tab labels and type. It then
 * selects the requested tab, either at once or after the pager's next layout. The activity
 * registers itself as a page-change listener but does nothing on page events.
 */
package com.mivadex.tdylapp.home.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.DisplayUtils
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityBossEmploymentRiskBinding
import com.mivadex.tdylapp.home.adapter.BossEmploymentRiskPageAdapter

class BossEmploymentRiskActivity : BaseActivity<ActivityBossEmploymentRiskBinding>(),
    ViewPager.OnPageChangeListener {

    private lateinit var indicatorViewPager: IndicatorViewPager
    var type: String = ""
    var id: String = ""
    /**
     * Tab labels ordered high, medium, low, matching the pager indices 0, 1 and 2 that onCreate
     * picks from type.
     */
    private var names = arrayOf("高风险", "中风险", "低风险")

    companion object {
        // Keys for the intent extras; only the type key is read here.
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must supply a string under INTENT_KEY_INTO_TYPE: the !! makes a missing extra
        // throw NullPointerException before any view is set up.
        type = intent.getStringExtra(INTENT_KEY_INTO_TYPE)!!
        binding.scrolledIndicatorView.setSplitMethod(0)
        // Underline bar in the primary colour with height 5 and a width of 30 passed through
        // sp2px.
        binding.scrolledIndicatorView.setScrollBar(
            ColorBar(
                this,
                resources.getColor(R.color.colorPrimary),
                5
            ).setWidth((DisplayUtils.sp2px(30f)))
        )

        // Selected tab text uses font16 and colorPrimary, unselected tabs font14 and gray_text2.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(
                this,
                R.dimen.font16,
                R.dimen.font14
            ).setColor(
                resources.getColor(R.color.colorPrimary),
                resources.getColor(R.color.gray_text2)
            )
        )
        // Keeps one page on each side of the current one alive, so with three tabs the middle tab
        // holds all pages built.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager =
            IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        // The adapter receives the same label array and type, so page count follows names.
        indicatorViewPager.adapter =
            BossEmploymentRiskPageAdapter(supportFragmentManager, this, names, type)
        // Select the tab for the requested risk level once the pager has been laid out
        if (ViewCompat.isLaidOut(binding.viewPager) && !binding.viewPager.isLayoutRequested) {
            // "high" maps to 0, "mid" to 1 and "low" to 2; any other type leaves the pager on its
            // default first page.
            if (type == "high") {
                binding.viewPager.currentItem = 0
            } else if (type == "mid") {
                binding.viewPager.currentItem = 1

            } else if (type == "low") {
                binding.viewPager.currentItem = 2
            }
        } else {
            // Otherwise the selection is deferred to the pager's next layout pass.
            binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first so the tab is chosen on one layout pass only and later
                    // relayouts do not force the pager back to the requested tab.
                    v?.removeOnLayoutChangeListener(this)
                    if (type == "high") {
                        binding.viewPager.currentItem = 0
                    } else if (type == "mid") {
                        binding.viewPager.currentItem = 1

                    } else if (type == "low") {
                        binding.viewPager.currentItem = 2
                    }
                }
            })
        }

    }

    /**
     * Required by OnPageChangeListener, which onCreate registers; page events trigger nothing
     * here.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {

    }
}
