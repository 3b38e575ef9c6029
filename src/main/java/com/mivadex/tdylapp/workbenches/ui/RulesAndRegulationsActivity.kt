/*
 * Shows the rules-and-regulations screen for one record and lets the user attach a file and submit
 * it. The record id comes from the launching intent, and getData fetches a link for it into
 * linkUrl. A file picked through onActivityResult is turned from its Uri into a local path by
 * getFilePath, getFileFromContentUri and getPathFromInputStreamUri. It is then checked for size
 * and uploaded by excelTestUpload, which stores the returned URL in upDataUrl. exeImgUpload fills
 * imgUrl the same way, and staffRiskHandle posts both URLs with the record id, so it should run
 * only after those uploads succeed.
 */
package com.mivadex.tdylapp.workbenches.ui

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.FileUtil
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityRulesAndRegulationsBinding
import com.mivadex.tdylapp.home.bean.ImageBean
import java.io.File
import java.io.InputStream
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions

/**
 * Description:制度规则
 */
class RulesAndRegulationsActivity : BaseActivity<ActivityRulesAndRegulationsBinding>(),
    EasyPermissions.PermissionCallbacks,
    OnPermissionCallback {
    /**
     * Set only when getData succeeds, from the response's data field; until then it stays empty.
     */
    var linkUrl = "" // 链接
    /**
     * Cleared when each excelTestUpload starts and set when that upload succeeds. A submit during
     * or after a failed upload therefore sends an empty filePath.
     */
    var upDataUrl = "" // 上传
    /**
     * Cleared and refilled by exeImgUpload, but only for type TYPE_IMG_PZ. It is sent as imgPath
     * on submit, and is empty if no image upload has succeeded.
     */
    var imgUrl = "" // 照片
    /**
     * Record id read in onCreate. getData uses it as the recordId body field.
     */
    var id = "" //唯一标识

    companion object {
        const val INTENT_KEY_ID = "intent_key_id"
        /**
         * Permission request code. onPermissionsDenied matches it and shows the same toast as
         * PRC_PHOTO_IN.
         */
        private const val PRC_PHOTO_OUT = 4 /*存储权限-上传图片*/
        private const val PRC_PHOTO_IN = 5 /*读取权限-图片保存*/
        private const val CHOOSE_IMG_REQUEST_PZ = 0x101
        /**
         * The only request code that onActivityResult acts on. A result with any other code is
         * ignored.
         */
        const val REQUEST_FILE_CODE = 0x102 /*上传文件*/

        /**
         * exeImgUpload stores the returned URL into imgUrl only for this type; other types upload
         * without keeping the result.
         */
        private const val TYPE_IMG_PZ = 1 //照片
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws a NullPointerException if the launching intent has no
        // INTENT_KEY_ID extra, so every caller must supply it.
        id = intent.getStringExtra(INTENT_KEY_ID)!!
        // Requests the link as soon as the screen opens; the response arrives asynchronously.
        getData(id)

        // Each clickable view is wrapped in SingleClickListener with the view, an 800 value and
        // this activity as the click target.
        binding.tvXZMB.setOnClickListener(SingleClickListener(binding.tvXZMB, 800, this))
        binding.tvXZWJ.setOnClickListener(SingleClickListener(binding.tvXZWJ, 800, this))
        binding.imgSCTP.setOnClickListener(SingleClickListener(binding.imgSCTP, 800, this))
        binding.rlSub.setOnClickListener(SingleClickListener(binding.rlSub, 800, this))
    }

    /**
     *
     * 打开文件支持
     *
     * @param context
     * @param file
     */
    fun openFile(context: Context, file: File) {
        var uri: Uri? = Utils.getUriForFile(this, file)
        var type: String? = FileUtil.getMimeType(file.absolutePath)
        if (TextUtils.isEmpty(type)) {
            type = "*/*"
        }
        if (uri != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            // From Android N on, the receiving app is granted read access to the content Uri.
            // Before that, only the new-task flag is set. Each branch assigns flags rather than
            // adding them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.setDataAndType(uri, type)
            context.startActivity(intent)
        } else {
            ToastUtil.showLong("未找到文件")
        }
    }

    /**
     * 获取当前上传的制度规则
     */
    fun getData(id: String) {
        // POST request tagged with this activity, carrying the record id as recordId.
        val params =
            OkHttpUtils.RequestParams(URLConstants.riskTemplateFile, "POST")
                .withTag(this)
                .addBody("recordId", id)
        val httpCallback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                // Drops the result once the activity is destroyed, so no field or toast is touched
                // after finish.
                if (isDestroyed) {
                    return
                }
                // The cast throws if data is null or not a String.
                linkUrl = bean.data as String
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, httpCallback)
    }

    // 根据Uri获取文件路径
    fun getFilePath(context: Context, uri: Uri?): String? {
        // Starts as "", so a null Uri or a scheme other than file or content returns "", not null.
        var path: String? = ""
        if (uri != null) {
            when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> path = uri.path
                ContentResolver.SCHEME_CONTENT -> path = getFileFromContentUri(uri)
            }
        }
        return path
    }

    fun getFileFromContentUri(contentUri: Uri?): String? {
        if (contentUri == null) {
            return null
        }
        var filePath: String? = ""
        // Asks the provider for both the stored file path (DATA) and the display name. The name is
        // used to rebuild the file when the path is unusable.
        val filePathColumn = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME
        )
        val contentResolver = contentResolver
        val cursor =
            contentResolver.query(contentUri, filePathColumn, null, null, null)
        if (cursor != null) {
            val hasRow = cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // A column index of -1 means the provider lacks that column, so the path is read only
            // when a row exists and the column is present.
            if (hasRow && columnIndex > -1) {
                filePath = cursor.getString(columnIndex)
            }
            val nameIndex = cursor.getColumnIndex(filePathColumn[1])
            val fileName: String? = if (hasRow && nameIndex > -1) cursor.getString(nameIndex) else null
            cursor.close()
            // Without a display name no copy can be named, so the DATA value is returned as is,
            // possibly "".
            if (fileName == null) {
                return filePath
            }

            // 方法1 获取的文件有问题，所以对文件进行一次处理
            if (!TextUtils.isEmpty(filePath)) {
                val file = File(filePath)
                // 不存在的时候，这里可能是有问题的文件名
                if (!file.exists() || file.length() <= 0) {
                    filePath = getPathFromInputStreamUri(contentUri, fileName)
                }
            } else {
                // 通过方法2  inputStream读取
                filePath = getPathFromInputStreamUri(contentUri, fileName)
            }
        }
        return filePath
    }


    /**
     * 用输入流方式从Uri中获取文件路径
     *
     * @param uri
     * @return
     */
    private fun getPathFromInputStreamUri(uri: Uri, fileName: String): String? {
        // Returns null when the Uri has no authority or when opening or copying throws. Such
        // exceptions are caught and not reported.
        var filePath: String? = null
        if (uri.authority != null) {
            var inputStream: InputStream? = null
            try {
                inputStream = contentResolver.openInputStream(uri)
                // File(fileName).name keeps only the last path segment, so a display name such as
                // "a/b/report.xlsx" becomes "report.xlsx" for the temporary copy.
                filePath = FileUtil.createTemporalFileFrom(this, inputStream, File(fileName).name)
                    ?.path
            } catch (e: Exception) {
            } finally {
                // Errors while closing are ignored so that filePath is still returned.
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                }
            }
        }
        return filePath
    }

    /**
     * 制度规则上传
     */
    fun excelTestUpload(excelStr: String) {
        // Cleared first so that a previous upload's URL cannot be submitted if this upload fails.
        upDataUrl = ""
        val httpCallback: OkHttpCallback<ImageBean> = object : OkHttpCallback<ImageBean>() {
            override fun onSuccess(bean: ImageBean) {
                if (isDestroyed) {
                    return
                }
                val data: String = bean.data
                ToastUtil.showShort("上传成功")
                upDataUrl = data
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                ToastUtils.showLong(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                ToastUtils.showLong("网络连接失败")
            }
        }
        OkHttpUtils.uploadFile(URLConstants.upload, File(excelStr), httpCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; cancelled or failed picks are ignored.
        if (resultCode == -1) {
            val context: Context = this
            if (data != null) {
                // A result with no Uri returns without any message.
                val dataSelectFile = data.data ?: return
                if (requestCode == REQUEST_FILE_CODE) {
                    // A null path becomes "". File("") does not exist, so that case ends in the
                    // file-not-exist toast.
                    val path: String = getFilePath(context, dataSelectFile) ?: ""
                    val f = File(path)
                    LogUtil.d("file.exists()=", "" + f.exists())
                    if (f.exists()) {
                        // 文件不能超过10M
                        if (f.length() > 10 * 1024 * 1024L) {
                            showToastShort(getString(R.string.chat_file_too_large))
                        } else {
                            excelTestUpload(path)
                        }
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.chat_file_not_exist),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     *
     * 图片上传
     *
     * @param type
     * @param imgPath
     */
    fun exeImgUpload(type: Int, imgPath: String) {
        // Clears the previous image URL for this type before the new upload.
        if (type == TYPE_IMG_PZ) imgUrl = ""
        val httpCallback: OkHttpCallback<ImageBean> = object : OkHttpCallback<ImageBean>() {
            override fun onSuccess(bean: ImageBean) {
                if (isDestroyed) {
                    return
                }
                val data: String = bean.data
                if (type == TYPE_IMG_PZ) {
                    imgUrl = data
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtils.showLong(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
            }
        }
        OkHttpUtils.uploadFile(URLConstants.upload, File(imgPath), httpCallback)
    }

    /**
     * 提交
     */
    fun staffRiskHandle(id: String) {
        // type is always 1. filePath and imgPath come from the upload fields and are sent empty if
        // those uploads have not succeeded.
        val params =
            OkHttpUtils.RequestParams(URLConstants.staffRiskHandle, "POST")
                .withTag(this)
                .addBody("recordId", id)
                .addBody("type", 1)
                .addBody("filePath", upDataUrl)
                .addBody("imgPath", imgUrl)

        val httpCallback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("处理成功")
                // The event is posted sticky, so a subscriber that registers after this screen
                // closes still receives MsgEvent(22).
                finish()
                EventBus.getDefault().postSticky(MsgEvent(22))
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, httpCallback)
    }


    override fun onGranted(permissions: List<String>, all: Boolean) {

    }

    /**
     * Both request codes show the same denial message; any other code shows nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            PRC_PHOTO_OUT ->
                showToastShort("您拒绝了「图片保存」所需要的相关权限!")
            PRC_PHOTO_IN ->
                showToastShort("您拒绝了「图片保存」所需要的相关权限!")
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }
}
