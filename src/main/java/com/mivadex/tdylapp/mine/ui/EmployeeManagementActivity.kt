/*
 * Shows two pages of employees (current and departed) under a tab indicator, and lets the user
 * fetch and view an employee code. onCreate styles the indicator, then links it to the ViewPager
 * through IndicatorViewPager, whose adapter builds the fragments from the names array. The
 * activity is its own page listener: each tab selection makes that tab's fragment reload its data.
 * The title's extra text sends a POST request; success opens a popup with the returned token and
 * code URL, and any error shows a toast.
 */
package com.mivadex.tdylapp.mine.ui

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.DisplayUtils
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityEmployeeManagementBinding
import com.mivadex.tdylapp.home.bean.EmployeeCodeUrlBean
import com.mivadex.tdylapp.mine.adapter.EmployeeManagementPageAdapter
import com.mivadex.tdylapp.mine.ui.fragment.EmployeeManagementLeftFragment
import com.mivadex.tdylapp.mine.ui.fragment.EmployeeManagementRightFragment
import com.mivadex.tdylapp.widget.DialogHomeYGDC

class EmployeeManagementActivity: BaseActivity<ActivityEmployeeManagementBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Tab titles in page order; onPageSelected relies on index 0 being the left fragment and index
     * 1 the right one.
     */
    private var names = arrayOf("在职", "已离职")
    private lateinit var indicatorViewPager: IndicatorViewPager
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.scrolledIndicatorView
            .setSplitMethod(0)
        // The bar under the selected tab uses the primary color; its width is 40 sp converted to
        // pixels.
        binding.scrolledIndicatorView.setScrollBar(
            ColorBar(
                this, resources.getColor(
                    R.color
                        .colorPrimary
                ), 5
            ).apply { setWidth(DisplayUtils.sp2px(40f)) }
        )
        // The selected tab text uses font14 and the primary color, and other tabs use font12 and
        // bg_black.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener()
                .setSizeId(this, R.dimen.font14, R.dimen.font12)
                .setColor(
                    resources.getColor(R.color.colorPrimary), resources
                        .getColor(R.color.bg_black)
                )
        )
        // With only two pages, a limit of 1 keeps both fragments alive while switching.
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(
            binding.scrolledIndicatorView,
            binding.viewPager
        )
        indicatorViewPager.setAdapter(
            EmployeeManagementPageAdapter(
                supportFragmentManager,
                this,
                names
            )
        )

        binding.titleEmployeeManagement.setTitleText("员工管理")
        binding.titleEmployeeManagement.setMoreTextContent("员工码")
        binding.titleEmployeeManagement.setMoreTextAction {
            OkHttpUtils.post(URLConstants.getEmployeeCodeUrl)
                .withTag(this)
                .execute(object : OkHttpCallback<EmployeeCodeUrlBean>() {
                    // The inner data object supplies both values for the dialog, and they are set
                    // before show().
                    override fun onSuccess(data: EmployeeCodeUrlBean) {
                        val employeeCodeUrlData = data.data
                        XPopup.Builder(this@EmployeeManagementActivity).asCustom(
                            DialogHomeYGDC(this@EmployeeManagementActivity).apply {
                                setInfo(
                                    employeeCodeUrlData.token,
                                    employeeCodeUrlData.codeUrl
                                )
                            }
                        ).show()
                    }

                    // A server-side error shows the message it returned, while a transport failure
                    // shows a fixed text.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }

                })
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Each selection reloads the chosen tab by calling getData with an empty string. The casts
     * throw if the adapter's fragment order changes, and any position above 1 is ignored.
     */
    override fun onPageSelected(position: Int) {
        val employeeAdapter = indicatorViewPager.adapter as EmployeeManagementPageAdapter
        when (position) {
            0 -> (employeeAdapter.fragments[0] as EmployeeManagementLeftFragment).getData("")
            1 -> (employeeAdapter.fragments[1] as EmployeeManagementRightFragment).getData("")
        }
    }

}
