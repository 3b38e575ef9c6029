/*
 * Shows the about screen: it prints the app version and opens the service agreement or privacy
 * policy screen on a single click.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.AppConfig
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.PrivacyPolicyActivity
import com.mivadex.tdylapp.ServiceAgreementActivity
import com.mivadex.tdylapp.databinding.ActivityAboutBinding

class AboutActivity: BaseActivity<ActivityAboutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shown text is always V1.0. followed by AppConfig.versionCode, so versionCode 7 shows
        // V1.0.7.
        binding.tvVersions.text="V"+"1.0." + AppConfig.versionCode
        // 服务协议 opens the service agreement text, 隐私协议 the privacy policy.
        binding.tvFWXY.singleClick { startActivity(Intent(this, ServiceAgreementActivity::class.java)) }
        binding.tvYSXY.singleClick {
            // Unlike the service agreement link, this one passes privacy_msg under
            // INTENT_KEY_INTO_TYPE.
            startActivity(Intent(this, PrivacyPolicyActivity::class.java).putExtra(PrivacyPolicyActivity.INTENT_KEY_INTO_TYPE, "privacy_msg"))
        }
    }

}
