package com.solbeza.student.util.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Compresses images into the cache dir ("luban"): images above the threshold are scaled down so
 * the longest side is at most [MAX_SIDE], turned upright by their EXIF orientation and saved as
 * JPEG (PNG when transparent); smaller images and GIFs are kept as they are.
 */
class LubanCompress(context: Context) {

    private val appContext = context.applicationContext
    /**
     * One thread, so images are compressed one at a time in list order.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each item is compressed in turn on a background thread; its result is posted to the main
     * thread.
     */
    fun launch(data: List<Uri>, thresholdKb: Int = 100, callback: OnCompressTargetListener<Uri>) {
        for (uri in data) {
            // onStart runs on the caller's thread, before that item's work is queued.
            callback.onStart(uri)
            executor.execute {
                // runCatching also catches errors such as OutOfMemoryError, which then reach
                // onError.
                val result = runCatching { compress(uri, thresholdKb) }
                mainHandler.post {
                    result.fold({ callback.onSuccess(uri, it) }, { callback.onError(uri, it) })
                }
            }
        }
    }

    private fun compress(uri: Uri, thresholdKb: Int): File {
        val bytes = when (uri.scheme) {
            null -> FileInputStream(uri.path ?: throw IOException("empty uri")).use { it.readBytes() }
            else -> appContext.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("cannot open $uri")
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // With inJustDecodeBounds only the size is read, and undecodable bytes leave the
        // dimensions non-positive.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("not an image: $uri")
        val mimeType = bounds.outMimeType ?: ""
        val dir = File(appContext.cacheDir, "luban").apply { mkdirs() }
        // The threshold is compared in bytes as a Long, so 100 KB is 102400 bytes. GIFs are never
        // re-encoded, whatever their size.
        if (bytes.size <= thresholdKb * 1024L || mimeType == "image/gif") {
            // Kept as is: a local file is returned itself, anything else is copied out.
            if (uri.scheme == null || uri.scheme == "file") File(uri.path!!).let { if (it.exists()) return it }
            // "image/png" gives "png", "image/jpeg" gives "jpg", and a missing mime type gives
            // "jpg".
            val ext = mimeType.substringAfter("image/", "jpg").ifEmpty { "jpg" }.replace("jpeg", "jpg")
            return File(dir, "${System.nanoTime()}.$ext").apply { writeBytes(bytes) }
        }
        var sampleSize = 1
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        // Doubles until the long side fits: a 4000 px side gives sampleSize 4 and about 1000 px.
        while (longSide / sampleSize > MAX_SIDE) sampleSize *= 2
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size,
            BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IOException("decode failed: $uri")
        val degrees = try {
            // The rotation comes from the original bytes, as the decoded bitmap has no EXIF.
            // Unreadable EXIF counts as upright.
            ExifInterface(ByteArrayInputStream(bytes)).rotationDegrees
        } catch (e: IOException) {
            0
        }
        val bitmap = if (degrees == 0) decoded else {
            // createBitmap may return the same bitmap, which must not be recycled in that case.
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height,
                Matrix().apply { postRotate(degrees.toFloat()) }, true)
                .also { if (it !== decoded) decoded.recycle() }
        }
        // PNG only for a PNG source with alpha. Everything else becomes JPEG at QUALITY.
        val png = bitmap.hasAlpha() && mimeType == "image/png"
        val file = File(dir, "${System.nanoTime()}.${if (png) "png" else "jpg"}")
        try {
            file.outputStream().use {
                if (!bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, QUALITY, it)) {
                    throw IOException("compress failed: $uri")
                }
            }
        } finally {
            // Recycled even when writing fails.
            bitmap.recycle()
        }
        return file
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 60
    }
}
