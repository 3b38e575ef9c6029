/*
 * Shows a permission explanation at the top of the screen after a debounced click, then requests
 * full external storage access.
 */
package com.mivadex.tdylapp.home.ui

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.utils.Utils

/**
 * Same flow as the other photo listeners, but the permission result goes to
 * DiplomaPhotoPermissionCallback, which is given the explanation dialog and the activity.
 */
class PhotoPermissionClickListener3(
    val clickedView: View,
    val time: Long,
    val activity: EmployeeFilingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val nowTime = System.currentTimeMillis()
        //每次点击的间隔时间大于设置的防抖动间隔时间
        if (nowTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = nowTime
            // The same dialog object is passed to DiplomaPhotoPermissionCallback. Closing it
            // depends on that callback, because setCancelable(false) means neither the back key
            // nor an outside tap can close it.
            Utils.hideSoftInputWindow(activity)
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传学历证书!")
            builder.setCancelable(false)  //对话框不可以通过点击对话框取消
            val dialog = builder.create()
            dialog.window!!.setGravity(Gravity.TOP)
            dialog.show()
            XXPermissions.with(activity)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(DiplomaPhotoPermissionCallback(dialog, activity))
        }
    }
}
