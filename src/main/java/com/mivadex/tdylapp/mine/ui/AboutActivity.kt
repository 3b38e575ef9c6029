package com.mivadex.tdylapp.mine.ui

import android.os.Bundle
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.AppConfig
import com.mivadex.tdylapp.databinding.ActivityAboutBinding

class AboutActivity: BaseActivity<ActivityAboutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a label like V1.0.5 when versionCode is 5; the leading 1.0 is fixed.
        binding.tvVersions.text="V"+"1.0." + AppConfig.versionCode
    }

}
