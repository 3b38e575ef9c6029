/*
 * Lets the user pick one image from the system gallery after a debounced click. The click shows an
 * explanation dialog and asks XXPermissions for full external storage access. The dialog stays
 * open while the request runs and is closed from the permission callback. The chosen image's path
 * is shown in the activity's imgSFZQ view and then passed to the activity's exeImgUpload with the
 * value 1.
 */
package com.mivadex.tdylapp.home.ui

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils
import com.mivadex.tdylapp.R

class PhotoPermissionClickListener1(
    val clickedView: View,
    val time: Long,
    val activity: EmployeeFilingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val nowTime = System.currentTimeMillis()
        //每次点击的间隔时间大于设置的防抖动间隔时间
        if (nowTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            // The time is stored before any other work, so a second tap within the interval is
            // dropped even while the dialog is still open.
            clickedView.lastClickTime = nowTime
            Utils.hideSoftInputWindow(activity)
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证反面!")
            builder.setCancelable(false)  //对话框不可以通过点击对话框取消
            val dialog = builder.create()
            // Because the dialog cannot be cancelled, only the dismiss() calls in the permission
            // callbacks below close it.
            dialog.window!!.setGravity(Gravity.TOP)
            dialog.show()
            XXPermissions.with(activity)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // On a partial grant this shows a toast and returns early, so the gallery
                        // never opens.
                        if (!allGranted) {
                            ToastUtil.showShort("获取部分权限成功，但部分权限未正常授予")
                            return
                        }
                        dialog.dismiss()
                        Utils.hideSoftInputWindow(activity)
                        // Single selection mode is requested, and only the first entry of the
                        // result list is read below.
                        PictureSelector.create(activity)
                            .openSystemGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    // The path is null when the result list itself is null; the
                                    // same path is used for both display and upload.
                                    var imgUrl = result?.let { it[0]?.realPath }
                                    // Glide shows icon_pho_add while loading, then the picked file
                                    // in imgSFZQ.
                                    Glide.with(activity)
                                        .load(imgUrl)
                                        .placeholder(R.mipmap.icon_pho_add)
                                        .into(activity.binding.imgSFZQ)
                                    activity.exeImgUpload(1, imgUrl!!)
                                }

                                override fun onCancel() {

                                }
                            })
                    }

                    // Any denial closes the explanation dialog first. If the user chose never to
                    // be asked again, the app's permission settings page opens with the denied
                    // permissions.
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        dialog.dismiss()
                        if (doNotAskAgain) {
                            ToastUtil.showShort("被永久拒绝授权，请手动授予媒体图片权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            ToastUtil.showShort("获取媒体图片权限失败")
                        }
                    }
                })
        }
    }
}
