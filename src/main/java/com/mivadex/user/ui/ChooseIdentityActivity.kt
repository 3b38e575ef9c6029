/*
 * Takes the phone, code, password and nickname from the launching intent and passes them unchanged
 * to CompanyEdtMainActivity when either option is tapped. Both taps open the same screen. They
 * differ only in the role string written to UserInfoMgr, "2" for one and "1" for the other, before
 * saveUserInfo is called.
 */
package com.mivadex.user.ui

import android.content.Intent
import android.os.Bundle
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.singleClick
import com.mivadex.user.databinding.ActivityChooseIdentityBinding

class ChooseIdentityActivity : BaseActivity<ActivityChooseIdentityBinding>() {

	/**
	 * These stay empty until onCreate fills them from the intent. The click handlers read them
	 * later.
	 */
	var phone: String = ""
	var code: String = ""
	var pwd: String = ""
	var nickname: String = ""

	companion object {
		const val INTENT_KEY_INTO_PHONE = "intent_key_into_phone"
		const val INTENT_KEY_INTO_CODE = "intent_key_into_code"
		const val INTENT_KEY_INTO_PWD = "intent_key_into_pwd"
		const val INTENT_KEY_INTO_NICKNAME = "intent_key_into_nickname"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The launcher must supply all four extras. A missing one comes back null, and the cast to
		// String then throws, ending onCreate.
		phone = intent.getStringExtra(INTENT_KEY_INTO_PHONE) as String
		code = intent.getStringExtra(INTENT_KEY_INTO_CODE) as String
		pwd = intent.getStringExtra(INTENT_KEY_INTO_PWD) as String
		nickname = intent.getStringExtra(INTENT_KEY_INTO_NICKNAME) as String

		binding.rlWSLB.singleClick {
			//公司
			val intent = Intent(
				this@ChooseIdentityActivity,
				CompanyEdtMainActivity::class.java
			)
			intent.putExtra(CompanyEdtMainActivity.INTENT_KEY_INTO_PHONE, phone)
			intent.putExtra(CompanyEdtMainActivity.INTENT_KEY_INTO_CODE, code)
			intent.putExtra(CompanyEdtMainActivity.INTENT_KEY_INTO_PWD, pwd)
			intent.putExtra(CompanyEdtMainActivity.INTENT_KEY_INTO_NICKNAME, nickname)
			startActivity(intent)
			// The role is set after the activity is started, so the two steps are not atomic.
			UserInfoMgr.role = "2"
			UserInfoMgr.saveUserInfo()
		}
		binding.llWSRS.singleClick {
			//个人
			val intent = Intent(
				this@ChooseIdentityActivity,
				CompanyEdtMainActivity::class.java
			)
			intent.putExtra(CompanyEdtMainActivity.INTENT_KEY_INTO_PHONE, phone)
			intent.putExtra(CompanyEdtMainActivity.INTENT_KEY_INTO_CODE, code)
			intent.putExtra(CompanyEdtMainActivity.INTENT_KEY_INTO_PWD, pwd)
			intent.putExtra(CompanyEdtMainActivity.INTENT_KEY_INTO_NICKNAME, nickname)
			startActivity(intent)
			UserInfoMgr.role = "1"
			UserInfoMgr.saveUserInfo()
		}
	}
}
