/* Stand-in for AppUpdate's install helper (com.azhon.appupdate.util.ApkUtil, used from Java as ApkUtil.Companion). */
package com.azhon.appupdate.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ApkUtil {
    public static final Companion Companion = new Companion();

    private ApkUtil() {
    }

    public static final class Companion {
        private Companion() {
        }

        /* Opens the system installer for the APK, shared through the FileProvider with the given authority. */
        public void installApk(Context context, String authority, File apk) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, authority, apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }
}
