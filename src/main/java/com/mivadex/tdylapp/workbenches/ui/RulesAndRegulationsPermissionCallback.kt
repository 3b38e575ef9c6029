/*
 * Handles the result of a media permission request made while a dialog is showing. A full grant
 * closes the dialog and opens the system gallery for one image. A denial closes the dialog and
 * reports why.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.app.AlertDialog

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils

class RulesAndRegulationsPermissionCallback(private val dialog: AlertDialog, private val activity: RulesAndRegulationsActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant only shows a toast and leaves the dialog open.
        if (!allGranted) {
            ToastUtil.showShort("获取部分权限成功，但部分权限未正常授予")
            return
        }
        dialog.dismiss()
        Utils.hideSoftInputWindow(activity)
        // RulesAndRegulationsGalleryListener receives the picked image, then shows it and uploads
        // it.
        PictureSelector.create(activity).openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(RulesAndRegulationsGalleryListener(activity))


    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        dialog.dismiss()

        // If the user chose never to be asked again, the permission settings page is opened so the
        // permission can be granted by hand.
        if (doNotAskAgain) {
            ToastUtil.showShort("被永久拒绝授权，请手动授予媒体图片权限")
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            ToastUtil.showShort("获取媒体图片权限失败")
        }
    }
}
