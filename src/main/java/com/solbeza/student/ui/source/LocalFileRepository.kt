/*
 * Downloads files, or writes bitmaps, into the app's external pictures or documents folders and
 * returns each outcome as a HandleResult. The public save methods choose a folder and a fallback
 * extension, then call download. download fetches the URL synchronously through CommonRemoteApi,
 * takes an extension from the response headers or else from the first body bytes, builds a
 * timestamped name through createNewFile and streams the body to disk with saveToLocal. The map
 * extension at the end chains that result into each caller's own checks.
 */
package com.solbeza.student.ui.source

import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CommonRemoteApi
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.ImageUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.printStackTraceInDebug
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.MediaType
import retrofit2.HttpException
import android.content.Context

class LocalFileRepository @Inject constructor(
    private val api: CommonRemoteApi,
    private val context: Context
) {

    /**
     * Re-read on every access; getExternalFilesDir returns null when shared storage is
     * unavailable, and callers turn that into createFolderFail or createFileFail.
     */
    private val savePicFolder: File?
        get() = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    private val saveDocumentsFolder: File?
        get() = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

    // Guesses the file extension from the magic number in the first bytes of the stream
    private fun getExpendedName(inputStream: InputStream): String? {
        val b = ByteArray(4)
        try {
            // peek at the header so the bytes are still written to the file afterwards
            inputStream.mark(b.size)
            inputStream.read(b, 0, b.size)
            inputStream.reset()
        } catch (e: IOException) {
            return null
        }
        // Each byte is masked to 0..255 and padded to two upper-case digits, so byte -1 becomes
        // "FF" and 10 becomes "0A", giving eight characters in all; contains finds a signature at
        // any offset inside them, and the first matching branch wins.
        val value = b.joinToString("") { byte ->
            Integer.toHexString(byte.toInt() and 0xFF).uppercase().let { if (it.length < 2) "0$it" else it }
        }
        return when {
            value.contains("FFD8FF") -> "jpg"
            value.contains("89504E47") -> "png"
            value.contains("47494638") -> "gif"
            value.contains("D0CF11E0") -> "doc"
            value.contains("25504446") -> "pdf"
            value.contains("504B0304") -> "docx"
            else -> null
        }
    }

    private fun getExpendedName(headers: Headers): String? {

        // Takes whatever follows the last dot in the whole header value, then strips spaces,
        // trailing quotes and semicolons, so `attachment; filename="report.pdf";` gives "pdf". A
        // value with no dot, or with its only dot at index 0, falls through to Content-Type.
        headers["Content-disposition"]?.takeIf { it.isNotEmpty() }?.let { fileName ->
            val index = fileName.lastIndexOf(".")
            if (index > 0) {
                fileName.substring(index + 1).trim().trimEnd('"', ';').takeIf { it.isNotEmpty() }?.let { return it }
            }
        }

        // Null when the header is missing or unparsable or maps to nothing, which makes download
        // fall back to sniffing the body.
        return headers["Content-Type"]?.takeIf { it.isNotEmpty() }?.let { contentType ->
            MediaType.parse(contentType)?.subtype()?.lowercase()?.takeIf { it.isNotEmpty() }
                ?.let {
                    // Subtypes containing excel, word or plain are mapped, octet-stream gives none;
                    // any other subtype is used as is, e.g. "application/pdf" gives "pdf".
                    when {
                        it.contains("octet-stream") -> null
                        it.contains("excel") -> "xls"
                        it.contains("word") -> "doc"
                        it.contains("plain") -> "txt"
                        else -> it
                    }
                }
        }
    }

    /**
     * Each of these getters builds a new Error with a fresh exception and resolves its message
     * string when it is accessed.
     */
    private val createFolderFail
        get() = HandleResult.Error(IllegalStateException(StringResourceId(R.string.common_download_file_state_create_folder_fail).string))

    private val createFileFail
        get() = HandleResult.Error(IllegalStateException(StringResourceId(R.string.common_download_file_create_fail).string))

    private val saveFileFail
        get() = HandleResult.Error(IllegalStateException(StringResourceId(R.string.common_download_file_save_fail).string))

    private val downloadFail
        get() = HandleResult.Error(IllegalStateException(StringResourceId(R.string.common_download_file_fail).string))

    /**
     * A failed request keeps download's own Error. Otherwise a null file means creation failed, a
     * missing file means nothing was written, and a false gallery copy becomes downloadFail.
     */
    fun saveToGallery(imgUrl: String, fileName: String): HandleResult<File> {
        return savePicFolder?.let {
            download(imgUrl, it, fileName, "jpg").map { file ->
                when {
                    file == null -> createFileFail
                    file.exists().not() -> saveFileFail
                    ImageUtil.saveToGallery(context, file) -> HandleResult.Success(file)
                    else -> downloadFail
                }
            }
        } ?: createFolderFail
    }

    /**
     * No time suffix is added here, so an existing file with the same name is deleted and
     * replaced. A missing folder also ends in createFileFail. Success needs both the PNG
     * compression and the gallery copy to return true.
     */
    fun saveToGallery(bitmap: Bitmap, fileName: String): HandleResult<File> {
        return savePicFolder?.let {
            createNewFile(it, fileName, "png")
        }?.let { file ->
            if (
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                && ImageUtil.saveToGallery(context, file)
            ) HandleResult.Success(file) else saveFileFail
        } ?: createFileFail
    }

    /**
     * Same flow as the image download without the gallery step, with "doc" as the fallback
     * extension.
     */
    fun saveDocument(fileUrl: String, fileName: String): HandleResult<File> {
        return saveDocumentsFolder?.let { parent ->
            download(fileUrl, parent, fileName, "doc").map { file ->
                when {
                    file == null -> createFileFail
                    file.exists() -> HandleResult.Success(file)
                    else -> saveFileFail
                }
            }
        } ?: createFolderFail
    }

    private fun download(
        fileUrl: String,
        parent: File,
        fileName: String,
        expandedName: String
    ): HandleResult<File?> {
        return try {
            // execute() blocks the calling thread until the response arrives.
            val response = api.requestDownload(fileUrl).execute()

            // Thrown so that the catch below reports it as an Error, like any other failure.
            if (!response.isSuccessful) throw RequestFailException(
                response.code().toString(), StringResourceId(R.string.common_download_file_fail).string
            )

            val inputStream = response.body()?.byteStream()?.buffered()
            val headers = response.headers()

            // Headers are tried first; body sniffing only runs when they give nothing.
            var remoteExpandedName = getExpendedName(headers)
            if (remoteExpandedName.isNullOrEmpty()) {
                remoteExpandedName = if (inputStream != null) getExpendedName(inputStream) else null
            }

            // Month, day, hour, minute and second are unpadded, so names vary in length. Two
            // downloads of the same name within one second get the same file name, and
            // createNewFile replaces the earlier file.
            val timeSuffix = "_${SimpleDateFormat("yyMd_Hms", Locale.getDefault()).format(Date())}"
            // The suffix goes before the last dot. "report.pdf" becomes "report" + suffix +
            // ".pdf", which keeps its dot, so no extension is appended. "report" becomes "report"
            // + suffix and gets an extension in createNewFile.
            val dotIndex = fileName.lastIndexOf(".")
            val file = createNewFile(
                dir = parent,
                fileName = if (dotIndex < 0) fileName + timeSuffix
                else fileName.substring(0, dotIndex) + timeSuffix + fileName.substring(dotIndex),
                expandedName = expandedName,
                remoteExpandedName = remoteExpandedName
            )

            // A missing body still leaves an empty file and reports Success.
            if (inputStream != null && file != null) {
                saveToLocal(inputStream, file)
            }

            HandleResult.Success(file)
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(File::class)
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }
    }

    private fun saveToLocal(inputStream: InputStream, file: File) {
        val outputStream = FileOutputStream(file)
        // Each chunk is written and flushed as soon as it is read, until read returns -1.
        val buffer = ByteArray(8192)
        try {
            while (true) {
                val length = inputStream.read(buffer)
                if (length < 0) break
                outputStream.write(buffer, 0, length)
                outputStream.flush()
            }
        } catch (e: Throwable) {
            // Copy errors remove the partial file and propagate, so the caller reports an Error.
            e.printStackTraceInDebug()
            file.delete()
            throw e
        } finally {
            // Close failures are only logged, so they cannot replace the rethrown copy error.
            try {
                inputStream.close()
            } catch (e: Throwable) {
                e.printStackTraceInDebug()
            }
            try {
                outputStream.close()
            } catch (e: Throwable) {
                e.printStackTraceInDebug()
            }
        }
    }


    private fun createNewFile(
        dir: File,
        fileName: String,
        expandedName: String,
        remoteExpandedName: String? = null
    ): File? {
        // Null means the folder was neither found nor creatable.
        if (dir.exists().not() && dir.mkdirs().not()) return null
        // An extension is appended only when the name has no dot, and the remote one wins over the
        // caller's default.
        val fullFileName = if (fileName.lastIndexOf(".") < 0) {
            "$fileName.${if (remoteExpandedName.isNullOrEmpty()) expandedName else remoteExpandedName}"
        } else fileName
        val file = File(dir, fullFileName)
        // An existing file is deleted first; the result is null if that delete fails or
        // createNewFile returns false.
        return if (file.exists() && file.delete().not()) null else {
            if (file.createNewFile()) file else null
        }
    }
}

/**
 * Hands a Success's data to [block], which gives the next result; Loading and Error pass through.
 */
private inline fun <T, R> HandleResult<T>.map(block: (T) -> HandleResult<R>): HandleResult<R> = when (this) {
    is HandleResult.Success -> block(data)
    is HandleResult.Loading -> this
    is HandleResult.Error -> this
}
