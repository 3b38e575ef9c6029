/*
 * Takes the system gallery result, shows the picked image in the activity's imgSCTP view through
 * Glide, then starts the activity's image upload with the file's real path.
 */
package com.mivadex.tdylapp.workbenches.ui

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.tdylapp.R

class RulesAndRegulationsGalleryListener(private val activity: RulesAndRegulationsActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        // Only the first entry is read, because the picker is opened in single selection mode.
        val localMedia = result?.get(0)
        val realPath = localMedia?.realPath
        Glide.with(activity).load(realPath).placeholder(R.mipmap.icon_pho_add).into(activity.binding.imgSCTP)
        activity.exeImgUpload(1,realPath!!,)
    }

    override fun onCancel() {
    }
}
