/*
 * Runs the app's main screen: a three-page ViewPager of home, work and mine fragments kept in step
 * with a bottom navigation bar. onCreate registers with EventBus, sets up the bar, builds the
 * pager, starts the version check and, one second later, posts the number of days since install as
 * a sticky event. A tap on a tab moves the pager through onNavigationItemSelected, and a swipe
 * checks the matching menu item through onPageSelected, so either side drives the other. MsgEvent
 * codes received on the main thread can switch pages or log out to the login route, and the
 * EventBus subscription is dropped in onDestroy.
 */
package com.mivadex.tdylapp

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import android.content.Context
import androidx.core.view.children
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.common.AppConfig
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils
import com.mivadex.common.widgets.AppUtils
import com.mivadex.tdylapp.databinding.ActivityMainBinding
import com.mivadex.tdylapp.home.adapter.MainPagerAdapter
import com.mivadex.tdylapp.home.ui.fragment.HomeFragment
import com.mivadex.tdylapp.home.ui.fragment.MineFragment
import com.mivadex.tdylapp.home.ui.fragment.WorkFragment
import com.mivadex.tdylapp.mine.bean.UpdateVersionBean
import com.mivadex.tdylapp.widget.AndroidBug54971Workaround
import com.mivadex.tdylapp.widget.UpdateDialog
import io.socket.client.Socket
import androidx.viewbinding.ViewBinding
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主类
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), ViewPager.OnPageChangeListener,
    BottomNavigationView.OnNavigationItemSelectedListener {
    private lateinit var pagerAdapter: MainPagerAdapter
    /**
     * Page order here must match the bottom menu's item order, because onPageSelected checks menu
     * item number `position`.
     */
    private var fragments = ArrayList<BaseFragment<out ViewBinding>>()
    private lateinit var homeFragment: HomeFragment
    private lateinit var workFragment: WorkFragment
    private lateinit var mineFragment: MineFragment
    /**
     * The three indices serve both as insertion positions in `fragments` and as pager page
     * numbers.
     */
    private var HOME_HOME_INDEX = 0
    private val HOME_WORK_INDEX = 1
    private val HOME_MINE_INDEX = 2
    var socket: Socket? = null
    var isFirst: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // onCreate from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

           //修复软键盘覆盖输入框问题
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.constraintLayout))
        Utils.hideSoftInputWindow(this)
        barTransparent()
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this)
        // A null tint list makes the bar draw each icon in its own drawable colours instead of
        // tinting them.
        binding.bottomNavigationView.itemIconTintList = null
        // Child 0 of the bar holds the item views; a long-click listener that returns true
        // consumes the event before the default label popup can appear.
        val bottomNavView = binding.bottomNavigationView.getChildAt(0) as ViewGroup
        bottomNavView.children.forEach { check ->
            //关闭文字长按Toast提醒
            check.setOnLongClickListener { true }
        }

        // Clearing the insets listener stops the bar from reacting to system window insets through
        // a listener, such as padding itself above the navigation bar.
        binding.bottomNavigationView.setOnApplyWindowInsetsListener(null)

        //初始化ViewPager
        initViewPager()

        //检测版本大小
        checkUpdate()

        //延迟1秒请求计算安装时间
        Handler(Looper.getMainLooper()).postDelayed({
            // Posted to the main looper, so getData runs on the UI thread about 1000 ms after
            // onCreate.
            getData()
        }, 1000)

    }

    /**
     * On SDK 12 to 18 the flag goes on the passed context's window, which must be an Activity or
     * the cast throws; from SDK 19 on it goes on this activity's window whatever context is
     * passed, and at SDK 11 and below nothing happens.
     */
    fun hideNavKey(context: Context) {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            (context as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    /**
     * Reads this package's first-install and last-update times, reduces them to yyyy-MM-dd strings
     * and posts the day count from install to today as sticky MsgEvent code 16, so subscribers
     * that register later still receive the latest value. If the package lookup fails, nothing is
     * posted.
     */
    fun getData() {
        try {
            val packageInfo: PackageInfo =
                this.getPackageManager().getPackageInfo("com.mivadex.tdylapp", 0)
            val date = Date(packageInfo.firstInstallTime)

            val date1 = Date(packageInfo.lastUpdateTime)

            // Formatting to whole days before comparing ignores the time of day: an install at
            // 23:00 checked at 01:00 the next day counts as 1, not 0.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")

            val calValue = dateFormat.format(date)
            val upValue = dateFormat.format(date1)

            //安装日期到今天的天数
            val daysBetweenDates =
                getDaysBetweenDates(calValue, SimpleDateFormat("yyyy-MM-dd").format(Date()))

            EventBus.getDefault().postSticky(
                MsgEvent(
                    16,
                    daysBetweenDates.toString()
                )
            )
            Log.e("MAIN Install Time", calValue)
            Log.e("MAIN Update Time", upValue)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取两个日期之间的间隔天数
     *
     * @return 间隔天数
     */
    fun getDaysBetweenDates(date1Str: String?, date2Str: String?): Int {
        // -1 is returned when either string is null or cannot be parsed, since every exception is
        // caught below; a second date earlier than the first gives a negative count.
        var count = -1
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date1 = dateFormat.parse(date1Str)
            val date2 = dateFormat.parse(date2Str)
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            //相差毫秒数
            val between_days = Math.round((cal2.timeInMillis - cal1.timeInMillis) / (24 * 3600 * 1000.0))
            //相差天数
            count = between_days.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // The colour state list gives the item labels different colours by checked state.
        val menuColor = resources.getColorStateList(R.drawable.bg_bottom_navigation_text_color)
        binding.bottomNavigationView.setItemTextColor(menuColor)
        // A fresh list and fresh fragment instances are built on each call; the adapter receives
        // this list.
        fragments = ArrayList()
        homeFragment = HomeFragment()
        workFragment = WorkFragment()
        mineFragment = MineFragment()
        // Inserting at 0, 1, 2 in that order is the same as appending; inserting at an index
        // larger than the current size would throw.
        fragments.add(HOME_HOME_INDEX, homeFragment)
        fragments.add(HOME_WORK_INDEX, workFragment)
        fragments.add(HOME_MINE_INDEX, mineFragment)
        pagerAdapter =
            MainPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                fragments
            )
        binding.myPager.adapter = pagerAdapter
        binding.myPager.addOnPageChangeListener(this)
        // A limit of 2 with three pages keeps every page attached, so switching tabs does not
        // rebuild any fragment's view.
        binding.myPager.offscreenPageLimit = 2
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Checking the item here makes the menu follow swipes as well as taps.
        binding.bottomNavigationView.menu.getItem(position).isChecked = true
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Returning false means the bar does not check the tapped item itself; the item is checked by
     * onPageSelected once the pager changes page.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tab_main -> binding.myPager.currentItem = HOME_HOME_INDEX
            R.id.tab_mine -> binding.myPager.currentItem = HOME_MINE_INDEX
            R.id.tab_work -> {
                binding.myPager.currentItem = HOME_WORK_INDEX
                // The sticky code 9 event also reaches this activity's own onEvent, which sets the
                // same work page again, and it stays available to subscribers that register later.
                EventBus.getDefault().postSticky(MsgEvent(9, "all"))
            }
        }

        return false
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the pager can be changed directly;
     * codes not listed below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            6 -> {
                // Code 6 clears the session through AppUtils, opens the login route and finishes
                // this screen.
                AppUtils.logout()
                ARouter.getInstance().build("/user/ui/LoginActivity")
                    .navigation()
                finish()

            }
            9 -> {
                binding.myPager.currentItem = HOME_WORK_INDEX
            }
            25 -> {
                binding.myPager.currentItem = HOME_HOME_INDEX
            }
            32 ->{

                binding.myPager.currentItem = HOME_HOME_INDEX

            }
        }
    }

    /**
     * Pairs with the registration in onCreate so the bus no longer holds this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sends the update-version request and, on success, compares the server's versionCode with
     * AppConfig.versionCode. The type passed in is POST; the GET, PUT and DELETE branches below
     * repeat the same callback wiring for those request types.
     */
    private fun checkUpdate() {

        val params =
            OkHttpUtils.RequestParams(URLConstants.updateVersion, "POST").withTag(this)
        val callback = object : OkHttpCallback<UpdateVersionBean>() {
            override fun onSuccess(bean: UpdateVersionBean) {
                // The response can arrive after the activity is gone, and a popup cannot be shown
                // on a destroyed activity.
                if (isDestroyed) {
                    return
                }
                val serVerCode = bean.data.versionCode
                val url = bean.data.filePath
                //提示更新
                Log.e("服务器版本号", serVerCode.toString())
                Log.e("本地版本号", "${AppConfig.versionCode}")
                // For example, server 5 and local 4 shows the dialog, while 4 against 4 shows
                // nothing.
                if (serVerCode > AppConfig.versionCode) {
                    // Touching outside the dialog and pressing back both leave it open, so only
                    // UpdateDialog itself can close it.
                    XPopup.Builder(this@MainActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            UpdateDialog(
                                this@MainActivity,
                                url,
                                serVerCode.toString()
                            )
                        )
                        .show()

                } else {
                    AppConfig.versionCode
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            params.getPostCall(builder)
                .enqueue(object : okhttp3.Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A cancelled call reports nothing to the callback.
                        if (call.isCanceled()) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                        // OkHttp calls back on a background thread; launching on Dispatchers.Main
                        // moves the toast in onFailure onto the UI thread.
                        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled() || callback == null) {
                            // The response is closed on this early return to release its
                            // connection; otherwise it is passed on to handleResult.
                            response.close()
                            return

                        }

                        // OkHttpUtils.handleResult gets the URL, the response, the bean class and
                        // the callback, and handles parsing into UpdateVersionBean and delivery to
                        // the callback.
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            UpdateVersionBean::class.java,
                            callback
                        )
                    }
                })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled() || callback == null) {
                        response.close()
                        return

                    }

                    OkHttpUtils.handleResult(
                        params.url,
                        response,
                        UpdateVersionBean::class.java,
                        callback
                    )
                }
            })
        } else if (params.requestType == "PUT") {
            params.getPutCall(builder).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled() || callback == null) {
                        response.close()
                        return
                    }

                    OkHttpUtils.handleResult(
                        params.url,
                        response,
                        UpdateVersionBean::class.java,
                        callback
                    )
                }
            })
        } else if (params.requestType == "DELETE") {
            params.getDeleteCall(builder).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled() || callback == null) {
                        response.close()
                        return
                    }

                    OkHttpUtils.handleResult(
                        params.url,
                        response,
                        UpdateVersionBean::class.java,
                        callback
                    )
                }
            })
        }
    }

    companion object {
        const val INTENT_KEY_IS_FIRST = "intent_key_is_first"

    }
}
