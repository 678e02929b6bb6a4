/*
 * Writes images into a "JinShi" folder under the pictures directory and then hands each file to
 * ImageUtil.saveToGallery. One path downloads a URL through the API with a blocking execute() call
 * and streams the body into a new file. The other path compresses a bitmap to PNG. Both paths name
 * the file through createNewFile, which inserts a timestamp into the name. Each returns
 * HandleResult.Success with the file, or HandleResult.Error naming the step that failed.
 */
package com.solbeza.student.ui.source

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CommonRemoteApi
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.util.ImageUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.format
import com.solbeza.student.util.printStackTraceInDebug

import java.io.File
import java.io.InputStream
import java.util.Date

import javax.inject.Inject

import retrofit2.HttpException

/**
 * description: 图片本地资源访问
 */
class PictureLocalRepository @Inject constructor(
    private val api: CommonRemoteApi,
    private val context: Context
) {
    /**
     * Prefers the shared public Pictures directory and falls back to the app-specific one; returns
     * null only when both are unavailable.
     */
    private fun getSaveFolder(): File? {
        var parent: File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (parent == null) {
            parent = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (parent == null) {
                return null
            }
        }
        val folder = File(parent, "JinShi")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

    fun saveToGallery(imgUrl: String, fileName: String): HandleResult<File> {
        val inputStreamResult: HandleResult<InputStream?> = try {
            // A non-2xx response does not throw here; it becomes null, reaches the Success branch
            // with no stream, and ends as "download fail".
            val response = api.requestDownload(imgUrl).execute().takeIf { it.isSuccessful }
            HandleResult.Success(response?.body()?.byteStream())
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                // Only HTTP exceptions carry a response, so only they add the requested URL to the
                // debug log.
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(LogUtil.getLogTag(InputStream::class), message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }
        // The download result is unwrapped. A stream is saved and then registered, errors pass
        // through unchanged, and any other result state maps to Loading.
        return when (inputStreamResult) {
            is HandleResult.Success<InputStream?> -> {
                val file = inputStreamResult.data?.let { saveToCache(it, fileName) }
                if (file == null) {
                    HandleResult.Error(IllegalStateException("download fail"))
                } else {
                    if (ImageUtil.saveToGallery(context, file)) {
                        HandleResult.Success(file)
                    } else {
                        HandleResult.Error(IllegalStateException("save fail"))
                    }
                }
            }
            is HandleResult.Error -> inputStreamResult
            else -> HandleResult.Loading
        }
    }

    fun saveToGallery(bitmap: Bitmap, fileName: String): HandleResult<File> {
        // ".png" is appended so that createNewFile keeps it as the suffix, for example "card"
        // becomes "card_<time>.png".
        val file = createNewFile("$fileName.png") ?: return HandleResult.Error(IllegalStateException("create new file fail"))
        // The stream is closed by use even if compress throws; a false return from compress is
        // reported as "save fail".
        val success = file.outputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
        return if (success) {
            if (ImageUtil.saveToGallery(context, file)) {
                HandleResult.Success(file)
            } else {
                HandleResult.Error(IllegalStateException("save fail"))
            }
        } else {
            HandleResult.Error(IllegalStateException("save fail"))
        }
    }

    /**
     * Also closes the input stream it was given, so the caller must not read from it afterwards.
     */
    private fun saveToCache(input: InputStream, fileName: String): File? {
        return createNewFile(fileName)?.run {
            val output = outputStream()
            // Copy errors are logged and the partial file is deleted, so null is returned instead.
            var copied = true
            runCatching {
                val buf = ByteArray(DEFAULT_BUFFER_SIZE)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    output.write(buf, 0, n)
                    output.flush()
                }
            }.onFailure {
                copied = false
                it.printStackTraceInDebug()
            }
            // each stream is closed on its own so a failing close does not skip the other
            runCatching { input.close() }.onFailure { it.printStackTraceInDebug() }
            runCatching { output.close() }.onFailure { it.printStackTraceInDebug() }
            if (copied) {
                this
            } else {
                delete()
                null
            }
        }
    }

    private fun createNewFile(fileName: String): File? {
        val parent = getSaveFolder()
        if (parent == null) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this::class), "parent folder create fail")
            }
            return null
        }
        // Only the last dot marks the suffix. For example, "a.b.png" becomes "a.b_<time>.png",
        // while a name with no dot such as "photo" becomes "photo_<time>.jpg".
        val suffixIndex = fileName.lastIndexOf(".")
        // The time has one-second resolution, so two saves of the same name within one second
        // produce the same file name.
        val time = Date().format("yyMMdd_HHmmss")
        val newName = if (suffixIndex != -1) "${fileName.substring(0, suffixIndex)}_$time${fileName.subSequence(suffixIndex, fileName.length)}"
        else "${fileName}_$time.jpg"
        val file = File(parent, newName)
        // A clashing file from the same second is deleted first, so createNewFile succeeds and the
        // newer image replaces the older one.
        if (file.exists()) {
            file.delete()
        }
        // An exception from createNewFile is logged in debug builds and treated like a false
        // return, giving null.
        val success = runCatching { file.createNewFile() }.onFailure { it.printStackTraceInDebug() }.getOrDefault(false)
        return if (success) file else null
    }
}
