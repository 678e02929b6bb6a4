/*
 * getTotalCacheSize and clearAllCache each cover the internal cache dir, and the external one only
 * while external storage is mounted. getFolderSize and deleteDir recurse into subdirectories, and
 * getFormatSize turns the byte total into text.
 */
package com.lorlerex.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static boolean clearAllCache(Context context) {
        boolean ok = deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Because &= does not short-circuit, the external dir is still cleared when the
            // internal one failed. The result is true only if both succeeded.
            ok &= deleteDir(context.getExternalCacheDir());
        }
        return ok;
    }

    private static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            // A null or missing dir counts as cleared.
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A subdirectory is deleted only after its contents are. The dir passed in is
                // emptied but kept, and every child is tried even after a failure.
                ok &= child.isDirectory() ? deleteDir(child) && child.delete() : child.delete();
            }
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            // A null or missing file counts as 0 bytes.
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024, at most up to TB. For example, 1536 bytes gives 1.50KB, while 500 bytes
        // stays 500B with no decimals.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        if (i == 0) {
            return (long) size + units[0];
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
