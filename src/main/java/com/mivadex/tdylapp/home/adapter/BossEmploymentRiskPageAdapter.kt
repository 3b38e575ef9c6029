/*
 * Supplies tab views and pages for a three-level employment risk pager built on
 * IndicatorViewPager. getViewForTab inflates or reuses a TextView for each tab and also appends a
 * high, a mid and a low fragment to the shared fragments list. getFragmentForPage then reads that
 * list by page index. Tabs must therefore be created before any page is requested, or
 * fragments[0..2] is not yet filled and the index lookup throws.
 */
package com.mivadex.tdylapp.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import com.shizhefei.view.indicator.IndicatorViewPager
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.DisplayUtils
import com.mivadex.tdylapp.APP
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.home.ui.fragment.BossEmploymentRiskHighFragment
import com.mivadex.tdylapp.home.ui.fragment.BossEmploymentRiskLowFragment
import com.mivadex.tdylapp.home.ui.fragment.BossEmploymentRiskMidFragment

/**
 * Description: 老板端用工风险页面的Adapter
 *
 */
class BossEmploymentRiskPageAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>, var type:String) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments: ArrayList<BaseFragment<out ViewBinding>> = ArrayList()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The root of the tab layout must be a TextView, or this cast fails. The name index wraps
        // with modulo, so position 4 with three names shows names[1].
        val textView = convertView as TextView
        textView.text = names[position % names.size]
        val padding = DisplayUtils.dp2px(APP.context, 10f)
        textView.setPadding(padding, 0, padding, 0)

        fragments.add(BossEmploymentRiskHighFragment("high"))
        fragments.add(BossEmploymentRiskMidFragment("mid"))
        fragments.add(BossEmploymentRiskLowFragment("low"))
        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0){
            fragment = fragments[0]
        }else if (position == 1){
            fragment = fragments[1]
        }else if (position == 2){
            fragment = fragments[2]
        }else {
            // Each position above 2 gets a new, empty BaseFragment on every call.
            fragment = BaseFragment<ViewBinding>()
        }
        return  fragment
    }

    override fun getCount(): Int {
        return names.size
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as removed on notifyDataSetChanged, so it
     * rebuilds all pages.
     */
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }
}
