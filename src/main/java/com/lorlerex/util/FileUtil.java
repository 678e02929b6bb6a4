/*
 * Static helpers for media files, sharing no state. One writes a bitmap to a new JPEG in app
 * storage. One turns a content or file uri into a filesystem path by reading the data column
 * through the content resolver. One grabs a frame from a video at a URL. Failures are printed and
 * come back as null, or as a file that may be missing or partial, never as an exception.
 */
package com.lorlerex.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Image files for upload, real paths of content uris and video frames.
 */
public class FileUtil {

    /**
     * Compares the running device's SDK_INT with API level 29, so the result is fixed for the life
     * of the process.
     */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Writes the bitmap as a JPEG into the app's own pictures directory and returns the file.
     */
    public static File saveImageGalleryFile(Context context, Bitmap bitmap) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is the fallback and dir is never null below.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The file name is the current time in milliseconds plus ".jpg", inside whichever
        // directory was chosen.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. If opening or writing fails, the exception
            // is printed and the same File is still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Document uris from the media provider become an images query by row id, and those from the
     * downloads provider become a public_downloads uri. File uris return their path at once, and
     * any other uri is queried as is. The result is null when no row matches or the query throws.
     */
    public static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        Uri queryUri = uri;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                selection = MediaStore.Images.Media._ID + "=?";
                // Media document ids have the form type:id, for example image:42, and the part
                // after the colon is the _ID matched by the selection.
                selectionArgs = new String[]{documentId.split(":")[1]};
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A numeric downloads id is appended to the public_downloads uri. A
                    // non-numeric id keeps the original document uri as the query target.
                    queryUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                } catch (NumberFormatException e) {
                    queryUri = uri;
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // The cursor is closed by try-with-resources. A null cursor from query is allowed there
        // and simply falls through to return null.
        try (Cursor cursor = context.getContentResolver().query(queryUri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row's data column is read. A provider without that column throws
                // from getColumnIndexOrThrow, which the catch turns into null.
                return cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * First frame of a network video, or null when it cannot be read.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The empty header map selects the overload that takes a URL and request headers.
            retriever.setDataSource(videoUrl, new HashMap<>());
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // release runs on both the success and the failure path, and its own exceptions are
            // swallowed so they cannot replace the returned value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
