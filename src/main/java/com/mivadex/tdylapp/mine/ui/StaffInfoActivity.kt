/*
 * Edits the signed-in user's nickname and avatar, with the phone and company fields filled from
 * UserInfoMgr. Tapping the avatar shows a notice, asks for storage access, then opens the system
 * gallery for one image. The chosen image is previewed at once and uploaded, and the upload's
 * returned value is stored in imgHead. Submitting posts the nickname and imgHead, then posts a
 * sticky event and closes the screen. imgHead starts as the current avatar and only changes when
 * an upload succeeds, so a submit sent before that carries the earlier value.
 */
package com.mivadex.tdylapp.mine.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityStaffInfoBinding
import com.mivadex.tdylapp.home.bean.ImageBean
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

class StaffInfoActivity : BaseActivity<ActivityStaffInfoBinding>(), EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * Passed to exeImgUpload to pick which field the uploaded result fills; head is the only
         * type handled.
         */
        private const val TYPE_IMG_HEAD = 1
        private const val CHOOSE_IMG_REQUEST_HEAD = 257
        /**
         * PRC_PHOTO_OUT and PRC_PHOTO_IN are the request codes matched in onPermissionsDenied.
         */
        private const val PRC_PHOTO_OUT = 4
        private const val PRC_PHOTO_IN = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.edtName.setText(UserInfoMgr.nickName)
        binding.tvSJH.setText(UserInfoMgr.mobile)
        binding.tvGSMC.setText(UserInfoMgr.company)

        Glide.with(this).load(UserInfoMgr.headImg).error(R.mipmap.icon_pho_add).into(binding.img)
        // Seeds imgHead with the current avatar, so submitting without picking a new image sends
        // the existing one back.
        imgHead= UserInfoMgr.headImg.toString()
        binding.img.singleClick {
            Utils.hideSoftInputWindow(this)
            // The notice is top-aligned and can't be cancelled, so it stays above the system
            // permission prompt until a callback below dismisses it.
            val builder = AlertDialog.Builder(this@StaffInfoActivity)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传头像!")
            builder.setCancelable(false)
            val dialog = builder.create()
            val window = dialog.window!!
            window.setGravity(Gravity.TOP)
            dialog.show()
            // MANAGE_EXTERNAL_STORAGE is a special all-files permission; XXPermissions handles
            // asking for it.
            XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            dialog.dismiss()
                            Utils.hideSoftInputWindow(this@StaffInfoActivity)
                            PictureSelector.create(this@StaffInfoActivity)
                                .openSystemGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .forSystemResult(object: OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                        // Single selection mode is set, so only the first entry is
                                        // read.
                                        var result0=result?.get(0)
                                        var path= result0?.realPath;
                                        // The preview shows the local file right away, before the
                                        // upload below has returned.
                                        Glide.with(this@StaffInfoActivity).load(path).placeholder(R.mipmap.icon_pho_add).into(binding.img)
                                        exeImgUpload(TYPE_IMG_HEAD,path!!)
                                    }

                                    override fun onCancel() {
                                    }

                                })
                        } else {
                            ToastUtil.showShort("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        dialog.dismiss()
                        if (doNotAskAgain) {
                            ToastUtil.showShort("被永久拒绝授权，请手动授予媒体图片权限");
                            // Opens the app's permission settings page for the permanently denied
                            // permissions, since the system dialog won't show again.
                            XXPermissions.startPermissionActivity(this@StaffInfoActivity, permissions);
                        } else {
                            ToastUtil.showShort("获取媒体图片权限失败");
                        }
                    }
                })
        }

        // The phone row opens the change-phone screen with the current number.
        binding.tvSJH.singleClick {
            val intent = Intent(this@StaffInfoActivity, ChangePhoneActivity::class.java)
            intent.putExtra(ChangePhoneActivity.INTENT_KEY_PHONE, UserInfoMgr.mobile)
            startActivity(intent)
        }

        binding.tvSub.singleClick {
            // Only an empty field is refused; a name made only of spaces passes this check.
            if (TextUtils.isEmpty(binding.edtName.text)){
                ToastUtil.showShort("请输入姓名")
                return@singleClick
            }
            changeInfo()
        }
    }
    /**
     * For each item whose width or height is zero, measures it by MIME type: images with this
     * activity as context, videos with the PictureAppMaster app context. The sizes are written
     * back into the LocalMedia objects, and each item's available path is appended on its own line
     * after a "Result" header.
     */
    fun analyticalSelectResults(result: java.util.ArrayList<LocalMedia>) {
        val selectResult = java.lang.StringBuilder()
        selectResult.append("Result")
        selectResult.append("\n")
        for (media in result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    val imageSize = MediaUtils.getImageSize(this, media.getPath())
                    media.setWidth(imageSize.width)
                    media.setHeight(imageSize.height)
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    val videoSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath())
                    media.setWidth(videoSize.width)
                    media.setHeight(videoSize.height)
                }
            }
            selectResult.append(media.getAvailablePath())
            selectResult.append("\n")
        }

    }
    fun changeInfo() {
        // Sends the edited name and imgHead as body fields; the request is tagged with this
        // activity.
        OkHttpUtils.RequestParams(URLConstants.updateUserlnfo, "POST")
            .withTag(this)
            .addBody("nickname", binding.edtName.text.toString())
            .addBody("head", imgHead)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // Each callback returns early once the activity is destroyed, so no toast or
                    // finish() runs on a dead screen.
                    if (isDestroyed) return
                    ToastUtil.showShort("提交成功")
                    // Posted as sticky so a subscriber that registers after this screen closes
                    // still receives the event.
                    EventBus.getDefault().postSticky(MsgEvent<Int>(21))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShort("网络连接失败")
                }
            })

    }


    /**
     * Holds the avatar value sent by changeInfo, set in onCreate and replaced by exeImgUpload.
     */
    var imgHead: String = "";

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Uploads the file at imgPath and, when type is TYPE_IMG_HEAD, stores the returned data in
     * imgHead for the next submit. Failures only show a long toast and leave imgHead unchanged, so
     * the preview can show an image that was never uploaded.
     */
    internal fun exeImgUpload(type: Int, imgPath: String) {
        OkHttpUtils.uploadFile(URLConstants.upload, File(imgPath),
            object : OkHttpCallback<ImageBean>() {
                override fun onSuccess(bean: ImageBean) {
                    if (isDestroyed) return
                    val data        = bean.data;
                    if (type == TYPE_IMG_HEAD) {
                        imgHead = data
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtils.showLong(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtils.showLong("网络连接失败")
                }
            })
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            // Both request codes show the same denial message; other codes are ignored.
            PRC_PHOTO_OUT -> showToastShort("您拒绝了「图片选择」所需要的相关权限!")
            PRC_PHOTO_IN -> showToastShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

}
