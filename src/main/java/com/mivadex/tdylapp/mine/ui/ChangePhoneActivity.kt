/*
 * Shows the current phone number in masked form, read from the launching intent under
 * INTENT_KEY_PHONE.
 */
package com.mivadex.tdylapp.mine.ui

import android.os.Bundle
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.DesensitizedUtils
import com.mivadex.tdylapp.databinding.ActivityChangePhoneBinding

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {
    var oldPhone=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing, so callers must put a string under
        // INTENT_KEY_PHONE.
        oldPhone=intent.getStringExtra(INTENT_KEY_PHONE) as String
        binding.tvOldPhone.text= DesensitizedUtils.mobilePhone(oldPhone)
    }

    companion object{
        const val INTENT_KEY_PHONE="intent_key_phone"
    }
}
