/*
 * Fetches interest-video lists, details and categories from the remote API and turns each response
 * into a HandleResult success or error. Each category in a category response is flagged available
 * or hidden by comparing its hashCode against a comma-separated id list kept Base64-encoded in the
 * shared local filter config. changeInterestVideoCategory edits that list, and the next category
 * fetch reads it. Coroutine cancellation is rethrown, and any other throwable becomes a
 * RequestFailException error.
 */
package com.solbeza.student.page.video.source

import android.util.Base64
import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.VideoRemoteApi
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.video.model.bean.InterestVideoCategoryBean
import com.solbeza.student.page.video.model.bean.InterestVideoDetailBean
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.page.video.model.form.InterestVideoListRequestForm
import com.solbeza.student.ui.source.config.ILocalFilterProcessor
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import com.solbeza.student.util.throwInDebug
import okhttp3.HttpUrl
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class VideoRepository @Inject constructor(
    private val api: VideoRemoteApi,
    private val config: ILocalFilterProcessor
) {
    // Hidden category hash codes, stored Base64-encoded as "id1,id2,..."
    private fun getLocalCategory(): String {
        // An empty stored value short-circuits to "". If decoding fails, throwInDebug is called
        // and the raw stored string is returned undecoded.
        return config.localData.run {
            if (isEmpty()) return@run ""
            try {
                String(Base64.decode(toByteArray(), Base64.DEFAULT), Charsets.US_ASCII)
            } catch (e: Exception) {
                e.throwInDebug()
                this
            }
        }
    }

    private fun setLocalCategory(value: String) {
        config.localData = value.let {
            try {
                if (it.isEmpty()) return@let it
                // Base64.DEFAULT may insert line breaks, which the DEFAULT decoder in
                // getLocalCategory skips.
                String(Base64.encode(it.toByteArray(Charsets.US_ASCII), Base64.DEFAULT))
            } catch (e: Exception) {
                e.throwInDebug()
                it
            }
        }
    }

    private fun getCheckValidState(list: List<InterestVideoCategoryBean>): List<InterestVideoCategoryBean> {
        if (list.isEmpty()) return list
        val localCategory = getLocalCategory()
        // Every item is reset to available first, so an id that has been removed from storage
        // makes its category visible again.
        list.forEach {
            it.available = true
        }
        if (localCategory.isEmpty()) return list
        // Stored values end with a comma, so "12,34," splits to ["12","34",""]. The empty tail
        // fails toIntOrNull and is skipped.
        val split = localCategory.split(",")
        if (split.isEmpty()) return list
        var noneMatched = true
        split.forEach {
            val id = it.toIntOrNull() ?: return@forEach
            // Only the first item whose hashCode equals the id is hidden.
            list.find { item ->
                item.hashCode() == id
            }?.apply {
                available = false
                noneMatched = false
            }
        }
        // No stored id matches any current category: drop the stale data
        if (noneMatched) {
            setLocalCategory("")
        }
        return list
    }

    /** Unwraps the result data, or reports a failed or empty response as an error. */
    private fun <T> ResponseResultBean<T>.handleResultEntity(): HandleResult<T> {
        val data = resultData
        // Success needs both an OK status and non-null data. A missing code or msg becomes an
        // empty string in the error.
        return if (isOk() && data != null) {
            HandleResult.Success(data)
        } else {
            HandleResult.Error(ResponseEmptyException(code ?: "", msg ?: ""))
        }
    }

    /** Logs the failure in debug builds and wraps it as a request failure. */
    private fun <T> Throwable.handleFailResultEntity(): HandleResult<T> {
        if (LogUtil.IS_IN_DEBUG) {
            val message = if (this is HttpException) {
                val url: HttpUrl? = response()?.raw()?.request()?.url()
                "url:$url handle error"
            } else {
                "handle error"
            }
            Log.e(LogUtil.getLogTag(ResponseResultBean::class), message, this)
        }
        return HandleResult.Error(RequestFailException(this))
    }

    suspend fun getInterestVideoList(form: InterestVideoListRequestForm)
            : HandleResult<RecodePageResponseBean<InterestVideoItemBean>> {
        return try {
            api.requestInterestVideoList(form).run {
                handleResultEntity()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.handleFailResultEntity()
        }
    }

    suspend fun getInterestVideoDetail(videoId: String)
            : HandleResult<InterestVideoDetailBean> {
        return try {
            api.requestInterestVideoDetail(videoId).run {
                handleResultEntity()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.handleFailResultEntity()
        }
    }

    suspend fun getInterestVideoCategory()
            : HandleResult<List<InterestVideoCategoryBean>> {
        return try {
            api.requestInterestVideoCategory().run {
                // Only an OK response is re-flagged. resultData is reassigned so that
                // handleResultEntity wraps the flagged list.
                if (isOk()) {
                    resultData = resultData?.let {
                        getCheckValidState(it)
                    }
                }
                handleResultEntity()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.handleFailResultEntity()
        }
    }

    /**
     * Keeps only categories whose available flag is true. Error results, and successes with null
     * data, pass through unchanged.
     */
    suspend fun getValidInterestVideoCategory() = getInterestVideoCategory().let { result ->
        if (result is HandleResult.Success) {
            result.data?.filter {
                it.available == true
            }?.let {
                HandleResult.Success(it)
            } ?: result
        } else result
    }

    // Hides an unavailable category or shows an available one again by updating the stored ids
    fun changeInterestVideoCategory(item: InterestVideoCategoryBean): HandleResult<Boolean> {
        // subId is only checked for emptiness; the stored key is item.hashCode().
        val id = item.subId
        if (id.isNullOrEmpty()) {
            return HandleResult.Error(IllegalArgumentException("id is null or empty"))
        }
        val localCategory = getLocalCategory()
        // Exact match against the comma-separated stored ids.
        val index = localCategory.split(",").indexOf(item.hashCode().toString())
        val local: String
        // If stored "12,34," holds the item's hash 34 and the item is now available, the result is
        // "12,". If hash 56 is absent and available is false, the result is "12,34,56,".
        if (index != -1 && item.available == true) {
            // Every id is stored with a trailing comma; the others are written back the same way.
            local = localCategory.split(",").filter { it.isNotEmpty() && it != item.hashCode().toString() }
                .joinToString("") { "$it," }
        } else {
            // Any other combination, such as already stored and still hidden, or absent with
            // available true or null, leaves storage untouched and reports false.
            if (index != -1 || item.available != false) return HandleResult.Success(false)
            local = if (localCategory.isEmpty()) {
                "${item.hashCode()},"
            } else {
                "$localCategory${item.hashCode()},"
            }
        }
        // Removing the last id writes "", which getLocalCategory returns without decoding.
        setLocalCategory(local)
        return HandleResult.Success(true)
    }
}
