/*
 * Downloads an APK through the system DownloadManager and installs it once the system reports the
 * download complete. One shared instance holds the context, the FileProvider authority, the
 * manager and the id of the last queued download. Because of this, init must run before
 * downloadApk: downloadApk uses the context, and the install step uses the authority. downloadApk
 * queues the request and registers the receiver. On completion the receiver asks the manager for
 * the file URI of the stored id, and installApk turns that URI into a file path, checks the file
 * exists and starts the installer.
 */
package com.lorlerex.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用于外部使用系统的Download下载apk，然后自动调用安装的工具类
 * 使用流程：
 *
 * 1.init()初始化
 *
 * 2.downloadApk(apkUrl,apkDescription) 下载apk
 */

public class DownloadUtils {
    private static final String TAG = "====DownloadUtils===";
    /**
     * Set only by init. Until then it is null, and downloadApk fails when it asks for the download
     * service.
     */
    private Context mContext;
    //FileProvider的authorities
    private String authorities;
    //DownloadManager对象
    private DownloadManager downloadManager;
    //DownloadManager对应的下载id
    private long downloadId;

    /**
     * 返回实例
     * @return
     */
    public static DownloadUtils getInstance() {
        return ourInstance;
    }

    /**
     * Created eagerly. getInstance always returns this one object, so the values set by init are
     * shared by every caller.
     */
    private static final DownloadUtils ourInstance = new DownloadUtils();

    private DownloadUtils() {
    }

    /**
     * 初始化
     */
    public void init(Context context ,String authorities){
        mContext = context;
        this.authorities = authorities;
    }

    /**
     * 下载实现
     * @param downLoadUrl: apk下载地址
     * @param downLoadDescription: 下载描述
     */
    public void downloadApk(String downLoadUrl, String downLoadDescription) {
        //截取url中的apk名字
        String apkName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1);

        // apkName above is the text after the last slash: "a/b/app.apk" gives "app.apk". A URL
        // with no slash makes lastIndexOf return -1, so the whole URL is used as the file name.
        LogUtils.d(TAG, "DownLoadUrl: %s \nDownLoadDescription: \n%s"
            + downLoadUrl + "  " + downLoadDescription);
        //开启下载
        DownloadManager.Request request ;
        // The Request constructor rejects URIs it cannot download, such as a non-http(s) scheme.
        // That case is logged and the method returns before anything is queued or registered.
        try {
            request= new DownloadManager.Request(Uri.parse(downLoadUrl));
        }catch (Exception e){
            LogUtils.d(TAG, "downLoad failed :%s "
                + e.getLocalizedMessage());
            return;
        }

        //设定下载文件显示的标题
        request.setTitle(downLoadDescription);
        //设定下载文件显示的描述
        request.setDescription(downLoadDescription);
        //允许被扫描到
        request.allowScanningByMediaScanner();
        //不允许漫游的时候下载
        request.setAllowedOverRoaming(false);
        //通知栏常驻
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // 设置标题
        request.setTitle("最新升级包");
        //是否可见
        request.setVisibleInDownloadsUi(true);
        //设置存放位置
        request.setDestinationInExternalPublicDir("/Download/", apkName);

        //注册下载成功事件
        downloadManager = (DownloadManager)mContext.getApplicationContext()
            .getSystemService(Context.DOWNLOAD_SERVICE);
        // Each call overwrites the stored id, so the receiver only ever looks up the most recently
        // queued download.
        downloadId = downloadManager.enqueue(request);
        // A receiver is registered on every call. It reacts to any ACTION_DOWNLOAD_COMPLETE
        // broadcast, and it always resolves the stored downloadId rather than the id carried in
        // the intent.
        mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 广播监听系统下载结束安装apk
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getUriForDownloadedFile returns null when that download did not succeed, and
            // installApk stops on a null URI.
            String action = intent.getAction();
            //判断是否下载完成的广播
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                //获取下载的文件的uri
                Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                //下载成功去安装APK
                installApk(uri,context);
            }
        }
    };

    /**
     * 根据uri获取文件真实路径
     * @param context
     * @param apkUri
     * @return
     */
    private String getRealFilePath( final Context context, final Uri apkUri ) {

        // Resolves the URI to a filesystem path. A URI with no scheme or a file scheme yields its
        // path. A content URI yields the path column from a resolver query. Any other scheme
        // yields null.
        if ( null == apkUri ) {
            return null;
        }
        String data = null;
        final String scheme = apkUri.getScheme();
        if ( null == scheme ) {
            data = apkUri.getPath();

        } else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = apkUri.getPath();

        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            // The path is read from the media DATA column. The result stays null when the query
            // returns no cursor, no row, or no such column.
            Cursor cursor = context.getContentResolver().query( apkUri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                // The cursor is closed whenever one was returned, whether or not a row was read.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 安装
     * @param apkUri
     * @param context
     */
    private void installApk(Uri apkUri, Context context) {
        // A null URI means the download failed or could not be found, so nothing is installed.
        if (apkUri == null){
            LogUtils.d("Download apk failed,empty apk uri");
            return;
        }else {
            LogUtils.d(TAG+"Download apk finish ,apkUri:%s", apkUri.toString());
        }

        // The path is needed to build a File. A null path or a missing file ends the install with
        // only a log line.
        String filePath = getRealFilePath(context,apkUri);
        if (filePath == null) {
            LogUtils.d(TAG, "Apk file path is null.");
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtils.d(TAG, "Apk file is not exist.");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判读版本是否在7.0以上
            Uri contentUri =
                FileProvider.getUriForFile(context, authorities, file);
            // Without this grant, the installer activity cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            LogUtils.d(TAG, "Install apk,\ndata: %s"+contentUri);
        } else {
            apkUri = Uri.fromFile(file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            LogUtils.d(TAG, "Install apk,\ndata: %s"+apkUri);
        }
        // startActivity throws if no activity handles the APK intent; that is caught and logged.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.d(TAG, "Start system install activity exception: %s"+e.getLocalizedMessage());
        }
    }
}
