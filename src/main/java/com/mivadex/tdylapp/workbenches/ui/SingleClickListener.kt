package com.mivadex.tdylapp.workbenches.ui

import android.view.View

/**
 * The click of one control of RulesAndRegulationsActivity, handed to the piece that does that
 * control's job: 下载模板 (tvXZMB), 选择文件 (tvXZWJ), 上传图片 (imgSCTP) and 提交 (rlSub). Each piece
 * drops clicks within time ms of the last one it accepted on target.
 */
class SingleClickListener(target: View, time: Long, activity: RulesAndRegulationsActivity) :
    View.OnClickListener {
    private val piece: View.OnClickListener = when (target) {
        activity.binding.tvXZMB -> DownloadClickListener(target, time, activity)
        activity.binding.tvXZWJ -> PickFileClickListener(target, time, activity)
        activity.binding.imgSCTP -> PermissionClickListener(target, time, activity)
        activity.binding.rlSub -> UploadClickListener(target, time, activity)
        else -> throw IllegalArgumentException("no piece for view ${target.id}")
    }

    override fun onClick(view: View) {
        piece.onClick(view)
    }
}
