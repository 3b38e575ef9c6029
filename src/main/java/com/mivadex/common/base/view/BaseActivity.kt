/*
 * Base activity. It inflates the view binding for its generic type T, registers itself with
 * ActivityStackManager and injects ARouter extras. It then sets the content view, with status-bar
 * styling unless the shared flag turns it off, and wires title-bar clicks to itself. It also
 * offers a lazily built XPopup loading dialog, toasts, soft-keyboard hiding, font-scale-adjusted
 * resources and an HTML wrapper for WebViews. onDestroy cancels OkHttp requests tagged with this
 * activity and the EasyHttp disposables collected in requestList, then dismisses the dialog.
 */
package com.mivadex.common.base.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mivadex.common.R
import com.mivadex.common.common.ActivityStackManager
import com.mivadex.common.interfaces.TitleBarAction
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.Utils
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.zhouyou.http.EasyHttp
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class BaseActivity<T : ViewBinding> : AppCompatActivity(), MvpView, TitleBarAction, CoroutineScope {

    /** 全局协程作用域 */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        /**
         * This flag sits in the companion, so it is shared by every instance. Setting it to false
         * makes every activity created afterwards skip status-bar styling until it is set back.
         */
        var isChangeBarStatus = true
    }

    var loadingDialog: LoadingPopupView? = null

    var savedInstanceState: Bundle? = null

    /** 绑定的根视图 */
    val binding: T by lazy { ViewBindingUtil.inflateWithGeneric(this@BaseActivity, layoutInflater) }

    /** 请求队列集合 */
    val requestList by lazy { ArrayList<io.reactivex.disposables.Disposable>() }

    private var titleBar: TitleBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        //将 Activity 的引用加入到堆栈管理中
        ActivityStackManager.getInstance().onCreated(this)
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before the layout is set.
        ARouter.getInstance().inject(this)

        if (isChangeBarStatus) {
            // This goes through the overridden setContentView, which applies the status and
            // navigation bar styling.
            setContentView(binding.root)

        } else {
            setContentViewWithoutChangeBarStatus(binding.root)
        }
        // Call this only after the content view is set, because getContentView looks up
        // android.R.id.content.
        initSoftKeyboard()

        // When no title bar is found, getTitleBar returns null and the listener is skipped.
        getTitleBar()?.setOnTitleBarListener(this)
    }

    /**
     * 未改变状态栏的方式添加view
     */
    fun setContentViewWithoutChangeBarStatus(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    /**
     * 未改变状态栏的方式添加view
     */
    fun setContentViewWithoutChangeBarStatus(view: View) {
        super.setContentView(view)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setStatusBarColor()
    }


    override fun setContentView(view: View) {
        super.setContentView(view)
        setStatusBarColor()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setStatusBarColor()
    }

    /**
     * 设置沉浸状态栏
     */
    private fun setStatusBarColor() {
        val barX = UltimateBarX.with(this)
            .fitWindow(true)
            .light(true)
        // Below API 23 the status bar gets the alphaBlack colour; on newer versions it is
        // transparent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            barX.colorRes(R.color.alphaBlack)
        }else{
            barX.colorRes(R.color.transparent)
        }
        barX.applyStatusBar();

        // The colour is reset to transparent before applying the navigation bar, so the navigation
        // bar is transparent on every API level.
        barX.colorRes(R.color.transparent)
        barX.applyNavigationBar()

    }


    private fun initLoadingView() {
        // Built on the first showLoading call, with the default title.
        loadingDialog = XPopup.Builder(this)
            .asLoading("请稍候...")
    }

    /**
     * 显示加载
     */
    override fun showLoading() {
        if (loadingDialog != null) {
            loadingDialog?.show()
        } else {
            initLoadingView()
            loadingDialog?.show()
        }
    }

    override fun showLoading(msg: String) {
        if (loadingDialog != null) {
            // An empty message keeps the current title, which hideLoading resets to the default.
            if (msg.isNotEmpty()) {
                loadingDialog?.setTitle(msg)
            }
            loadingDialog?.show()
        } else {
            initLoadingView()
            if (msg.isNotEmpty()) {
                loadingDialog?.setTitle(msg)
            }
            loadingDialog?.show()
        }
    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShow) {
                // The title is reset only after the dismiss finishes, so a later showLoading()
                // without a message does not show the previous custom text.
                loadingDialog!!.dismissWith {
                    loadingDialog!!.setTitle("请稍候...")
                }
            }
        }
    }

    /**
     * 长时间显示Toast
     */
    override fun showToastLong(msg: String) {
        ToastUtils.showLong(msg)
    }


    override fun showToastLong(id: Int) {
        ToastUtils.showLong(id)
    }

    /**
     * 短时间显示Toast
     */
    override fun showToastShort(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showToastShort(id: Int) {
        ToastUtils.showShort(id)
    }

    override fun onDestroy() {
        // 取消这个 OkHttp 请求
        OkHttpUtils.cancelTag(this)
        // 取消所有的 EasyHttp 请求
        for (disposable in requestList) {
            EasyHttp.cancelSubscription(disposable);
        }
        requestList.clear()
        //将 Activity 的引用从堆栈管理中移除
        ActivityStackManager.getInstance().onDestroyed(this)
        loadingDialog?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
        loadingDialog = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        this.savedInstanceState = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This field holds the bundle from the last restore; onSaveInstanceState sets it back to
        // null.
        this.savedInstanceState = savedInstanceState
    }

    /**
     * 初始化软键盘
     */
    protected open fun initSoftKeyboard() {
        // 点击外部隐藏软键盘
        getContentView().setOnClickListener { hideSoftKeyboard() }
    }


    /**
     * 隐藏软键盘
     */
    open fun hideSoftKeyboard() {
        val currentFocus = currentFocus
        // With no focused view, the keyboard is left as it is.
        if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources calls the getResources override below, so FontCompatUtils is applied
        // again before the superclass handles the change.
        if (Utils.FontCompatUtils.shouldChangeFontScale(newConfig)) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        // Every resource lookup in this activity passes through FontCompatUtils.
        return Utils.FontCompatUtils.getResources(super.getResources())
    }

    /**
     * 获取当前 Activity 布局的根 View
     */
    fun getContentView(): ViewGroup {
        return findViewById(android.R.id.content)
    }

    /**
     * Activity 是否销毁
     */
    fun isFinished(): Boolean {
        return isFinishing || isDestroyed
    }

    override fun getTitleBar(): TitleBar? {
        // A found title bar is cached. A null result is looked up again on the next call.
        if (titleBar == null) {
            titleBar = this.obtainTitleBar(getContentView())
        }
        return titleBar
    }

    override fun onLeftClick(v: View) {
        onBackPressed()
    }
    override fun setTitle(id: Int) {
        // The id is resolved to a string and sent to the CharSequence overload, so the text goes
        // to the title bar.
        setTitle(getString(id) as CharSequence)
    }

    override fun setTitle(title: CharSequence) {
        // Without a title bar the title is dropped, and the window title is not changed.
        if (getTitleBar() != null) {
            titleBar!!.title = title
        }
    }



    /**
     * 生成WebView支持的Html代码
     */
    open fun getHtmlData(bodyHTML: String): String {
        // Wraps the body with a device-width viewport that blocks zoom, a 150% line height, and
        // images and iframes capped at 100% width.
        val head =
                "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " + "<style type=\"text/css\"> body { line-height:150%} </style> \n" + "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "<style>iframe {display: block;max-width:100%;\n       margin-top:10px; margin-bottom:10px;}</style>" + "<style type=\"text/css\"> \n" + "</style> \n" + "</head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    /**
     * 设置全透明
     */
    fun FragmentActivity.barTransparent() {
        // On API 21 and up both bar colours are set to transparent. On API 19–20 the translucent
        // flags are added only if they are not already set. Below that nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            //5.0 全透明实现
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            //4.4 全透明状态栏
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS == 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            //4.4 全透明导航栏
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION == 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        }
    }


}
