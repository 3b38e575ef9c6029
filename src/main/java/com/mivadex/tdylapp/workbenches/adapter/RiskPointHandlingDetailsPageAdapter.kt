/*
 * Feeds an IndicatorViewPager with one tab title per entry in names and two content pages, a left
 * and a right details fragment, both built from the same type and id. Tab views come from
 * tab_home_top and get 10 dp of horizontal padding. The fragments list is filled while tabs are
 * built, so getFragmentForPage depends on getViewForTab having run first.
 */
package com.mivadex.tdylapp.workbenches.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.shizhefei.view.indicator.IndicatorViewPager
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.DisplayUtils
import com.mivadex.tdylapp.APP
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.workbenches.ui.fragment.RiskPointHandlingDetailsLeftFragment
import com.mivadex.tdylapp.workbenches.ui.fragment.RiskPointHandlingDetailsRightFragment

class RiskPointHandlingDetailsPageAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    var type: String,
    var id: String
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * Holds the pages in build order: index 0 is the left fragment and index 1 the right, matching
     * the indexes getFragmentForPage reads.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var tabView = convertView
        if (tabView == null) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
            tabView = inflate
        }
        // The inflated root is cast straight to TextView, so tab_home_top must have a TextView as
        // its root or this line throws.
        val textView: TextView = tabView as TextView
        textView.text = names[position % names.size]
        // Converts 10 dp to pixels through the app context, for example 20 px at a density of 2,
        // and applies it to the left and right sides only.
        val padding = DisplayUtils.dp2px(APP.context, 10f)
        textView.setPadding(padding, 0, padding, 0)
        fragments.add(RiskPointHandlingDetailsLeftFragment(type, id))
        fragments.add(RiskPointHandlingDetailsRightFragment(type, id))
        return tabView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0] as Fragment
            1 -> fragments[1] as Fragment
            else -> BaseFragment<ViewBinding>()
        }

    }


    override fun getCount(): Int {
        return names.size
    }

    // -2 is PagerAdapter.POSITION_NONE, so pages are recreated on refresh
    override fun getItemPosition(`object`: Any?): Int {
        return -2
    }

}
