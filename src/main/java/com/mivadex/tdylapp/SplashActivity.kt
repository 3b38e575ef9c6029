/*
 * Picks the first screen after launch. A copy that is not the task root closes at once. A user
 * without the stored privacy flag gets a dialog that cannot be dismissed. Anyone else waits two
 * seconds and then goes to login or the main screen, depending on the token. onDestroy clears the
 * Handler so a closed splash does not navigate later.
 */
package com.mivadex.tdylapp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.utils.SPUtils
import com.mivadex.tdylapp.databinding.ActivitySplashBinding
import com.mivadex.tdylapp.widget.PrivacyDialog
import com.mivadex.user.ui.LoginActivity

class SplashActivity:BaseActivity<ActivitySplashBinding>() {
    /**
     * Runs the delayed navigation on the UI thread and lets onDestroy cancel it.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops the splash flow from running again over an existing task.
        if (!isTaskRoot) {
            finish()
            return;
        }
        // Defaults to false, so a missing preference shows the privacy dialog.
        val agreePrivacy = SPUtils.getPrivacy(this, "pref_key_is_first_enter_app", false)
        if (!(agreePrivacy as Boolean)) {
            // Outside touches and back presses are ignored, so the dialog closes only through its
            // two buttons.
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PrivacyDialog(this, object : PrivacyDialog.OnChangeClickListener {
                    override fun onDisagreeClick(v: View) {
                        finish()
                    }

                    override fun onAgreementClick(v: View) {
                        val intent = Intent()
                        intent.setClass(this@SplashActivity, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                })).show()

        } else {
            splashHandler.postDelayed({
                val intent = Intent()
                if(UserInfoMgr.token == ""){
                    Log.e("splashzzzz", "空")
                }else{
                    Log.e("splashzz", "token set")
                }

                // An empty token goes to login, and any other value goes to the main screen.
                if(UserInfoMgr.token == ""){
                    Log.e("splashb11", "111")
                    intent.setClass(this@SplashActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    Log.e("splashb22", "222")
                    intent.setClass(this@SplashActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }, 2000)
        }
    }

    override fun onDestroy() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
