/*
 * Caches JSON responses by file name in two tiers: a process-wide map of soft-referenced,
 * timestamped strings and Base64-encoded serialized files under a cache folder. getOrInit first
 * tries get, which reads memory and then disk. On a miss it runs the supplied init, and put checks
 * the response envelope, saves resultData to both tiers and converts it with Gson. The shared
 * companion map also holds per-file "request:" flags and "r_state:" outcomes, so concurrent
 * callers for one file wait and retry instead of issuing duplicate requests. A sticky background
 * event drops the soft-referenced entries but keeps the flags.
 */
package com.solbeza.student.ui.source

import android.os.SystemClock
import android.util.Base64
import android.util.Log
import com.solbeza.student.data.event.RequestCleanCacheEvent
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isSuccess
import com.solbeza.student.model.bean.IDataProcessor
import com.solbeza.student.model.bean.IDataProcessorProvider
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.LocalCacheData
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.ui.exception.NotFoundException
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.format
import com.solbeza.student.util.isOk
import com.solbeza.student.util.throwInDebug
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.ref.SoftReference
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Both durations are in milliseconds; the defaults are 5 minutes for memory and 1 hour for files.
 */
class LocalCacheDataSource(
    cacheFolder: File,
    private val gson: Gson,
    private val memoryCacheValidDuration: Long = 5L * 60 * 1000,
    private val sdCacheValidDuration: Long = 60L * 60 * 1000,
) {

    companion object {

        /**
         * Shared by every instance; holds SoftReference<Cache> values under plain file names and
         * Boolean values under the "request:" and "r_state:" keys.
         */
        private val mCache = ConcurrentHashMap<String, Any>(8)

        @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
        fun onEvent(event: RequestCleanCacheEvent) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(LocalCacheDataSource::class),
                    "received clean event, cache size=${mCache.size}, elapsedTime:${event.elapsedTime}"
                )
            }
            if (mCache.isEmpty()) return
            // Entries are collected first and then removed with remove(key, value), so an entry
            // replaced between the two passes is kept.
            val removeKeys = mutableMapOf<String, Any>()
            mCache.forEach {
                // Only soft-referenced data entries are dropped; Boolean request flags and states
                // survive a clean.
                if (it.value is SoftReference<*>) {
                    removeKeys[it.key] = it.value
                }
            }
            removeKeys.forEach {
                mCache.remove(it.key, it.value)
            }
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(LocalCacheDataSource::class),
                    "received clean event, remove size=${removeKeys.size}, remain size:${mCache.size}"
                )
            }
        }

        init {
            // Registration happens when the companion is first initialised; because the
            // subscription is sticky, a clean event posted earlier is delivered at that point.
            EventUtil.register(this)
        }

        /**
         * Poll interval in milliseconds while another call fetches the same file.
         */
        private const val WAIT_REQUEST_DELAY_DURATION = 200L
    }

    private val cacheFolder: String = cacheFolder.absolutePath

    private fun isValid(cache: Cache): Boolean {
        // Uses elapsedRealtime, so wall-clock changes don't affect expiry; an empty rep never
        // counts as valid.
        return cache.rep.isNotEmpty() && SystemClock.elapsedRealtime() - cache.createTime < memoryCacheValidDuration
    }

    private fun getFolder(): File {
        val folder = File(cacheFolder)
        if (!folder.exists()) folder.mkdirs()
        return folder
    }

    private fun isCacheInvalid(data: LocalCacheData): Boolean {
        // A file is stale if it was created on a different calendar day, is older than
        // sdCacheValidDuration, or has negative passedTime. For example, data written at 23:50 and
        // read at 00:10 is rejected after only 20 minutes.
        return (Date().format("yyyy-MM-dd") != Date(data.createTime).format("yyyy-MM-dd"))
                || (data.passedTime > sdCacheValidDuration) || (data.passedTime < 0)
    }

    private fun getParse(jsonString: String): ResponseResultBean<String> {
        return ResponseResultBean<String>().let {
            // Empty input returns a bean with every field unset.
            if (jsonString.isEmpty()) return@let it
            try {
                val jsonObject = JSONObject(jsonString)
                it.result = jsonObject.opt("result") as? Boolean
                it.code = jsonObject.opt("code") as? String
                it.msg = jsonObject.opt("msg") as? String
                // getString throws when resultData is absent; result, code and msg keep the values
                // already assigned.
                it.resultData = jsonObject.getString("resultData")
            } catch (throwable: Throwable) {
                throwInDebug(throwable)
            }
            it
        }
    }

    suspend fun <T> getOrInit(
        target: Class<T>, fileName: String, useCache: Boolean = true,
        init: suspend () -> HandleResult<String>
    ): HandleResult<T> {
        val singleRequest = "request:$fileName"
        val state = "r_state:$fileName"
        // While another call is fetching this file, the cache read is skipped and control falls to
        // the waiting branch.
        if (useCache && mCache[singleRequest] != true) {
            val cache = this.get(fileName, target)
            if (cache.isSuccess) return cache
        }
        return if (mCache[singleRequest] != true) {
            mCache[singleRequest] = true
            try {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(LocalCacheDataSource::class), "requesting, fileName:$fileName")
                }
                val result = when (val stringResult = init()) {
                    is HandleResult.Success -> this.put(fileName, target, stringResult.data)
                    is HandleResult.Error -> stringResult
                    else -> @Suppress("UNCHECKED_CAST") (stringResult as HandleResult<T>)
                }
                // Records whether this fetch succeeded, so waiting callers can decide whether to
                // read the cache.
                mCache[state] = result.isSuccess
                result
            } finally {
                // Cleared in finally so waiters stop polling even when init or put throws.
                mCache[singleRequest] = false
            }
        } else {
            // 等待同一文件的请求结束后再重新获取
            while (mCache[singleRequest] == true)
                delay(WAIT_REQUEST_DELAY_DURATION)
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(LocalCacheDataSource::class), "wait single request, fileName:$fileName")
            }
            // Waiters retry with useCache true only if the last request succeeded. For example, if
            // it failed, r_state is false, so the retry skips the cache and issues its own
            // request.
            this.getOrInit(target, fileName, mCache[state] == true, init)
        }
    }

    /**
     * @param target 域的所属类型
     */
    suspend fun <T> put(fileName: String, target: Class<T>, json: String): HandleResult<T> =
        withContext(Dispatchers.IO) {
            // The file name also serves as the requestUrl under which the data is saved.
            when (val result = parseResultData(json, fileName)) {
                is HandleResult.Success -> {
                    // Only a successful envelope reaches Gson; errors are passed through
                    // unchanged.
                    parseToTarget(result.data, target)
                }
                is HandleResult.Error -> result
                else -> @Suppress("UNCHECKED_CAST") (result as HandleResult<T>)
            }
        }

    suspend fun <T> get(fileName: String, target: Class<T>): HandleResult<T> {
        return withContext(Dispatchers.IO) {
            val cache = read(fileName)
            // Null and empty are both treated as a miss.
            if (cache.isNullOrEmpty()) {
                HandleResult.Error(NotFoundException("no cache"))
            } else {
                parseToTarget(cache, target)
            }
        }
    }

    //region : private

    private fun <T> parseToTarget(json: String, target: Class<T>): HandleResult<T> {
        return runCatching {
            gson.fromJson(json, target).also {
                // Runs a post-processing hook after deserialization; the provider's processor is
                // used when the object is not a processor itself.
                if (it is IDataProcessor) {
                    it.doProcess()
                } else if (it is IDataProcessorProvider) {
                    it.provider().doProcess()
                }
            }
        }.fold(
            onSuccess = { HandleResult.Success(it) },
            onFailure = { throwInDebug(it); HandleResult.Error(it) }
        )
    }

    private fun parseResultData(json: String, requestUrl: String): HandleResult<String> {
        val responseResultBean = getParse(json)
        // Data is saved only when isOk is true and resultData is present; otherwise an error
        // carries code and msg, each defaulting to empty.
        return when (responseResultBean.isOk) {
            true -> {
                responseResultBean.resultData?.let {
                    save(requestUrl, it)
                    HandleResult.Success(it)
                } ?: HandleResult.Error(
                    RequestFailException(responseResultBean.code.orEmpty(), responseResultBean.msg.orEmpty())
                )
            }
            else -> {
                HandleResult.Error(RequestFailException(responseResultBean.code.orEmpty(), responseResultBean.msg.orEmpty()))
            }
        }
    }

    /**
     * 将数据保存到本地
     */
    private fun save(fileName: String, data: String) {
        // The memory copy is updated before the disk write, so later reads see the new data even
        // if writing the file fails.
        mCache[fileName] = SoftReference(Cache(data))
        LogUtil.d(this, "save data to local, fileName:$fileName")
        val folder = getFolder()
        val file = File(folder, fileName)
        if (file.exists()) {
            val isDel = file.delete()
            LogUtil.d(this, "delete old local cache, is delete:$isDel")
        }
        // If a fresh file can't be created, nothing goes to disk but the memory copy remains.
        if (!file.createNewFile()) {
            LogUtil.e(this, "fail, create new cache file")
            return
        }
        val encode = kotlin.runCatching {
            // NO_WRAP produces the Base64 text without line breaks, and read decodes it with the
            // same flag.
            Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }.onFailure {
            throwInDebug(it)
        }.getOrNull() ?: return
        try {
            ObjectOutputStream(FileOutputStream(file))
                .use {
                    // Stored as a serialized LocalCacheData object, which is the form read
                    // expects.
                    it.writeObject(LocalCacheData(encode))
                    it.flush()
                }

        } catch (throwable: Throwable) {
            throwInDebug(throwable)
        }
    }

    private fun read(fileName: String): String? {
        // Boolean flags are not SoftReferences and a cleared reference returns null, so both cases
        // fall through to disk.
        val cache = (mCache[fileName] as? SoftReference<*>)?.get() as? Cache
        if (cache != null && isValid(cache)) {
            LogUtil.d(this, "read data from memory, fileName:$fileName")
            return cache.rep
        }
        val folder = getFolder()
        val file = File(folder, fileName)
        if (file.exists() && file.isFile) {
            val result = try {
                FileInputStream(file)
                    .use {
                        ObjectInputStream(it).readObject() as LocalCacheData
                    }
            } catch (throwable: Throwable) {
                // An unreadable file is deleted so it is not tried again.
                throwable.printStackTrace()
                file.delete()
                null
            }
            if (result == null) {
                LogUtil.d(this, "local cache not exist")
                return null
            }
            // 判断缓存是否过期
            if (isCacheInvalid(result)) {
                LogUtil.d(this, "local cache timeout")
                return null
            }
            val decode = kotlin.runCatching {
                Base64.decode(result.cache, Base64.NO_WRAP)
            }.onFailure {
                throwInDebug(it)
            }.getOrNull()
            LogUtil.d(this, "read data from local, fileName:$fileName")
            if (decode == null) return null
            // String(decode) uses the platform default charset, which is UTF-8 on Android and
            // matches the encoding used in save.
            return String(decode).also { data ->
                // 添加到缓存
                mCache.putIfAbsent(fileName, SoftReference(Cache(data)))
            }.ifEmpty { null }
        }
        LogUtil.d(this, "local cache not exists")
        return null
    }
    //endregion : private

    private data class Cache(
        val rep: String,
        // 这里使用系统从开机到现在的毫秒数
        val createTime: Long = SystemClock.elapsedRealtime()
    )
}
