/*
 * Lets the user download a template, pick a local file, upload it and then submit the uploaded
 * file's URL for the current company. onCreate starts the template-link request and wires three
 * buttons: tvXZMB downloads the file at dataLink and opens it, tvXZWJ launches a system file
 * picker, and rlSub submits. The picker result goes through onActivityResult and getFilePath, and
 * for content URIs through getFileFromContentUri, which may copy the data to a temporary file. The
 * resulting path is passed to excelTestUpload. excelTest only runs once upDataUrl holds a URL from
 * a successful upload, so the user must pick, then upload, then submit.
 */
package com.mivadex.tdylapp.home.ui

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
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.common.UserInfoMgr
import com.mivadex.common.extentions.singleClick
import com.mivadex.common.interfaces.DownloadFileCallback
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.FileUtil
import com.mivadex.common.utils.LogUtil
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.common.utils.Utils
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityBatchBinding
import com.mivadex.tdylapp.home.bean.ImageBean
import com.mivadex.tdylapp.widget.HttpUtils
import java.io.File
import java.io.InputStream
import pub.devrel.easypermissions.EasyPermissions

class BatchActivity : BaseActivity<ActivityBatchBinding>(), EasyPermissions.PermissionCallbacks, OnPermissionCallback {
    companion object {
        /**
         * onActivityResult matches this code to recognise the picker result and ignores every
         * other request code.
         */
        private const val REQUEST_FILE_CODE = 257

        /**
         * These two codes are only matched in onPermissionsDenied, and both show the same toast
         * there.
         */
        private const val PRC_PHOTO_OUT = 1
        private const val PRC_PHOTO_IN = 2
    }

    var excelStr = ""
    /**
     * rlSub compares this field with the empty string to refuse submission until an upload has
     * succeeded.
     */
    var upDataUrl = ""//上传成功之后得到的Excel路径
    /**
     * getData fills this with the template address. Until that request succeeds it stays empty,
     * and tvXZMB only shows a toast.
     */
    var dataLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData is asynchronous, so a quick tap on tvXZMB can still see an empty dataLink.
        getData()
        binding.tvXZMB.singleClick {
            if (dataLink == ""){
                ToastUtil.showShort("暂无可供下载的模板")
            }else{
                // When the download succeeds, the saved File is passed straight to openFile for
                // viewing.
                HttpUtils.downLoadFile(dataLink,object : DownloadFileCallback{
                    override fun successCallBack(file: File) {
                        openFile(this@BatchActivity, file)
                    }

                    override fun failedCallBack(msg: String) {

                    }

                    override fun onProgress(total: Long, current: Long) {

                    }

                })

            }

        }
        binding.tvXZWJ.singleClick {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*" //无类型限制
            startActivityForResult(intent, REQUEST_FILE_CODE)

        }
        //提交按钮
        binding.rlSub.singleClick {
            if (upDataUrl == ""){
                ToastUtil.showShort("请先上传文件")
            }else{
                excelTest()
            }
        }

    }
    fun openFile(context: Context, file: File) {
        val uri: Uri? = Utils.getUriForFile(this, file)
        var type: String? = FileUtil.getMimeType(file.absolutePath)
        if (TextUtils.isEmpty(type)) {
            type = "*/*"
        }
        if (uri != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            // From API 24 on, the read-URI grant lets the receiving app read the URI this activity
            // passes to it.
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
     * Posts type=1 to the template endpoint. On success, the response's data is read as a String
     * and stored in dataLink for later taps on tvXZMB.
     */
    fun getData() {
        OkHttpUtils.post(URLConstants.downTemplateFile)
            .withTag(this@BatchActivity)
            .addBody("type", 1)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // Callbacks can arrive after the activity is destroyed. Returning early keeps
                    // them from touching state or showing toasts for a closed screen. Every
                    // callback in this class uses the same guard.
                    if (isDestroyed) {
                        return
                    }
                    dataLink = bean.data as String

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
            })
    }
    /**
     * Only acts on a successful picker result. It resolves the chosen URI to a local path, checks
     * that the file exists and is not too large, and then uploads it. A null path becomes
     * File(""), which does not exist, so the "not exist" toast is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_FILE_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val fileUri = data.data
                    if (fileUri != null) {
                        val fileStr = getFilePath(this, fileUri)
                        val file = File(fileStr ?: "")
                        LogUtil.d("file.exists()=",file.exists().toString())
                        if (file.exists()) {
                            // 10 * 1024 * 1024 = 10,485,760 bytes. Only larger files are rejected,
                            // so a file of exactly this size is still uploaded.
                            val maxLength = 10 * 1024 * 1024 // 10M
                            if (file.length() > maxLength) {
                                val tip = getString(R.string.chat_file_too_large)
                                showToastShort(tip)
                            } else {
                                excelTestUpload(fileStr!!)//上传
                            }
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.chat_file_not_exist),
                                Toast.LENGTH_SHORT
                            )
                                .show()

                        }
                    }
                }
            }
        }
    }

    /**
     * A file URI returns its path directly, and a content URI is resolved through the content
     * resolver. Any other scheme, or a null URI, returns the empty string, which onActivityResult
     * then reports as a missing file.
     */
    fun getFilePath(context: Context?, uri: Uri?): String? {
        var filePath: String? = ""
        if (uri != null) {
            when (uri.scheme) {
                "file" -> filePath = uri.path
                "content" -> filePath = getFileFromContentUri(uri)
            }
        }
        return filePath
    }

    /**
     * Reads the DATA and DISPLAY_NAME columns from the first row. Without a display name, it
     * returns the DATA value as it stands. If DATA is empty, or names a file that is missing or
     * empty, the content is copied to a temporary file named after the display name. For example,
     * DATA "" with DISPLAY_NAME "list.xlsx" returns the path of the copied list.xlsx.
     */
    fun getFileFromContentUri(contentUri: Uri?): String? {
        if (contentUri == null) {
            return null
        }
        var filePath: String? = ""
        val filePathColumn =
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
        // If the query returns a null cursor, none of the steps below run and the method returns
        // the empty string.
        val cursor = contentResolver.query(contentUri, filePathColumn, null, null, null)
        if (cursor != null) {
            val hasRow = cursor.moveToFirst()
            var columnIndex = cursor.getColumnIndex(filePathColumn[0])
            if (hasRow && columnIndex > -1) {
                filePath = cursor.getString(columnIndex)
            }
            columnIndex = cursor.getColumnIndex(filePathColumn[1])
            val columnStr: String? = if (hasRow && columnIndex > -1) cursor.getString(columnIndex) else null
            // The cursor is closed before any copying, so it is not held open while the stream is
            // being read.
            cursor.close()
            if (columnStr == null) {
                return filePath
            }
            if (!TextUtils.isEmpty(filePath)) {
                val file = File(filePath)
                if (!file.exists() || file.length() <= 0) {
                    filePath = getPathFromInputStreamUri(contentUri, columnStr)
                }
            } else {
                filePath = getPathFromInputStreamUri(contentUri, columnStr)
            }
        }
        return filePath
    }

    /**
     * Opens the URI as a stream and has FileUtil.createTemporalFileFrom write it to a file named
     * fileName, then returns that file's path. A null authority, or any exception, including a
     * null file at the !! cast, leaves the result null. The finally block closes the stream
     * whether or not the copy worked.
     */
    private fun getPathFromInputStreamUri(uri: Uri, fileName: String): String? {
        var inputStream: InputStream? = null
        var filePath: String? = null
        if (uri.authority != null) {
            try {
                inputStream = contentResolver.openInputStream(uri)
                val file = FileUtil.createTemporalFileFrom(
                    this,
                    inputStream,
                    fileName
                )
                filePath = file!!.path
            } catch (e: Exception) {

            } finally {
                if (inputStream != null) {
                    try {
                        inputStream!!.close()
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return filePath
    }


    //确认
    fun excelTest(){
        // Sends the uploaded file's URL together with the company id from UserInfoMgr. Only a
        // success closes the screen. On an error or failure the user stays here and can submit the
        // same upDataUrl again.
        OkHttpUtils.post(URLConstants.excelTest)
            .withTag(this@BatchActivity)
            .addBody("excel", upDataUrl)
            .addBody("companyId", UserInfoMgr.getCompanyId())
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShort("操作成功")
                    finish()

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
            })
    }
    //上传
fun excelTestUpload(excelStr:String){
    // Because the URL is cleared before the request is sent, a tap on rlSub while an upload is
    // still running is refused as well.
    upDataUrl = ""
    OkHttpUtils.uploadFile(URLConstants.upload, File(excelStr),
        object : OkHttpCallback<ImageBean>() {
            override fun onSuccess(bean: ImageBean) {
                if (isDestroyed) {
                    return
                }
                val url =  bean.data
                ToastUtil.showShort("上传成功")
                // Only a successful upload sets upDataUrl. Each new upload clears the previous
                // URL first, so a failed upload leaves nothing to submit.
                upDataUrl = url
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                // An error or network failure leaves upDataUrl empty, so the user has to pick and
                // upload the file again before submitting.
                ToastUtils.showLong(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                ToastUtils.showLong("网络连接失败")
            }
        })
}
    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {


    }

    /**
     * Only PRC_PHOTO_OUT and PRC_PHOTO_IN produce a toast, and both show the same message. Any
     * other request code is ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        when (requestCode) {
            PRC_PHOTO_OUT -> showToastShort("您拒绝了「图片保存」所需要的相关权限!")
            PRC_PHOTO_IN -> showToastShort("您拒绝了「图片保存」所需要的相关权限!")
            else -> {
            }
        }


    }

}
