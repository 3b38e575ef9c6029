/*
 * Shows the crash screen that the application's uncaught-exception handler opens. onCreate reads
 * the stack trace from the intent, puts the Android release and version code in front of it,
 * gathers device fields, logs both and passes the trace to sendRequestPost. The log button either
 * closes the screen in publish-release builds or shows the trace in a dialog with a copy action.
 * The restart button starts SplashActivity in a cleared task. The device text is kept in the
 * companion field mDeviceInfo, which sendRequestPost reads.
 */
package com.mivadex.tdylapp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.AppConfig
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.SPUtils
import com.mivadex.common.utils.Utils
import com.mivadex.tdylapp.databinding.ActivityCrashBinding

import java.util.Properties

class CrashActivity : BaseActivity<ActivityCrashBinding>(){
    /**
     * Filled by collectCrashDeviceInfo with the version name, the version code and each readable
     * Build field, keyed by field name.
     */
    private val mDeviceCrashInfo = Properties()
    /**
     * Holds the header plus the stack trace, and is shared by the dialog, the clipboard copy and
     * sendRequestPost.
     */
    private var mCrashInfo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.setImmersiveStatusOrNavBar(this, false, true, true)

        binding.btnCrashLog.singleClick {
            onClick(it)
        }

        binding.btnCrashRestart.singleClick {
            onClick(it)
        }

        // In publish-release builds this button is relabelled, and onClick then just finishes the
        // screen instead of showing the trace.
        if (AppConfig.isPublishRelease()) {
            binding.btnCrashLog.text = "关闭"
        }

        // The crash handler (APP.initCrashHandler) passes the stack trace of the uncaught error.
        mCrashInfo = intent.getStringExtra(STACK_TRACE)
        // If the intent had no trace, string concatenation appends the text "null" after the two
        // header lines.
        mCrashInfo = "Android version：${Build.VERSION.RELEASE}\n" +
                "Version code：${AppConfig.getVersionCode()}\n" + mCrashInfo
        // Kept in the companion so that sendRequestPost, which is static, can read it.
        mDeviceInfo = collectCrashDeviceInfo()

        LogUtil.v(TAG, "onCreate 全局异常信息: $mCrashInfo")
        LogUtil.v(TAG, "onCreate 设备信息: $mDeviceInfo")
        // mCrashInfo was just assigned a concatenated string, so the !! cannot throw here.
        sendRequestPost(mCrashInfo!!)

    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_crash_log -> {
                if (AppConfig.isPublishRelease()) {
                    finish()
                } else {
                    // show() returns the dialog after its views exist, which is why the message
                    // TextView can be found and resized below.
                    val dialog = AlertDialog.Builder(this)
                        .setTitle("错误详情")
                        .setMessage(mCrashInfo)
                        .setPositiveButton("关闭", null)
                        .setNeutralButton("复制日志") { dialogInterface, i ->  // 复制到剪切板
                            copyErrorToClipboard()
                        }
                        .show()
                    dialog.findViewById<TextView>(android.R.id.message)?.let {
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)//设置错误信息文本大小
                    }
                }
            }
            R.id.btn_crash_restart -> {
                // Starts the app again from its launcher, in a task of its own.
                val intent = Intent(this, SplashActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops the crash screen's task, so the restarted app
                // starts with SplashActivity at its root.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    private fun copyErrorToClipboard() {
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("错误信息", mCrashInfo))
    }


    /**
     * 收集设备参数信息
     */
    private fun collectCrashDeviceInfo(): String {
        //Class used to retrieve various kinds of information about the device
        val sb = StringBuffer()
        mDeviceCrashInfo[VERSION_NAME] = AppConfig.getVersionName()
        mDeviceCrashInfo[VERSION_CODE] = "" + AppConfig.getVersionCode()
        // declaredFields includes private fields, which is why isAccessible is set before reading
        // each one.
        val fields = Build::class.java.declaredFields

        for (i in fields.indices) {
            val field = fields[i]
            try {
                field.isAccessible = true
                // get(null) reads static fields; any field that throws is logged and skipped, so
                // both outputs hold only the fields that could be read.
                mDeviceCrashInfo[field.name] = "" + field.get(null)
                // Each line comes out as the field name, a full-width colon, the value and then
                // CRLF.
                sb.append(field.name).append("：").append(field.get(null)).append("\r\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return sb.toString()
    }

    /**
     * 全屏 + 状态栏透明
     * @param window Window
     */
    private fun setFullScreenWindowLayout(window: Window) {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View
            .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES//设置页面全屏显示
            window.attributes = lp
        }
    }


    companion object {
        private const val TAG = "CrashActivity"
        private const val VERSION_NAME = "versionName"
        private const val VERSION_CODE = "versionCode"
        const val STACK_TRACE = "STACK_TRACE"
        /**
         * Set in onCreate before sendRequestPost is called, so it is null until a crash screen has
         * been created.
         */
        var mDeviceInfo: String? = null

        fun sendRequestPost(msg: String) {
            // 只读取上报字段，不发送
            mDeviceInfo
            SPUtils.getString(APP.context, "pref_key_user_id")
            AppConfig.getVersionName()
            val osVersion = Build.VERSION.RELEASE
        }
    }
}
