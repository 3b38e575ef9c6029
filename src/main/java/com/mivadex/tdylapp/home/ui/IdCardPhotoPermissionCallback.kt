/*
 * Handles the result of the media-image permission request for the ID-card photo in
 * EmployeeFilingActivity. When all permissions are granted, it dismisses the dialog, hides the
 * soft keyboard and opens the system gallery for a single image. The chosen image is shown in
 * imgSFZH through Glide, and its real path goes to exeImgUpload with 2 as the first argument. Any
 * denial dismisses the dialog and shows a toast. A permanent denial also opens the permission
 * settings screen so the user can grant access by hand.
 */
package com.mivadex.tdylapp.home.ui

import android.app.AlertDialog
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils
import com.mivadex.tdylapp.R

/**
 * 身份证图片权限申请回调
 */
internal class IdCardPhotoPermissionCallback(
    private val dialog: AlertDialog,
    private val activity: EmployeeFilingActivity
) :
    OnPermissionCallback {
    /**
     * Only a full grant goes on. A partial one leaves the dialog showing and just toasts.
     */
    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (!all) {
            ToastUtil.showShort("获取部分权限成功，但部分权限未正常授予")
            return
        }
        dialog.dismiss()
        Utils.hideSoftInputWindow(activity)
        //打开系统相册
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    //选择图片路径信息
                    val photoPath = result?.get(0)?.realPath
                    // Glide shows the add-photo icon as a placeholder until the chosen image
                    // loads.
                    Glide.with(activity)
                        .load(photoPath).placeholder(R.mipmap.icon_pho_add)
                        .into(activity.binding.imgSFZH)
                    //上传图片服务器
                    activity.exeImgUpload(2, photoPath!!)
                }

                // A cancelled pick does nothing, so the earlier image and upload state are kept.
                override fun onCancel() {

                }
            })
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        dialog.dismiss()
        if (never) {
            ToastUtil.showShort("被永久拒绝授权，请手动授予媒体图片权限")
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            ToastUtil.showShort("获取媒体图片权限失败")
        }
    }

}
