/*
 * Supplies the tab views and pages of an indicator view pager. Each tab is a TextView from
 * tab_employee_management whose text is names[position], padded left and right by 10 dp. Pages
 * come from a fixed list of two fragment instances built with the adapter. The pager gets those
 * same objects back for every request, so the activity can call into them by index.
 */
package com.mivadex.tdylapp.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.DisplayUtils
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.mine.ui.fragment.EmployeeManagementLeftFragment
import com.mivadex.tdylapp.mine.ui.fragment.EmployeeManagementRightFragment

/**
 * The two tabs of EmployeeManagementActivity: 在职 (fragments[0], Left) and 已离职 (fragments[1],
 * Right). The fragments are made once, so the activity can reach them by index.
 */
class EmployeeManagementPageAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * Built eagerly, in tab order. getCount uses names.size while pages are taken from this list,
     * so names and this list must line up entry for entry.
     */
    val fragments: ArrayList<BaseFragment<out ViewBinding>> =
        arrayListOf(EmployeeManagementLeftFragment(), EmployeeManagementRightFragment())

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        // A tab view handed back for reuse is refilled. Otherwise a new one is inflated. The cast
        // requires the layout's root to be a TextView.
        val tabView = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.tab_employee_management, container, false)
        val textView = tabView as TextView
        // The modulo keeps the index inside names. For example, with 2 names, position 3 maps to
        // names[1].
        textView.text = names[position % names.size]
        // 10 dp converted to pixels through DisplayUtils.dp2px and applied as horizontal padding
        // only.
        val padding = DisplayUtils.dp2px(context, 10f)
        textView.setPadding(padding, 0, padding, 0)
        return tabView
    }

    override fun getFragmentForPage(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = names.size
}
