/*
 * Debounced click handler that opens NewsActivity from the home fragment with no extras.
 */
package com.mivadex.tdylapp.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.tdylapp.home.ui.NewsActivity

class NewsClickListener(val targetView: View, private val timeMillis: Long, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        val lastClickTime = targetView.getLastClickTime()
        // Checkable views skip the time-gap test, so every click on them starts the activity;
        // other views need more than timeMillis since the last accepted click.
        if (currentTimeMillis - lastClickTime > timeMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            val intent = Intent()
            intent.setClass(fragment.requireContext(), NewsActivity::class.java)

            fragment.startActivity(intent)
        }
    }
}
