/*
 * Serves a caller-owned list of fragments to a FragmentPagerAdapter by index, with a page count
 * equal to the list size. A null FragmentManager throws at construction because of the !!
 * assertion.
 */
package com.mivadex.tdylapp.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import com.mivadex.common.base.view.BaseFragment

class MainPagerAdapter(fm: FragmentManager?,behavior:Int, private val fragments: ArrayList<BaseFragment<out ViewBinding>>) :
    FragmentPagerAdapter(fm!!,behavior) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
