/*
 * Lets the user send a complaint or suggestion made of a contact, a text and photos. Photos chosen
 * in the picker go into a sortable photo grid, and each new one is uploaded at once. Each upload's
 * returned value is kept in upList and upMap, and deleting or deselecting a photo takes that value
 * out again. selectedPhotos mirrors the grid's local paths, and the upload callback and the
 * cleanup both check against it. Submitting waits until pendingUploads is zero, then posts the two
 * texts and the joined upload values; on success it posts a sticky event and closes.
 */
package com.mivadex.tdylapp.mine.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.blankj.utilcode.util.ToastUtils
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.extentions.lastClickTime
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.FileUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.databinding.ActivityComplaintsProposalsAddBinding
import com.mivadex.tdylapp.home.bean.ImageBean

import java.io.File

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own permission callback and as the grid's delegate, so the grid's add, delete, click
 * and drag events arrive in the override methods below.
 */
class ComplaintsProposalsAddActivity : BaseActivity<ActivityComplaintsProposalsAddBinding>(), EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {

    companion object {
        private const val RC_CHOOSE_PHOTO = 1
        private const val PRC_PHOTO_PICKER = 2
        private const val RC_PHOTO_PREVIEW = 3

        /**
         * exeImgUpload is only called with this tag, and its success callback keeps a returned
         * value only when the tag matches.
         */
        private const val TYPE_IMG_DET6 = 9
    }

    /**
     * Local paths in the same order as the grid, kept in step by every add, delete, drag and
     * preview result.
     */
    private val selectedPhotos: ArrayList<String> = ArrayList()
    /**
     * Uploaded values in the order their responses arrived, which need not match the grid order.
     */
    var upList: ArrayList<String> = ArrayList()
    /**
     * The uploaded value of each local path, so a photo removed from the layout leaves upList too.
     */
    private val upMap: HashMap<String, String> = HashMap()
    /**
     * Number of uploads started by exeImgUpload whose response has not arrived yet.
     */
    private var pendingUploads = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        upList.clear()
        // Registering this activity as delegate routes the grid's add, delete, click and drag
        // events to the callbacks below.
        binding.photoLayout.setDelegate(this)
        binding.photoLayout.setEditable(true)
        binding.photoLayout.setPlusEnable(true)
        binding.photoLayout.setSortable(true)

        binding.tvSub.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps closer than 800 ms apart are ignored unless the view is Checkable. For
                // example, a second tap 500 ms after the first does nothing.
                if (currentTimeMillis - (v!!.lastClickTime) > 800 || v is Checkable) {
                    (v as TextView).lastClickTime = currentTimeMillis
                    var lxfs = binding.edtLXFS.text.length
                    if (lxfs == 0) {
                        ToastUtil.showShort("请输入您的联系方式")
                        return
                    }
                    var content = binding.edtContent.text.length
                    if (content == 0) {
                        ToastUtil.showShort("请输入投诉建议内容")
                        return
                    }
                    // Submitting while an upload is still running would send filePath without that
                    // photo, so it is refused until the counter reaches zero.
                    if (pendingUploads > 0) {
                        ToastUtil.showShort("图片上传中，请稍候")
                        return
                    }
                    addComplaintsProposals()
                }
            }
        })
    }

    fun addComplaintsProposals() {
        // Tagging the request with this activity ties it to the activity; the three callbacks
        // below handle success, a server error and a network failure.
        OkHttpUtils.RequestParams(URLConstants.messageSave, "POST").withTag(this)
                .addBody("contact", binding.edtLXFS.text.toString())
                .addBody("content", binding.edtContent.text.toString())
                .addBody("filePath", upList.toString().replace("[", "").replace("]", "").replace(" ", ""))
                .build(
                        object : OkHttpCallback<BaseBean>() {
                            override fun onSuccess(bean: BaseBean) {
                                // The response can arrive after the screen is gone, so in that
                                // case it shows no toast and skips finish.
                                if (isDestroyed) {
                                    return
                                }

                                ToastUtil.showShort("提交成功")
                                // A sticky post stays stored, so a subscriber that registers after
                                // this activity closes still receives the event.
                                EventBus.getDefault().postSticky(MsgEvent(33))
                                finish()
                            }

                            override fun onError(code: Int, msg: String) {
                                ToastUtil.showShort(msg)
                            }

                            override fun onFailure(e: Exception) {
                                ToastUtil.showShort("网络连接失败")
                            }

                        })
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only the photo-picker request leads to a toast; other denied request codes are ignored.
        if (requestCode == PRC_PHOTO_PICKER) {
            showToastShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onClickAddNinePhotoItem(
            sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
            view: View?,
            position: Int,
            models: java.util.ArrayList<String>?
    ) {
        choicePhotoWrapper()
    }

    override fun onClickDeleteNinePhotoItem(
            sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
            view: View?,
            position: Int,
            model: String?,
            models: java.util.ArrayList<String>?
    ) {
        // The grid drops the item first, then selectedPhotos is rebuilt from the list passed in,
        // and the deleted photo's uploaded value is removed.
        binding.photoLayout.removeItem(position)
        selectedPhotos.clear()
        selectedPhotos.addAll(models!!)
        dropRemovedUploads()
    }

    override fun onClickNinePhotoItem(
            sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
            view: View?,
            position: Int,
            model: String?,
            models: java.util.ArrayList<String>?
    ) {
        // Every current photo opens as both shown and selected. Photos the user deselects there
        // drop out in the RC_PHOTO_PREVIEW branch of onActivityResult.
        startActivityForResult(
            BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(binding.photoLayout.maxItemCount)
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(),
            RC_PHOTO_PREVIEW
        )
    }

    override fun onNinePhotoItemExchanged(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, fromPosition: Int, toPosition: Int, models: java.util.ArrayList<String>?) {
        if (fromPosition > toPosition) {
            // The item is removed at fromPosition and inserted at toPosition, so it ends at
            // toPosition in either direction. Example: [a,b,c,d] from 0 to 2 removes a giving
            // [b,c,d], then inserts at 2 giving [b,c,a,d].
            selectedPhotos.add(toPosition, selectedPhotos.removeAt(fromPosition)) //参数1：目标位置；参数2：从原位置移出的图片
        } else if (fromPosition < toPosition) {
            selectedPhotos.add(toPosition, selectedPhotos.removeAt(fromPosition))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or preview returns here, so the grid, the lists and the uploads stay
        // as they were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        if (requestCode == RC_CHOOSE_PHOTO) {
            val photos: java.util.ArrayList<String> =
                    BGAPhotoPickerActivity.getSelectedPhotos(data)

            val addList: java.util.ArrayList<String> = java.util.ArrayList<String>()
            for (s in photos) {
                Log.e("eeeccc:", s.toString())
                // The picker does not preselect existing photos, so a path that is already present
                // is skipped. This keeps it from appearing twice and from being uploaded again.
                if (!selectedPhotos.contains(s)) {
                    addList.add(s)
                }
            }
            selectedPhotos.addAll(addList)

            binding.photoLayout.addMoreData(addList)
            // Only the newly added paths are uploaded; earlier ones were uploaded when picked.
            for (str in addList) {
                Log.e("eeeddd", str)
                exeImgUpload(TYPE_IMG_DET6, str);
            }

        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview's selection replaces the grid contents. Photos deselected there are then
            // removed from selectedPhotos, and their uploads are removed from upList.
            binding.photoLayout.data = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
            selectedPhotos.clear()
            selectedPhotos.addAll(binding.photoLayout.data)
            dropRemovedUploads()
        }
    }


    /**
     * EasyPermissions calls this method again by itself once the PRC_PHOTO_PICKER request has been
     * granted.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private fun choicePhotoWrapper() {
        val perms = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            val takePhotoDir = File(FileUtil.getCacheFileDirPath(), "photo")
            startActivityForResult(
                BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(binding.photoLayout.maxItemCount - binding.photoLayout.itemCount)
                    .selectedPhotos(null) // 已选图片不在此预选，返回时跳过重复路径
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(),
                RC_CHOOSE_PHOTO
            )
        } else {
            // Asks for both permissions under PRC_PHOTO_PICKER; the answer comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                this,
                "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                PRC_PHOTO_PICKER,
                *perms
            )
        }
    }

    /**
     * Takes the uploads of photos no longer in selectedPhotos out of upList.
     */
    private fun dropRemovedUploads() {
        // The stale keys are collected into a separate list before anything is removed, so upMap
        // is not changed while its key set is being iterated. For example, with upMap {p1→u1,
        // p2→u2} and selectedPhotos [p2], u1 leaves upList and p1 leaves upMap.
        val removed = upMap.keys.filter { !selectedPhotos.contains(it) }
        for (path in removed) {
            upMap.remove(path)?.let { upList.remove(it) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the answer to EasyPermissions, which then calls choicePhotoWrapper or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun exeImgUpload(type: Int, imgPath: String) {
        Log.e("tttttt", imgPath)
        val url = URLConstants.upload
        val file = File(imgPath)
        // The counter goes up before the request starts, so a tap on submit right after picking is
        // already refused. Each of the three callbacks lowers it once.
        pendingUploads++
        OkHttpUtils.uploadFile(
                url, file,
                object : OkHttpCallback<ImageBean>() {
                    override fun onSuccess(bean: ImageBean) {
                        // The counter goes down even when the result is thrown away below, so a
                        // discarded upload cannot keep submit blocked.
                        pendingUploads--

                        val data = bean.data
                        // Only uploads tagged TYPE_IMG_DET6 add their returned value to upList,
                        // which is what addComplaintsProposals sends as filePath. A photo removed
                        // while its upload ran, or already uploaded, is not added again.
                        if (type == TYPE_IMG_DET6 && selectedPhotos.contains(imgPath) && !upMap.containsKey(imgPath)) {
                            // The map keeps the local path for each value, so dropRemovedUploads
                            // can find the value when the photo is later deleted.
                            upMap[imgPath] = data
                            upList.add(data)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        // A failed upload also lowers the counter. Its photo stays in the grid
                        // with no value in upList, so a later submit goes ahead without it.
                        pendingUploads--
                        ToastUtils.showLong(msg)
                    }

                    override fun onFailure(e: Exception) {
                        pendingUploads--
                        ToastUtils.showLong("网络连接失败")
                    }
                }
        )

    }
}
