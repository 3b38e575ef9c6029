/*
 * On a throttled click, hides the soft keyboard, shows a dialog explaining the storage permission,
 * and then asks for MANAGE_EXTERNAL_STORAGE through XXPermissions. The dialog is shown before the
 * request so it stays visible while the permission flow runs. The dialog and the activity both go
 * to RulesAndRegulationsPermissionCallback, because this method never dismisses the dialog.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.common.utils.Utils

class PermissionClickListener: View.OnClickListener {
    private var thisSingleClick:View
    private var time:Long = 0
    private var activity:RulesAndRegulationsActivity
    constructor(
        thisSingleClick: View,
        time: Long,
        activity: RulesAndRegulationsActivity
    ):super() {
        this.thisSingleClick = thisSingleClick
        this.time = time
        this.activity = activity
    }

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Repeats within time ms of the last accepted click are ignored unless the view is
        // Checkable.
        if (currentTimeMillis - thisSingleClick.getLastClickTime() <= time && thisSingleClick !is Checkable) {
            return
        }
        thisSingleClick.setLastClickTime(currentTimeMillis)
        Utils.hideSoftInputWindow(activity) //隐藏键盘
        val dlg = AlertDialog.Builder(activity)
        dlg.setTitle("权限说明")
        dlg.setMessage("存储权限：需要获取本地媒体上传资料!")
        // The back key and outside taps cannot close it, so it stays until code dismisses it.
        dlg.setCancelable(false)
        val loadingDialog = dlg.create()
        val window = loadingDialog.window
        // The window is expected to exist once create() has run; if it does not, !! throws.
        // Gravity.TOP pins the dialog to the top of the screen.
        window!!.setGravity(Gravity.TOP)
        loadingDialog.show() //显示权限说明对话框
        XXPermissions.with(activity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(RulesAndRegulationsPermissionCallback(loadingDialog,activity))
    }

}
