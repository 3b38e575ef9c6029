/*
 * Shows a risk point's handling details as two swipeable tabs, pending and handled, with a
 * scrolling tab indicator. It reads a type and an id from the launching intent and hands them,
 * with the tab titles, to the page adapter that fills the pager. The indicator is styled first;
 * then the pager and indicator are linked and the adapter is set on that link.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.DisplayUtils
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityRiskPointHandlingDetailsBinding
import com.mivadex.tdylapp.workbenches.adapter.RiskPointHandlingDetailsPageAdapter

/**
 * @description 风险点处置详情页
 */
class RiskPointHandlingDetailsActivity : BaseActivity<ActivityRiskPointHandlingDetailsBinding>(),
    ViewPager.OnPageChangeListener {
    var type: String = ""
    var id: String = ""
    private lateinit var indicatorViewPager: IndicatorViewPager
    private val names = arrayOf("待处理", "已处理")
    companion object {
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must supply both extras: a missing one comes back as null, and the cast to
        // String then throws.
        type = intent.getStringExtra(INTENT_KEY_INTO_TYPE) as String
        id = intent.getStringExtra(INTENT_KEY_INTO_ID) as String
        // indicator
        binding.scrolledIndicatorView.setSplitMethod(0)
        val colorBar = ColorBar(this, resources.getColor(R.color.colorPrimary), 5)
        // Sets the underline bar width in sp so it scales with the font setting.
        colorBar.setWidth(DisplayUtils.sp2px(30f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        // The selected tab uses font16 in the primary color, and unselected tabs use font14 in
        // gray.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(
                this,
                R.dimen.font16,
                R.dimen.font14
            ).setColor(resources.getColor(R.color.colorPrimary), resources.getColor(R.color.gray_text2))
        )

        // viewpager
        binding.viewPager.offscreenPageLimit = 1 // 预加载页面数,默认只预加载1页
        binding.viewPager.addOnPageChangeListener(this)
        // The pager and indicator are linked first, so setting the adapter here fills both
        // together.
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        // 设置adapter
        indicatorViewPager.setAdapter(
            RiskPointHandlingDetailsPageAdapter(
                supportFragmentManager,
                this,
                names,type ,id
            )
        )
    }

    /**
     * This listener was registered on the pager above, but none of its callbacks react to paging.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
