/*
 * A singleton of Android helpers for window and system-bar styling, dp conversion, click
 * debouncing, number, time and date formatting, input validation, number masking, and process and
 * foreground checks. Several helpers keep process-wide state: lastClickTime drives the debounce,
 * destiny caches the display density after the first dip2px call, and the nested FontCompatUtils
 * and EditTextUtil objects hold their own fields. The bar helpers build one UltimateBarX
 * BarConfig, apply it to the status bar through an Operator, then optionally reuse that Operator
 * for the navigation bar. Validators combine regular expressions with a weighted checksum. The
 * process helpers read ActivityManager lists to compare pids, process names and package names.
 */
package com.mivadex.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mivadex.common.LibApp
import com.mivadex.common.R
import com.mivadex.common.common.CountDownButtonHelper
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.zackratos.ultimatebarx.library.bean.BarConfig
import com.zackratos.ultimatebarx.library.operator.Operator
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import org.apache.commons.lang3.StringUtils

object Utils {
    /**
     * Time of the last click that isFastDoubleClick accepted. Because this is a single object, one
     * debounce window is shared by every caller, across all buttons and screens.
     */
    private var lastClickTime: Long = 0
    /**
     * Display density stored on the first dip2px call; zero means it has not been read yet. It is
     * never re-read after that.
     */
    private var destiny = 0f
    val TAG = "Utils"

    //默认截屏路径
    private val DEFAULT_Share_FILE_PATH =
        Environment.getExternalStorageDirectory().toString() + File.separator + "Buckle" + File.separator + "share" + File.separator

    //收钱默认路径
    private val DEFAULT_CollectMoney_FILE_PATH =
        Environment.getExternalStorageDirectory().toString() + File.separator + "Buckle" + File.separator + "collect" + File.separator


    /**
     * Description: 沉浸式全屏
     */
    fun setFullScreenWindowLayout(window: Window) {
        // Assigning systemUiVisibility replaces any flags set earlier, rather than adding to them.
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar, and the
        // insets stay constant when the bars show or hide.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The window must draw system bar backgrounds for the transparent statusBarColor below to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            // On P and later, SHORT_EDGES lets the layout extend into a display cutout along the
            // short edges, so full-screen content is not pushed below it.
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        if (destiny == 0f) {
            destiny = context.resources.displayMetrics.density
        }
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, at density 2.75,
        // 10dp gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (dpValue * destiny + 0.5f).toInt()
    }


    /**
     * Returns true when the last accepted click was less than interval ms ago. Only a false result
     * updates lastClickTime, so rapid taps do not extend the window. With interval 500: clicks at
     * 1000 (false, stored), 1300 (true), 1600 (false, stored). A zero or negative difference
     * counts as not fast, so two calls in the same millisecond both pass.
     */
    fun isFastDoubleClick(interval: Int): Boolean {
        val time: Long = System.currentTimeMillis()
        val timeD = time - lastClickTime
        return if (0 < timeD && timeD < interval) {
            true
        } else {
            lastClickTime = time
            false
        }
    }

    /**
     * Uses a two-second window.
     */
    fun isFastDoubleClick(): Boolean {
        return isFastDoubleClick(2 * 1000)
    }

    /**
     * Activity variant; unlike the Fragment overload, applyNav has no default value here.
     */
    fun setImmersiveStatusOrNavBar(
        activity: FragmentActivity,
        fitWindow: Boolean,
        lightMode: Boolean,
        applyNav: Boolean
    ) {
        setImmersiveStatusOrNavBarBase(activity, fitWindow, lightMode, applyNav)
    }

    /**
     * Shared by both public overloads. The Any parameter is narrowed back to Fragment or
     * FragmentActivity, and any other type returns silently without styling anything.
     */
    private fun setImmersiveStatusOrNavBarBase(
        any: Any,
        fitWindow: Boolean,
        lightMode: Boolean,
        applyNav: Boolean
    ) {
        if (any !is Fragment && any !is FragmentActivity) return
        // 创建通用配置
        val commonConfig = BarConfig.newInstance()
            .fitWindow(fitWindow)
            .light(lightMode)

        // 根据模式设置不同颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0+
            if (fitWindow) {
                // 模式一：填充windows，使用透明色
                commonConfig.color(Color.TRANSPARENT)
            } else {
                // 模式二：沉浸式到顶部，使用透明
                commonConfig.transparent()
            }
        } else {
            // Android 6.0 以下
            if (lightMode) {
                // 亮色模式使用 alphaBlack 颜色
                commonConfig.colorRes(R.color.alphaBlack)
            } else {
                // Before M, dark mode makes the same fit-or-transparent choice as M and later;
                // only light mode differs, taking the alphaBlack colour resource.
                if (fitWindow) {
                    // 填充模式
                    commonConfig.color(Color.TRANSPARENT)
                } else {
                    // 沉浸式模式
                    commonConfig.transparent()
                }
            }
        }

        // FragmentActivity is checked first. Anything else that reaches this point is a Fragment
        // because of the guard at the top, so the cast cannot fail.
        var operator: Operator =
            when (any) {
                is FragmentActivity -> {
                    UltimateBarX.with(any)
                }

                else -> {
                    UltimateBarX.with(any as Fragment)
                }
            }
        operator
            .config(config = commonConfig)
            .applyStatusBar()

        // The navigation bar reuses the same operator. Fit mode gives it an explicit transparent
        // colour, immersive mode calls transparent(), and applyNavigationBar() then applies the
        // result.
        if (applyNav) {
            if (fitWindow) {
                // 模式一专属配置
                commonConfig.fitWindow(true)
                operator.color(Color.TRANSPARENT)
            } else {
                // 模式二专属配置
                operator.transparent()
            }
            operator.applyNavigationBar()
        }
    }

    /**
     * Fragment variant; applyNav defaults to true, so leaving it out also styles the navigation
     * bar.
     */
    fun setImmersiveStatusOrNavBar(
        fragment: Fragment,
        fitWindow: Boolean,
        lightMode: Boolean,
        applyNav: Boolean = true
    ) {
        setImmersiveStatusOrNavBarBase(fragment, fitWindow, lightMode, applyNav)
    }


    /**
     * 按钮倒计时
     */
    fun startTimer(
        mLoginBtn: TextView,
        designStr: String,
        designStrTmp: String,
        time: Int,
        intervals: Int
    ) {
        // A new helper is made on each call, and no reference to it is kept after start(). The
        // finish listener does nothing.
        val mCountDownButtonHelper = CountDownButtonHelper(
            mLoginBtn, designStr, designStrTmp, time, intervals
        )
        mCountDownButtonHelper.setOnFinishListener { }
        mCountDownButtonHelper.start()
    }

    /**
     * 格式化数字，大于一万显示单位万
     */
    fun formatNumber(num: Long): String {
        // Values below 10000 print unchanged, negatives included. Larger values are divided by
        // 10000 and always shown with one decimal before the ten-thousand unit character. For
        // example, 123456 gives 12.3, and 10000 gives 1.0.
        return if (num < 10000) { //小于一万 返回数据本身
            "$num"
        } else {
            val df = DecimalFormat("######0.0")
            df.format(num / 10000.0) + "万"
        }
    }

    fun saveTwoDecimals(num: Double): String {
        // NumberFormat.getInstance uses the device locale, so the decimal separator follows it.
        // Grouping is off, and at most two fraction digits are kept, with trailing zeros dropped:
        // 3.14159 becomes 3.14, 2.5 stays 2.5, and 7.0 becomes 7.
        val numberFormat = NumberFormat.getInstance()
        // 设置精确到小数点后2位
        numberFormat.isGroupingUsed = false
        numberFormat.maximumFractionDigits = 2

        val result = numberFormat.format(num)
        return result
    }

    /**
     * 判断app是否安装
     */
    fun isInstallApk(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        //获取系统中安装的所有包的信息
        val packages: List<PackageInfo> = pm.getInstalledPackages(0)
        // A linear scan with an exact, case-sensitive package-name match; an empty list returns
        // false.
        for (i in packages.indices) {
            val pi = packages[i]
            if (pi.packageName == packageName)
                return true
        }
        return false
    }

    /**
     * Description: 验证手机号
     * Param: 86 中国 其他为国际
     */
    fun validPhoneNumber(countryCode: String, phoneNumber: String): Boolean {
        var numberValid = false
        // Code 86 needs exactly 11 digits. Every other code accepts a digit string of any non-zero
        // length. In both cases the whole string must match, so plus signs, spaces and dashes are
        // rejected.
        if (countryCode == "86") {
            numberValid = phoneNumber.length == 11 && phoneNumber.matches(
                "[0-9]{1,}".toRegex()
            )
        } else {
            numberValid = phoneNumber.matches("[0-9]{1,}".toRegex())
        }
        return numberValid
    }


    /**
     * 将毫秒数转换为 时:分:秒 格式的时间，不足一小时为 分:秒
     */
    fun getMaxTime(timeStampString: Long): String {
        // 秒
        val seconds = (timeStampString / 1000 % 60).toInt()
        // Integer division splits total milliseconds into hours, minutes and seconds, and the
        // sub-second remainder is dropped. For example, 3723500 ms is 3723 s: hour 1, minute 2,
        // second 3.
        val minutes = (timeStampString / 1000 / 60 % 60).toInt()
        val hour = (timeStampString / 1000 / 3600).toInt()

        val time: String
        // Under one hour only mm:ss is printed, so 125000 ms gives 02:05. From 1 to 99 hours the
        // hours use two digits (01:02:03). At 100 hours or more they use at least three digits.
        if (hour > 0) {
            time = if (hour >= 100) {
                String.format(
                    Locale.CHINESE,
                    "%1\$03d:%2\$02d:%3\$02d", hour, minutes, seconds
                )

            } else {
                String.format(
                    Locale.CHINESE,
                    "%1\$02d:%2\$02d:%3\$02d", hour, minutes, seconds
                )
            }
        } else {
            time = String.format(
                Locale.CHINESE,
                "%1\$02d:%2\$02d", minutes, seconds
            )
        }
        return time
    }

    /**
     * Null arguments raise NullPointerException instead of returning null. From N onward,
     * FileProvider builds a content URI under the fixed authority, which must match a declared
     * provider; a file outside that provider's configured paths makes it throw. Older versions get
     * a file URI.
     */
    fun getUriForFile(context: Context?, file: File?): Uri? {
        if (context == null || file == null) {
            throw NullPointerException()
        }
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.mivadex.tdylapp.provider", file)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    /**
     * Compares the package of the top activity in the first running task with this app's package.
     * Any exception, such as an empty task list or a null top activity, is printed and gives
     * false. A null context also gives false.
     */
    fun isTopActivity(context: Context?): Boolean {
        var isTopActivity = false
        if (context != null) {
            try {
                val packageName = context.packageName
                val reqActivityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val taskList = reqActivityManager.getRunningTasks(1)
                val topActivity = taskList[0] as ActivityManager.RunningTaskInfo
                isTopActivity = topActivity.topActivity!!.packageName == packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isTopActivity
    }

    /**
     * Finds the running process with the given pid and returns whether its name exactly equals
     * p_name. A null name, or a pid that is not in the list, gives false.
     */
    fun isPidOfProcessName(
        context: Context,
        pid: Int,
        p_name: String?
    ): Boolean {
        if (p_name == null) {
            return false
        }
        var pName = false
        val mActivityManager = context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        val pList = mActivityManager.runningAppProcesses
        val rpi: Iterator<*> = pList.iterator()
        while (rpi.hasNext()) {
            val appProcess = rpi.next() as ActivityManager.RunningAppProcessInfo
            if (appProcess.pid == pid) {
                pName = appProcess.processName == p_name
                break
            }
        }
        return pName
    }

    /**
     * Null gives 0. Amounts under 10000 print in full. Below 100 million they are divided by
     * 10000; otherwise by 100 million. The quotient is truncated (RoundingMode.DOWN) to two
     * decimals, and the matching unit character is appended. For example, 123456 gives 12.34, and
     * 250000000 gives 2.5.
     */
    fun formatWanYiNumber(amount: BigDecimal?): String {
        if (amount == null) return "0"

        val tenThousand = BigDecimal(10000) // 万
        val hundredMillion = BigDecimal(100000000) // 亿

        return when {
            amount < tenThousand -> amount.stripTrailingZeros().toPlainString() // 去除多余的0，避免像 1.0000 显示

            // toPlainString after stripTrailingZeros keeps results free of exponents: 100000
            // becomes 10.00, stripping that yields 1E+1, and the plain form prints 10.
            amount < hundredMillion -> {
                val inTenThousand = amount.divide(tenThousand, 2, RoundingMode.DOWN)
                inTenThousand.stripTrailingZeros().toPlainString() + "万"
            }

            else -> {
                val inHundredMillion = amount.divide(hundredMillion, 2, RoundingMode.DOWN)
                inHundredMillion.stripTrailingZeros().toPlainString() + "亿"
            }
        }
    }


    /**
     * Returns the process name declared in the application info, which equals the package name
     * unless the manifest sets a different one.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getMainProcessName(context: Context): String {
        return context.packageManager
            .getApplicationInfo(context.packageName, 0).processName
    }


    /**
     * Checks whether the current pid belongs to the process named as the application's main
     * process. This separates it from components that run in their own named processes.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun isMainProcess(context: Context): Boolean {
        return isPidOfProcessName(
            context,
            Process.myPid(),
            getMainProcessName(context)
        )
    }


    /**
     * Reads LibApp.app instead of taking a context, so that instance must already be set. Returns
     * true only if a running process has foreground importance and also carries the app's main
     * process name.
     */
    val isAppRunningForeground: Boolean
        get() {
            val activityManager =
                LibApp.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcessInfoList = activityManager.runningAppProcesses

            for (appProcessInfo in runningAppProcessInfoList) {
                if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (appProcessInfo.processName.equals(LibApp.app.applicationInfo.processName)) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * 时间转化为毫秒数
     *
     * @param time 2018-10-29T18:06:00.000Z
     */
    @Throws(ParseException::class)
    fun getTimeMillsFromString(time: String): Long {
        var timeStrData = time
        // Only strings containing both T and a dot are rewritten: the T becomes a space and
        // everything from the first dot is cut. So yyyy-MM-ddTHH:mm:ss.SSSZ becomes yyyy-MM-dd
        // HH:mm:ss, and parsing happens in the device's default time zone.
        if (timeStrData.contains("T") && timeStrData.contains(".")) {
            timeStrData = timeStrData.replace("T", " ").split(".")[0]
        }
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeStrData).time
    }

    /**
     * 将时间戳转换为时间
     */
    fun stampToTime(s: Long): String {
        // The input is in seconds, not milliseconds, and is multiplied by 1000 before formatting
        // in the default time zone. Compare timeStamp2Date, which takes milliseconds.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
            Date(
                s * 1000
            )
        )
    }

    /**
     * 获取当前日期
     */
    fun getTime(): String {
        // Today's date in the device's default time zone.
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }


    /**
     * 得到二个日期间的间隔天数
     */
    fun getTimeDistance(beginData: Date, endData: Date): Long {

        val beginTime = Calendar.getInstance()
        beginTime.time = beginData
        val endTime = Calendar.getInstance()
        endTime.time = endData
        // Subtracts the raw instants and divides by 86400000, the milliseconds in a day,
        // truncating toward zero. Dates 36 hours apart give 1, and an end before the begin gives a
        // negative count.
        return (endTime.timeInMillis - beginTime.timeInMillis) / (1000 * 60 * 60 * 24)


    }

    /**
     * 将时间转换为时间戳
     */
    @Throws(ParseException::class)
    fun dateToStamp(s: String?, pattern: String): Long {
        //设置时间格式
        val simpleDateFormat = SimpleDateFormat(pattern)
        //获取时间
        val date = simpleDateFormat.parse(s)
        //Date类的一个方法，将时间转换为时间戳
        return date.time
    }

    fun timeStamp2Date(mills: Long, format: String? = null): String {
        var format = format
        // A null or empty format falls back to yyyy-MM-dd HH:mm:ss. The input is in milliseconds,
        // shown in the default time zone. An invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss"
        }
        return SimpleDateFormat(format).format(Date(mills))
    }

    /**
     * Description: 身份证号正则校验 已经包括15位身份证
     */
    fun isValidIDNumber(idNumber: String?): Boolean {
        var idcard = false
        if ((idNumber != null) && (idNumber != "")) {
            // Accepts either of two shapes. The first is 18 characters: six digits starting 1-9, a
            // year starting 18, 19 or 20, a month, a day, three digits, then a digit or X. The
            // second is 15 digits with a two-digit year. The day is checked only against the range
            // 01-31, not against the month.
            val regex =
                "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)"
            idcard = idNumber.matches(regex.toRegex())
            // Only the 18-character form gets the checksum step; 15-digit numbers pass on the
            // pattern alone.
            if (idcard && idNumber.length == 18) {
                try {
                    // Each of the first 17 digits is multiplied by the weight at its position, and
                    // the products are summed. The sum mod 11 indexes vi, and that character must
                    // equal the last one, compared without case, so x and X are both accepted.
                    val wi = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                    val vi = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
                    var ai = 0
                    for (i in 0..16) {
                        // The regex has already guaranteed digits at positions 0 to 16, so toInt
                        // succeeds here; any exception still ends in false.
                        ai += idNumber.substring(i, i + 1).toInt() * wi[i]
                    }
                    val lastCheckCode = (idNumber[17]).toString()
                    val tempCheckCode = vi[ai % 11].uppercase()
                    idcard = tempCheckCode == lastCheckCode.uppercase()
                    if (!idcard) {
                        LogUtil.d(
                            TAG,
                            "身份证最后一位:${lastCheckCode.uppercase()}" + "错误,正确的应该是:$tempCheckCode"
                        )
                    }
                } catch (e: Exception) {
                    idcard = false
                    e.printStackTrace()
                    LogUtil.d(TAG, "异常:$idNumber")
                }
            }
        }
        return idcard
    }

    /**
     * 将毫秒数转换为 时:分:秒 格式的时间
     */
    fun getTime(timeStampString: Long): String {
        // 秒
        val seconds = (timeStampString / 1000 % 60).toInt()
        // Differs from getMaxTime only under one hour, where the hour field prints as 00. So
        // 125000 ms gives 00:02:05 instead of 02:05.
        val minutes = (timeStampString / 1000 / 60 % 60).toInt()
        val hour = (timeStampString / 1000 / 3600).toInt()

        val time: String
        if (hour > 0) {
            time = if (hour >= 100) {
                String.format(
                    Locale.CHINESE,
                    "%1\$03d:%2\$02d:%3\$02d", hour, minutes, seconds
                )

            } else {
                String.format(
                    Locale.CHINESE,
                    "%1\$02d:%2\$02d:%3\$02d", hour, minutes, seconds
                )
            }
        } else {
            time = String.format(
                Locale.CHINESE,
                "00:%1\$02d:%2\$02d", minutes, seconds
            )
        }
        return time
    }

    /**
     * Description: 6.0+
     */
    fun afterM(): Boolean {
        // API level 23 is Android 6.0 (M).
        return Build.VERSION.SDK_INT >= 23
    }


    /**
     * Description:
     * Param: List转字符串 ","隔开
     */
    fun listToString(mList: MutableList<String>): String {
        // Appends a comma after every item, then cuts the last character. For example, [a, b]
        // gives a,b, and an empty list gives an empty string.
        val stringBuilder = StringBuilder()
        return if (mList.isNotEmpty()) {
            for (item in mList) {
                stringBuilder.append(item).append(",")
            }
            val str = stringBuilder.toString()
            (str.substring(0, str.length -1))
        } else {
            ""
        }
    }

    /**
     * Description: 密码格式 字母加数字
     */
    fun isLetterDigit(str: String): Boolean {
        // Passes only for at least six characters that include at least one digit and at least one
        // letter. Other characters such as symbols are allowed. Character.isLetter accepts letters
        // from any script. Strings shorter than six skip the scan entirely.
        var isDigit = false //定义一个boolean值，用来表示是否包含数字
        var isLetter = false //定义一个boolean值，用来表示是否包含字母
        val size = (str.length >= 6)

        if (size) {
            str.forEach {
                if (Character.isDigit(it)) {
                    //用char包装类中的判断数字的方法判断每一个字符
                    isDigit = true
                } else if (Character.isLetter(it)) {
                    //用char包装类中的判断字母的方法判断每一个字符
                    isLetter = true
                }
            }
        }

        return isDigit && isLetter && size
    }

    /**
     * Description: 是否开启定位
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True if either the GPS or the network provider is enabled.
        return (gps || network)
    }

    /**
     * 隐藏银行卡号，只显示后四位
     */
    fun hideCardNumber(cardNo: String): String {
        // An empty input is returned unchanged. Otherwise the result is always twelve asterisks,
        // grouped in fours with a space after each group, then the last four characters, whatever
        // the real length. For example, 1234567890123456 gives **** **** **** 3456.
        if (TextUtils.isEmpty(cardNo)) {
            return cardNo
        }
        val length = cardNo.length
        val buffer = StringBuffer()
        for (i in 0..11) {
            buffer.append("*")
            if (i > 0 && (i + 1) % 4 == 0) {
                buffer.append(" ")
            }
        }
        return buffer.append(cardNo.substring(length - 4)).toString()
    }

    /**
     * Description: 隐藏软键盘
     */
    fun hideSoftInputWindow(pActivity: Activity) {

        val imm = pActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            // When nothing has focus, currentFocus!! throws; the catch swallows it, so the call
            // then does nothing.
            imm.hideSoftInputFromWindow(
                pActivity.currentFocus!!
                    .windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (ignored: Exception) {

        }

    }

    fun hideNavigationBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This assignment replaces every other visibility flag, including those from
            // setFullScreenWindowLayout. From KitKat, the sticky immersive flag lets a swipe
            // reveal the bar only briefly. Older versions bring the bar back on any touch.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }


    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the platform dimension by name and returns its pixel size. This is the
        // configured value, not a measurement of a bar currently on screen; 0 only when the
        // resource is missing.
        val resourceId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度
        var height = 0
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    /**
     * Description: 显示软键盘
     */
    fun showSoftInputWindow(pActivity: Activity, curView: View?) {
        val imm = pActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            // SHOW_IMPLICIT is a soft request that the input method may ignore. Exceptions are
            // swallowed.
            imm.showSoftInput(curView, InputMethodManager.SHOW_IMPLICIT)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Description: 身份证
     */
    fun isIDCardNo(idCardNo: String?): Boolean {
        var result: Boolean
        try {
            // Looser than isValidIDNumber: the string must be 15 to 18 characters, starting with
            // 1-9, then 13 to 16 digits, then one ASCII letter or digit. There is no date or
            // checksum check. A null input makes matcher throw, which is caught and returns false.
            val pattern = Pattern.compile("[1-9]\\d{13,16}[a-zA-Z0-9]{1}")//正则表达式,验证身份证号是否符合规则
            val m = pattern.matcher(idCardNo)
            result = m.matches()
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }

        return result
    }

    /**
     * Description: 隐藏手机号中间四位
     */

    fun encodePhone(phone: String): String {
        val result: String
        // Keeps the first three and the last four characters around four fixed asterisks, whatever
        // the length. For example, 13800001234 becomes 138****1234.
        val headLength = phone.substring(0, 3)
        val footerLength = phone.substring(phone.length - 4, phone.length)
        result = "$headLength****$footerLength"
        return result
    }


    fun isMobileNo(mobileNo: String?): Boolean {
        var result: Boolean
        try {
            // The whole string must be 11 digits starting with 1, with a second digit from 3 to 9.
            // A null input throws inside matcher, which is caught and returns false.
            val pattern = Pattern.compile("^1[3-9]\\d{9}$")//正则表达式,验证电话号是否符合规则
            val m = pattern.matcher(mobileNo)
            result = m.matches()
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }

        return result
    }


    /**
     * Description: 比较两个时间的大小
     * @param beginTime  开始时间
     * @param endTime  结束时间
     * @return 开始时间不晚于结束时间时 return true
     *
     */

    @Throws(ParseException::class)
    fun compare2Time(beginTime: String, endTime: String): Boolean {
        // Only the day matters, because of the yyyy-MM-dd pattern. Returns true when begin parses
        // to an earlier date or the two strings are identical, and false otherwise. The println
        // calls only write to standard output.
        var isBefor = true
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        val dbegin = sdf.parse(beginTime)
        val dend = sdf.parse(endTime)

        if (dbegin.before(dend)) {
            println("true")
        } else if (beginTime == endTime) {
            println("true")
        } else {
            println("false")
            isBefor = false
        }
        return isBefor
    }


    /**
     * 获取默认的分享截屏文件夹
     */
    val defaultSharePath: String
        get() {
            // On each access the folder is created if it is missing, and the path is returned even
            // if mkdirs fails. The path ends with a separator, so callers can append a file name
            // directly.
            val file = File(DEFAULT_Share_FILE_PATH)
            if (!file.exists()) {
                file.mkdirs()
            }
            return DEFAULT_Share_FILE_PATH
        }

    /**
     * 获取默认的收钱保存图片的文件夹
     */
    val defaultCollectMoneyPath: String
        get() {
            // Same lazy folder creation as defaultSharePath, for the collect folder.
            val file = File(DEFAULT_CollectMoney_FILE_PATH)
            if (!file.exists()) {
                file.mkdirs()
            }
            return DEFAULT_CollectMoney_FILE_PATH
        }

    /**
     * 加密银行卡号，只保留后四位
     */
    fun encryptBankAcct(bankAcct: String?): String? {
        // Null gives an empty string. Every character except the last four becomes one asterisk,
        // so the length is kept: 1234567890123456 becomes ************3456. Inputs of four
        // characters or fewer come back unchanged, because the replaced length is not positive.
        if (bankAcct == null) {
            return ""
        }
        return replaceBetween(bankAcct, 0, bankAcct.length - 4, null)
    }


    /**
     * Replaces the range [begin, end) with the replacement repeated end minus begin times,
     * defaulting to an asterisk. A blank source or an empty range leaves the text as it is. A
     * longer replacement lengthens the result, since it is repeated once per replaced character.
     */
    private fun replaceBetween(
        sourceStr: String?,
        begin: Int,
        end: Int,
        replacement: String?
    ): String {
        var sourceStr = sourceStr
        if (sourceStr == null) {
            return ""
        }
        var replacement = replacement
        if (replacement == null) {
            replacement = "*"
        }
        val lengthToReplace = end - begin
        if (StringUtils.isNotBlank(sourceStr) && lengthToReplace > 0) {
            val stringBuilder = StringBuilder(sourceStr)
            stringBuilder.replace(
                begin,
                end,
                StringUtils.repeat(replacement, lengthToReplace)
            )
            sourceStr = stringBuilder.toString()
        }
        return sourceStr
    }

    /***
     * 字体适配
     */
    object FontCompatUtils {
        /**
         * Any system font scale above 1.1 counts as too large.
         */
        const val MAX_FONT_SCALE = 1.1f

        /**
         * Stores the inverse of the first font scale seen, before any reset, for
         * getFontScalePercent. If the scale exceeds MAX_FONT_SCALE, the resources get a default
         * configuration, which sets fontScale back to 1 along with the other fields. For example,
         * fontScale 1.25 stores 0.8 and resets; 1.0 stores 1 and changes nothing.
         */
        fun getResources(res: Resources): Resources {
            val config = res.configuration
            // Set once per process, so a later change of the system font size does not update
            // fontScalePercent.
            if (fontScalePercent == null) {
                fontScalePercent = 1 / config.fontScale
            }
            if (shouldChangeFontScale(config)) {
                val defaultConfig = Configuration()
                defaultConfig.setToDefaults()
                res.updateConfiguration(defaultConfig, res.displayMetrics)
            }
            return res
        }

        fun shouldChangeFontScale(configuration: Configuration): Boolean {
            return configuration.fontScale > MAX_FONT_SCALE

        }

        const val TAG = "FontCompatUtils"

        private var fontScalePercent: Float? = null

        /**
         * Returns 1 until getResources has run once.
         */
        fun getFontScalePercent(): Float? {

            return if (fontScalePercent != null) {
                fontScalePercent!!
            } else 1f

        }

    }

    /**
     * Formats a numeric field as the user types. Each setText fires any TextWatcher attached to
     * the field again. When called from a watcher, the callback therefore re-enters with the
     * corrected text, which lets an early return leave the later rules for that next pass.
     */
    object EditTextUtil {
        /**
         * Shared by every EditText that uses this helper; the value only has meaning during a
         * single call.
         */
        private var curSelection = 0
        private var number: String = ""
        private const val POINTER = "."
        private const val ZERO = "0"
        private const val POINTER_LENGTH = 2
        /**
         * int is the maximum number of digits allowed before the dot.
         */
        fun keepTwoDecimals(editText: EditText, int: Int) {

            number = editText.text.toString()
            // A lone leading dot is cleared.
            if (number.length == 1) {
                val pointer = number.substring(0, 1)
                if (TextUtils.equals(pointer, POINTER)){
                    editText.setText("")
                    return
                }
            }

            // A leading 0 may be followed only by a dot: 05 becomes 0, while 0.5 is kept.
            if (number.length > 1){
                val pointer = number.substring(0, 1)
                if (TextUtils.equals(pointer, ZERO)){
                    val zeroPointer = number.substring(1, 2)
                    if (!TextUtils.equals(zeroPointer, POINTER)){
                        editText.setText(number.substring(0, 1))//以0开头且后面不是"."时只保留0
                        editText.setSelection(editText.length())
                        return@keepTwoDecimals
                    }
                }
            }

            // Kotlin split keeps empty parts, so 1. gives the two parts 1 and an empty string and
            // is treated as having a decimal part.
            val split = number.split(POINTER).toTypedArray()
            if (split.size == 2) {
                // Cuts to two decimals by keeping the integer part, the dot and two digits, and
                // clamps the cursor to the new length. For example, 12.345 becomes 12.34.
                if (split[1].length > POINTER_LENGTH) {  //如果"."后面的小数位超过两位，那么删除小数位的尾数
                    curSelection = editText.selectionEnd
                    editText.setText(number.substring(0, split[0].length + POINTER_LENGTH + 1))
                    curSelection = if (curSelection > editText.length()) editText.length() else curSelection
                    editText.setSelection(curSelection)
                }

                // With too many integer digits, the character at index int is removed from the
                // original text, usually the one just typed. With int 3, 1234.5 becomes 123.5.
                if (split[0].length > int) {  //如果"."前面的整数位的个数超过int位，则删除第int+1位
                    curSelection = editText.selectionEnd
                    editText.setText(number.substring(0, int) + number.substring(int + 1))
                    // The also block and the outer assignment both store int, so the net effect
                    // caps the cursor at int.
                    curSelection =
                        if (curSelection > int) int.also { curSelection = it } else curSelection
                    editText.setSelection(curSelection)
                }
            } else {
                // Without a dot, text longer than int is cut to its first int characters. For
                // example, with int 3, 1234 becomes 123.
                if (editText.length() > int) { //如果输入的数据超过int位，但是却没有"."，则截取前int位数据显示
                    if (!number.contains(".")) {
                        curSelection = editText.selectionEnd
                        editText.setText(number.substring(0, int))
                        curSelection = if (curSelection > int) int else curSelection
                        editText.setSelection(curSelection)
                    }
                }
            }
        }


    }
}
