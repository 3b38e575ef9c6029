/*
 * Keeps the signed-in user's profile and session values in one process-wide object and mirrors
 * them to preferences obtained through sp(). loadUserInfo copies each stored string into its
 * field, and saveUserInfo writes the fields back and then registers the token as a common "token"
 * header on both OkHttpUtils and EasyHttp. Because of that, token must be set before saveUserInfo
 * runs for the header to be added. Some fields share a key: memberId comes from the userId key,
 * and photo and headImg both come from the avatar key. logout resets part of the in-memory state
 * and clears the preferences.
 */
package com.mivadex.common.common

import android.text.TextUtils
import com.mivadex.common.extentions.clear
import com.mivadex.common.extentions.sp
import com.mivadex.common.utils.OkHttpUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders

/**
 * 功能描述：用户数据管理类
 */
object UserInfoMgr {
    /**
     * Once saveUserInfo sees this non-empty, it becomes the "token" header on every request made
     * through either HTTP client.
     */
    @JvmField
    var token: String = ""
    /**
     * logout sets this to "0" rather than an empty string, which matches the value getUseIdFromSP
     * returns when no id is stored.
     */
    var userId: String = ""
    @JvmField
    var photo: String = ""  //用户头像链接
    @JvmField
    var nickName: String = ""  //用户名称
    var code: String = ""
    var mobile: String = ""
    // 与 userId 存在同一个键下
    @JvmField
    var memberId: String = ""

    var realName: String = ""
    var idcard: String = ""
    var bankAccount: String = ""
    var alipayName: String = ""//支付宝姓名
    var alipayImg: String = ""//支付宝二维码
    var alipayAccount = ""//支付宝账号
    var weiXinImg = ""//微信二维码
    var isVip = ""//是否vip用户
    var integral = ""//积分

    //用户头像
    @JvmField
    var headImg: String = ""  //用户头像链接

    @JvmField
    var qnyAddress: String = ""  //图片存储地址
    @JvmField
    var qnyToken: String = ""  //图片存储地址token

    /**
     * This value lives in memory only: loadUserInfo and saveUserInfo never touch it, and only
     * logout resets it (to 0).
     */
    @JvmField
    var roomPeerId: Long = 0  //记录当前roomPeerId

    /**
     * 企业名
     */
    @JvmField
    var company: String = ""

    /**
     * 企业的ID
     */
    @JvmField
    var companyId: String = ""

    /** Callers also read the two fields above as getCompany()/getCompanyId(). */
    fun getCompany(): String = company
    fun getCompanyId(): String = companyId
    @JvmField
    var role: String = ""

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        // Each read falls back to an empty string when its key is absent, so on a fresh install
        // every field loads as empty.
        userId = sp().getString("pref_key_user_id", "").toString()
        token = sp().getString("pref_key_token", "").toString()
        memberId = sp().getString("pref_key_user_id", "").toString()
        photo = sp().getString("pref_key_user_ico-n", "").toString()
        code = sp().getString("pref_key_user_code", "").toString()
        mobile = sp().getString("pref_key_user_mobile", "").toString()
        nickName = sp().getString("pref_key_user_name", "").toString()
        realName = sp().getString("pref_key_user_real_name", "").toString()
        idcard = sp().getString("pref_key_user_idcard", "").toString()
        bankAccount = sp().getString("pref_key_user_bankaccount", "").toString()
        alipayAccount = sp().getString("pref_key_user_alipayaccount", "").toString()
        alipayName = sp().getString("pref_key_user_alipayname", "").toString()
        alipayImg = sp().getString("pref_key_user_alipayimg", "").toString()
        weiXinImg = sp().getString("pref_key_user_weixinimg", "").toString()
        isVip = sp().getString("pref_key_user_is_vip", "").toString()
        integral = sp().getString("pref_key_user_integral", "").toString()

        // This reads the same key as photo, so after loading, both fields hold the same avatar
        // link.
        headImg = sp().getString("pref_key_user_ico-n", "").toString()
        qnyAddress = sp().getString("pref_key_qny_address", "").toString()
        qnyToken = sp().getString("pref_key_qny_token", "").toString()

        company = sp().getString("pref_key_user_company-n", "").toString()
        companyId = sp().getString("pref_key_user_company_id", "").toString()
        role = sp().getString("pref_key_user_type", "").toString()
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo() {
        // All the puts go through this one editor, and commit writes them synchronously before the
        // network headers are set.
        val e = sp().edit()
        // memberId shares userId's key and loads back from it, so the key is written once.
        e.putString("pref_key_user_id", userId)
        e.putString("pref_key_token", token)
        e.putString("pref_key_user_code", code)
        e.putString("pref_key_user_mobile", mobile)
        e.putString("pref_key_user_name", nickName)
        e.putString("pref_key_user_real_name", realName)
        e.putString("pref_key_user_idcard", idcard)
        // photo shares headImg's key (both are the avatar link) and loads back from it, so the
        // key is written once, with the avatar the app sets.
        e.putString("pref_key_user_ico-n", headImg)
        e.putString("pref_key_user_bankaccount", bankAccount)
        e.putString("pref_key_user_alipayaccount", alipayAccount)
        e.putString("pref_key_user_alipayname", alipayName)
        e.putString("pref_key_user_alipayimg", alipayImg)
        e.putString("pref_key_user_weixinimg", weiXinImg)
        e.putString("pref_key_user_is_vip", isVip)
        e.putString("pref_key_user_integral", integral)
        e.putString("pref_key_qny_address", qnyAddress)
        e.putString("pref_key_qny_token", qnyToken)

        e.putString("pref_key_user_company-n", company)
        e.putString("pref_key_user_company_id", companyId)
        e.putString("pref_key_user_type", role)
        e.commit()

        // 登录后给网络请求加上公共 token 请求头
        if (!TextUtils.isEmpty(token)) {
            OkHttpUtils.addCommonHeader("token", token)
            var headers = HttpHeaders()
            headers.put("token", token)
            EasyHttp.getInstance().addCommonHeaders(headers)

        }
    }

    /**
     * 获取用户的id
     * 如果未登录返回默认值0
     */
    fun getUseIdFromSP(): String {
        // Example: with nothing stored this returns "0"; with "123" stored, the second read
        // returns "123".
        return if (sp().getString("pref_key_user_id", "") == "") {
            "0"
        } else {
            sp().getString("pref_key_user_id", "").toString()
        }
    }

    /**
     * 清空用户数据
     */
    private fun clearUserInfo() {
        sp().clear()
    }

    /**
     * 退出登录清空用户数据
     */
    fun logout() {
        // Fields not reset here, such as mobile, code and realName, keep their in-memory values
        // until the next loadUserInfo reads them back as empty from the cleared preferences.
        token = ""
        userId = "0"
        photo = ""
        roomPeerId = 0  //记录当前roomPeerId
        qnyAddress = ""  //图片存储地址
        qnyToken = ""  //图片存储地址token
        nickName = ""
        company = ""
        companyId = ""
        role = ""
        clearUserInfo()
    }
}
