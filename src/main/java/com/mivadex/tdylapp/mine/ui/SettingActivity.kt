/*
 * Builds the settings screen: it loads the member profile into the header, wires each settings row
 * to its action, and lets the user switch between two roles through a spinner. Every server call
 * is a POST through OkHttpUtils tagged with this activity. Most callbacks return early once the
 * activity is destroyed, so late replies touch no views. Role, profile fields and login state are
 * shared through UserInfoMgr, which is written and then saved after successful calls. Logging out
 * and deleting the account end the same way: clear the session, finish every activity, then open
 * LoginActivity.
 */
package com.mivadex.tdylapp.mine.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.ActivityStackManager
import com.mivadex.common.common.AppConfig
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.singleClick
import com.mivadex.common.widgets.AppUtils
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivitySettingBinding
import com.mivadex.tdylapp.home.bean.UserInfoBean
import com.mivadex.tdylapp.mine.bean.UpdateVersionBean
import com.mivadex.tdylapp.widget.UpdateDialog
import com.mivadex.user.ui.LoginActivity

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Spinner labels. Their order matters: index 0 stands for role "1" and index 1 for role "2",
     * as the preselection and the listener below assume.
     */
    var sfListData: ArrayList<String> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sfListData.add("人事")
        sfListData.add("老板")
        // The profile request starts before the views are wired; its reply fills the header later
        // and is what assigns userInfo.
        getUserInfo_2()

        // A fixed "V1.0." prefix plus the build's version code, so version code 7 shows V1.0.7.
        binding.tvVersion.text = "V1.0." + AppConfig.versionCode
        // Each row's action lives in its SettingActivitySingleClickListener, debounced as singleClick
        // does: check for update, user agreement, privacy policy, About, complaints.
        binding.rlDQBB.setOnClickListener(SettingActivitySingleClickListener1(binding.rlDQBB, 800, this))
        binding.rlYHXY.setOnClickListener(SettingActivitySingleClickListener2(binding.rlYHXY, 800, this))
        binding.rlYSXY.setOnClickListener(SettingActivitySingleClickListener3(binding.rlYSXY, 800, this))
        binding.rlAbout.setOnClickListener(SettingActivitySingleClickListener4(binding.rlAbout, 800, this))
        binding.rlTSJY.setOnClickListener(SettingActivitySingleClickListener5(binding.rlTSJY, 800, this))
        // Asks for confirmation first. In this dialog (type 15) a callback value of 1 is the only
        // one that starts accountCancel; anything else does nothing.
        binding.rlZXZH.singleClick {
            XPopup.Builder(this@SettingActivity)
                .asCustom(
                    BaseSecondDialog(
                        context = this@SettingActivity,
                        ssss = "",
                        des = "注销账号",
                        title__ = "注销后数据将无法找回，您确定要注销吗?",
                        type = 15,
                        callBack = {
                            if (it == 1) {//注销
                                accountCancel()
                            } else {//点取消

                            }
                        }
                    )).show()
        }
        // Here the callback reads 1 the other way round from the deletion dialog: 1 is cancel, and
        // any other value logs out.
        binding.tvTCDL.singleClick {
            XPopup.Builder(this@SettingActivity)
                .asCustom(
                    BaseSecondDialog(
                        context = this@SettingActivity,
                        ssss = "",
                        des = "",
                        title__ = "您确定退出登录吗？",
                        type = 1,
                        callBack = {
                            if (it == 1) {//cancel
                            } else {
                                // The session is cleared first. finishAllActivities then runs
                                // before startActivity, so the login screen it opens is not among
                                // the activities it finishes.
                                AppUtils.logout()
                                val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                ActivityStackManager.getInstance().finishAllActivities()
                                startActivity(intent)
                            }
                        }
                    )).show()
        }
        binding.spinnerSF.attachDataSource(sfListData)
        binding.spinnerSF.setBackgroundResource(R.drawable.shape_nicespinner)
        // Preselects the current role: role "1" picks index 0, and any other value, including an
        // empty one, picks index 1.
        if (UserInfoMgr.role == "1") {
            binding.spinnerSF.selectedIndex = 0
        } else {
            binding.spinnerSF.selectedIndex = 1
        }
        // Picking the item that matches the current role only shows a toast. Otherwise the same
        // modifyRole POST is sent in either direction, and only the local role set on success
        // differs. If the request errors or the network fails, UserInfoMgr keeps the old role.
        binding.spinnerSF.setOnSpinnerItemSelectedListener { parent, view, i, id ->
            if (i == 0) {
                if (UserInfoMgr.role == "1") {
                    ToastUtil.showShort("当前身份为人事，无需再次切换")
                } else {
                    //切换到身份人事
                    OkHttpUtils.RequestParams(URLConstants.modifyRole, "POST")
                        .withTag(this)
                        .build(object : OkHttpCallback<BaseBean>() {
                            override fun onSuccess(bean: BaseBean) {
                                // A reply can arrive after the screen is destroyed; returning here
                                // keeps it from changing the saved role or showing a toast for a
                                // dead screen.
                                if (isDestroyed)
                                    return
                                // The server switched the identity: keep the local role in step.
                                UserInfoMgr.role = "1"
                                UserInfoMgr.saveUserInfo()
                            }

                            override fun onError(code: Int, msg: String) {
                                if (isDestroyed)
                                    return
                                ToastUtil.showShort(msg)
                            }

                            override fun onFailure(e: Exception) {
                                if (isDestroyed)
                                    return
                                ToastUtil.showShort("网络连接失败")
                            }
                        })
                }
            } else {
                if (UserInfoMgr.role == "2") {
                    ToastUtil.showShort("当前身份为老板，无需再次切换")
                } else {
                    //切换到身份老板
                    OkHttpUtils.RequestParams(URLConstants.modifyRole, "POST")
                        .withTag(this)
                        .build(object : OkHttpCallback<BaseBean>() {
                            override fun onSuccess(bean: BaseBean) {
                                if (isDestroyed)
                                    return
                                // Mirrors the branch above for role "2", and is saved the same way
                                // so the choice survives a restart of the screen.
                                UserInfoMgr.role = "2"
                                UserInfoMgr.saveUserInfo()
                            }

                            override fun onError(code: Int, msg: String) {
                                if (isDestroyed)
                                    return
                                ToastUtil.showShort(msg)
                            }

                            override fun onFailure(e: Exception) {
                                if (isDestroyed)
                                    return
                                ToastUtil.showShort("网络连接失败")
                            }
                        })
                }
            }
        }

    }


    /**
     * 检查升级
     */
    fun checkUpdate() {
        // Asks the server for its latest version and compares that integer code with the local
        // AppConfig.versionCode.
        OkHttpUtils.RequestParams(URLConstants.updateVersion, "POST")
            .withTag(this)
            .build(
                object : OkHttpCallback<UpdateVersionBean>() {
                    override fun onSuccess(bean: UpdateVersionBean) {
                        if (isDestroyed)
                            return
                        //比较升级
                        var currentVersion = bean.data.versionCode  //服务器版本号
                        var filePath = bean.data.filePath //下载地址
                        Log.e("服务器版本号", currentVersion.toString())
                        Log.e("本地版本号", AppConfig.versionCode.toString())
                        // For example, server 12 against local 10 opens the update dialog, while
                        // 10 against 10 or 9 against 10 shows the up-to-date toast. The dialog
                        // can't be closed by an outside tap or the back key, so the user has to
                        // act inside UpdateDialog.
                        if (currentVersion > AppConfig.versionCode) {
                            // 升级弹框
                            //用自定义内容
                            XPopup.Builder(this@SettingActivity)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(
                                    UpdateDialog(this@SettingActivity, filePath, currentVersion.toString())
                                )
                                .show()
                        } else if (currentVersion <= AppConfig.versionCode) {
                            ToastUtil.showShort("已是最新版本")
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }

                })
    }


    //获取用户信息
    fun getUserInfo_2() {
        // Fetches the member profile, copies its fields into UserInfoMgr and persists them, then
        // updates the header views.
        OkHttpUtils.RequestParams(URLConstants.getMember, "POST")
            .withTag(this)
            .build(object : OkHttpCallback<UserInfoBean>() {
                override fun onSuccess(bean: UserInfoBean) {
                    if (isDestroyed)
                        return
                    // This is the only place userInfo is assigned.
                    userInfo = bean.data
                    UserInfoMgr.company = userInfo.companyName
                    UserInfoMgr.companyId = userInfo.companyId
                    UserInfoMgr.nickName = userInfo.nickname
                    UserInfoMgr.headImg = userInfo.profilePicture
                    UserInfoMgr.mobile = userInfo.mobile
                    UserInfoMgr.saveUserInfo()
                    binding.tvCompany.text = userInfo.companyName
                    binding.tvName.text = userInfo.nickname
                    // The avatar is loaded from the headImg just cached above; if the load fails,
                    // userlogo6 is shown instead.
                    Glide.with(this@SettingActivity)
                        .load(UserInfoMgr.headImg)
                        .error(R.mipmap.userlogo6)
                        .into(binding.avHeard)
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed)
                        return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed)
                        return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Set only when the profile request succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfoBean.Data

    //注销账号
    fun accountCancel() {
        // Asks the server to delete the account. Only on success does it clear the local session
        // and return to login, exactly as logging out does. A failed request just shows a toast
        // and leaves the session untouched.
        OkHttpUtils.RequestParams(URLConstants.accountCancel, "POST")
            .withTag(this)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed)
                        return
                    AppUtils.logout()
                    val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ActivityStackManager.getInstance().finishAllActivities()
                    startActivity(intent)
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed)
                        return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed)
                        return
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
