/*
 * Shows a centred popup offering an app update. Tapping the update text asks for install and
 * storage permissions, then queues the APK with the system DownloadManager into the public
 * Downloads folder. A ContentObserver re-queries this download's row on each provider change and
 * posts its sizes and status to a main-looper Handler, which updates the progress bar and button
 * text. On success the installer opens for the file; on failure the download entry is removed and
 * a tap retries. While a download runs, back-press and outside-touch dismissal are turned off.
 */
package com.mivadex.tdylapp.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivadex.common.utils.ToastUtil;
import com.mivadex.tdylapp.R;

import java.io.File;
import java.util.List;

/**
 * desc   : 版本更新对话框
 */
public class UpdateDialog extends CenterPopupView implements View.OnClickListener, OnPermissionCallback {

    private static final String TAG = "UpdateDialog";
    private TextView mUpdateView;
    private com.mivadex.common.widgets.NumberProgressBar mProgressView;
    private TextView mVersionCode;
    /**
     * -1 means no download has started yet; otherwise it holds the last DownloadManager status,
     * and onClick uses it to choose between starting a download and reopening the finished file.
     */
    private int mDownloadStatus = -1;
    /**
     * Created only in onGranted, so it stays null until permissions are granted.
     */
    private DownloadHandler mDownloadHandler;
    private Context mContext;
    private String mDownloadUrl;
    private String versionCode;

    public UpdateDialog(Context context, String downloadUrl, String versionCode) {
        super(context);
        mContext = context;
        mDownloadUrl = downloadUrl;
        this.versionCode = versionCode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void onCreate() {
        mProgressView = (com.mivadex.common.widgets.NumberProgressBar) findViewById(R.id.pb_update_progress);
        mUpdateView = (TextView) findViewById(R.id.tv_update_update);
        mVersionCode = (TextView) findViewById(R.id.tvName);
        mUpdateView.setOnClickListener(this);
        mVersionCode.setText("V1.0. " + versionCode);
        mProgressView.setProgressTextColor(getContext().getResources().getColor(R.color.colorAccent));
        mProgressView.setReachedBarColor(getContext().getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_cancel) {
            dismiss();
        } else if (viewId == R.id.tv_update_update) {
            // A first attempt and a retry after failure both go through the permission request,
            // which builds a fresh handler and download.
            if (mDownloadStatus == -1 || mDownloadStatus == DownloadManager.STATUS_FAILED) {
                requestPermission();
            } else if (mDownloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                mDownloadHandler.openDownloadFile();
            }
        }
    }

    /**
     * 下载进度回调
     */
    public void downloadProgressChange(int progress) {
        mProgressView.setProgress(progress);
    }

    /**
     * 下载状态改变回调
     */
    public void downloadStateChange(int downloadStatus) {
        // Stored before the views change, so the next tap in onClick sees this status.
        mDownloadStatus = downloadStatus;
        switch (downloadStatus) {
            case DownloadManager.STATUS_PENDING:
                mUpdateView.setText(R.string.update_status_pending);
                break;
            case DownloadManager.STATUS_RUNNING:
                mUpdateView.setText(R.string.update_status_running);
                // The progress bar is shown only once bytes are actually flowing.
                mProgressView.setVisibility(VISIBLE);
                break;
            case DownloadManager.STATUS_PAUSED:
                mUpdateView.setText(R.string.update_status_paused);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                mUpdateView.setText(R.string.update_status_successful);
                mProgressView.setVisibility(GONE);
                mDownloadHandler.openDownloadFile();
                break;
            case DownloadManager.STATUS_FAILED:
                mUpdateView.setText(R.string.update_status_failed);
                // Removes the download entry by its id.
                mDownloadHandler.deleteDownloadFile();
                break;
        }
    }

    /**
     * 下载状态监听类
     */
    private static class DownloadObserver extends ContentObserver {

        private final Handler mHandler;
        private final DownloadManager mDownloadManager;
        private final DownloadManager.Query mQuery;

        /**
         * Passing the handler to super makes onChange run on its main looper, and the same handler
         * receives the result messages.
         */
        DownloadObserver(Handler handler, DownloadManager downloadManager, DownloadManager.Query query) {
            super(handler);
            mHandler = handler;
            mDownloadManager = downloadManager;
            mQuery = query;
        }

        @Override
        public void onChange(boolean selfChange) {
            Cursor query = null;
            try {
                // The change notification carries no progress data, so each change re-queries the
                // row for this download id.
                query = mDownloadManager.query(mQuery);
                // An empty result, such as after the entry was removed, sends nothing.
                if (query.getCount() < 1) {
                    return;
                }
                if (query.moveToPosition(0)) {
                    query.moveToFirst();
                    int totalSize = query.getInt(query.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int downloadSize = query.getInt(query.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int downloadStatus = query.getInt(query.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    // Layout: arg1 is total bytes, arg2 is bytes so far, what is the status;
                    // handleMessage unpacks the same fields.
                    Message msg = mHandler.obtainMessage();
                    msg.arg1 = totalSize;
                    msg.arg2 = downloadSize;
                    msg.what = downloadStatus;
                    mHandler.sendMessage(msg);
                }
            } catch (CursorIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including the early return for an empty cursor.
                if (query != null) {
                    query.close();
                }
            }
        }
    }

    /**
     * 下载任务辅助类
     */
    private final class DownloadHandler extends Handler {

        private final Context mContext;
        private final DownloadManager mDownloadManager;
        private DownloadObserver mDownloadObserver;
        private long mDownloadId;
        private File mDownloadFile;

        private DownloadHandler(Context context) {
            // The main looper lets handleMessage touch the dialog's views directly.
            super(Looper.getMainLooper());
            mContext = context;
            mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DownloadManager.STATUS_RUNNING:
                    // For example, 3,000,000 of 12,000,000 bytes gives 0.25 × 100 = 25. There is
                    // no break, so RUNNING also falls through to the state update.
                    int progress = (int) (((double) msg.arg2 / (double) msg.arg1) * 100);
                    downloadProgressChange(progress);
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_PAUSED:
                    downloadStateChange(msg.what);
                    break;
                case DownloadManager.STATUS_FAILED:
                case DownloadManager.STATUS_SUCCESSFUL:
                    // Terminal statuses stop observing, so no further messages follow; the null
                    // check covers a handler whose download was never registered.
                    if (mDownloadObserver != null) {
                        mContext.getContentResolver().unregisterContentObserver(mDownloadObserver);
                    }
                    downloadStateChange(msg.what);
                    break;
                default:
                    // Other statuses are still stored through downloadStateChange, whose switch
                    // changes no views for them.
                    downloadStateChange(msg.what);
                    break;
            }
        }

        /**
         * 创建下载
         */
        private boolean createDownload(String downloadUrl, String fileName, String title) {
            if (fileName == null) {
                throw new IllegalArgumentException("The filename cannot be empty");
            }
            // Points at the same public Downloads path that the request writes to, so
            // openDownloadFile can hand this file to the installer.
            mDownloadFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            Log.e("http1", mDownloadFile.toString());
            // Removes a leftover file of the same name before the new download is queued.
            if (mDownloadFile.exists()) {
                mDownloadFile.delete();
            }
             try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (title != null) {
                    request.setTitle(title);
                }
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The returned id filters the observer's query and is used by deleteDownloadFile.
                mDownloadId = mDownloadManager.enqueue(request);
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
                mDownloadObserver = new DownloadObserver(this, mDownloadManager, query);
                // Observes the whole downloads tree, so a change to any download triggers
                // onChange, which then reads only this id.
                mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, mDownloadObserver);
            } catch (Exception e) {
                // Any exception while building or queuing the request reports false, and onGranted
                // then shows the failure text.
                return false;
            }
            return true;
        }

        private void openDownloadFile() {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // 声明一个 URI
            Uri uri = null;
            // 声明一个 Intent 的标记
            int flags;
            // 适配 Android 7.0 及以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On N and above, the URI comes from a FileProvider with authority
                // "<package>.provider" and read/write grants; that provider must be declared and
                // cover the Downloads path, or getUriForFile throws.
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", mDownloadFile);
                flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;
                intent.addFlags(flags);
            } else {
                uri = Uri.fromFile(mDownloadFile);
            }
            // The APK MIME type routes the intent to the package installer.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is needed because mContext may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

        /**
         * 删除下载的路径
         */
        void deleteDownloadFile() {
            mDownloadManager.remove(mDownloadId);
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // The result comes back to this dialog's onGranted or onDenied.
        XXPermissions.with(mContext)
                // 安装权限
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                // 存储权限
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                // 申请多个权限
                .request(this);
    }

    /**
     * 获取权限成功
     *
     * @param permissions   获取权限成功的列表
     * @param allGranted    所有权限都授予
     */
    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // Proceeds only when every requested permission is granted; a partial grant does nothing.
        if (allGranted) {
            // A new handler for each attempt gives a retry its own download id and observer.
            mDownloadHandler = new DownloadHandler(mContext);
            Log.e("httppppp", mDownloadUrl + "");

            // The file is named after the app with ".apk" appended, and no notification title is
            // set.
            if (!mDownloadHandler
                    .createDownload(mDownloadUrl, mContext.getString(R.string.app_name) + ".apk", null)) {
                mUpdateView.setText(R.string.update_download_fail);
            } else {
                popupInfo.isDismissOnBackPressed = false;
                popupInfo.isDismissOnTouchOutside = false;
            }
        }
    }

    /**
     * 获取权限失败的回调
     *
     * @param permissions   拒绝权限的列表
     * @param doNotAskAgain 是否被永久拒绝
     */
    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // mDownloadStatus is left as it was, so tapping again asks for the permissions once more.
        ToastUtil.INSTANCE.showShort("必须先要授予权限才能正常下载更新");
    }
}
