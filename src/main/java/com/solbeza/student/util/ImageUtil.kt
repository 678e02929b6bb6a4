/*
 * Adds an image file to the device's MediaStore so it shows up in the gallery. saveToGallery first
 * inserts a row through insertMediaImage. On Android Q and later that row is marked pending, the
 * file's bytes are streamed into its URI, and finishPending then clears the flag. Below Q the row
 * just points at the file's existing path through DATA, so nothing is copied, and finishPending
 * records the size and asks the media scanner to index the file. The MIME type is guessed from the
 * file extension.
 */
package com.solbeza.student.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.util.Locale

object ImageUtil {

    /**
     * Matches the extension case-insensitively, so "A.JPG" gives image/jpeg; any other extension
     * gives null, and then no MIME column is written.
     */
    private fun getMimeType(file: File): String? {
        var type: String? = null
        val fileName = file.name.lowercase(Locale.ROOT)
        if (fileName.endsWith(".png")) {
            type = "image/png"
        } else if (fileName.endsWith(".jpg")
                || fileName.endsWith(".jpeg")) {
            type = "image/jpeg"
        } else if (fileName.endsWith(".webp")) {
            type = "image/webp"
        } else if (fileName.endsWith(".gif")) {
            type = "image/gif"
        }
        return type
    }

    /**
     * Returns false when the MediaStore insert yields no URI or when the copy throws.
     */
    fun saveToGallery(context: Context, target: File): Boolean {
        val resolver = context.contentResolver
        val uri = insertMediaImage(resolver, target)
                ?: return false
        val success = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // copyTo returns the number of bytes copied, so an empty source file yields false
                // and the flush happens only after data was written; a null output stream also
                // yields false.
                resolver.openOutputStream(uri)?.use { outputStream ->
                    target.inputStream().use { inputStream ->
                        (inputStream.copyTo(outputStream) > 0)
                                .also {
                                    if (it) {
                                        outputStream.flush()
                                    }
                                }
                    }
                } ?: false
            } catch (ignored: Throwable) {
                ignored.throwInDebug()
                return false
            }
        } else true
        if (success) {
            finishPending(uri, context, resolver, target)
        }
        return true
    }

    private fun insertMediaImage(resolver: ContentResolver, target: File): Uri? {
        val values = ContentValues()
        val mime = getMimeType(target)
        if (mime != null) {
            values.put(MediaStore.Images.Media.MIME_TYPE, mime)
        }
        // DATE_ADDED and DATE_MODIFIED are stored in seconds, hence the division:
        // 1_234_567_890_123 ms becomes 1_234_567_890.
        val current = System.currentTimeMillis() / 1000
        values.put(MediaStore.Images.Media.DATE_ADDED, current)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, current)
        val external = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, target.name)
            // IS_PENDING=1 keeps the item hidden from other apps until finishPending sets it back
            // to 0 after the bytes are written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, target.name)
            // DATA points the row at the existing file, which is why the pre-Q path never opens an
            // output stream.
            values.put(MediaStore.Images.Media.DATA, target.absolutePath)
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        return resolver.insert(external, values)
    }

    private fun finishPending(uri: Uri, context: Context, resolver: ContentResolver, outputFile: File) {
        val values = ContentValues()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.SIZE, outputFile.length())
            resolver.update(uri, values, null, null)
            // The scanner broadcast asks the system to read the file's metadata into the new row.
            val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            context.sendBroadcast(scanFileIntent)
        } else {
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        }
    }

}
