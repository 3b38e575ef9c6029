/*
 * Sends a POST to URLConstants.getMember when the target view is clicked, unless the click follows
 * the previous one too closely, and hands the reply to HomeFragmentUserInfoCallback.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.utils.OkHttpUtils

class HomeFragmentGetMemberClick(private val target : View, private val time : Long, private val fragment : HomeFragment) :
        View.OnClickListener {
    override fun onClick(view: View) {
        val time = System.currentTimeMillis()
        val duration = time - target.lastClickTime
        // The local time shadows the field, so this.time is the minimum gap: with 500, a click 300
        // ms after the last one is dropped, while Checkable targets always pass.
        if (duration > this.time || target is Checkable) {
            target.lastClickTime = time
            (target as RelativeLayout).let {
                val params = OkHttpUtils.RequestParams(URLConstants.getMember, "POST").withTag(fragment)
                params.build(HomeFragmentUserInfoCallback(fragment))
            }
        }
    }
}
