/*
 * Three suspend functions each call one CollegeRemoteApi endpoint and reduce its outcome to a
 * HandleResult in two passes. The first pass catches any throwable from the call and wraps it as
 * Error(RequestFailException), logging it first only when LogUtil.IS_IN_DEBUG is set. The second
 * pass inspects a body that did arrive and unwraps its resultData, so callers receive the bare
 * payload rather than the response envelope. Apart from the injected api no state is kept between
 * calls, so the functions can be called in any order.
 */
package com.solbeza.student.page.college.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.article.CollegeArticleCategoryBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleDetailBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleListBean
import com.solbeza.student.page.college.model.form.CollegeArticleListForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * Wraps CollegeRemoteApi calls so each method returns a HandleResult instead of throwing (only
 * coroutine cancellation is rethrown); callers see Success only when the body is ok and carries
 * data.
 */
class CollegeArticleRepository @Inject constructor(private val api: CollegeRemoteApi) {
    /**
     * Fetches a page of articles for the form, which is passed to the api as is, including null; a
     * Success holds the RecodePageResponseBean taken from the envelope's resultData.
     */
    suspend fun getArticleList(form: CollegeArticleListForm?): HandleResult<RecodePageResponseBean<CollegeArticleListBean>> {
        val result = try {
            HandleResult.Success(api.requestArticleList(form))
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable branch so a cancelled coroutine stops
            // instead of being reported to the caller as a failed request.
            throw e
        } catch (e: Throwable) {
            // The log tag comes from ResponseResultBean for every endpoint, so all of these errors
            // share one tag.
            val logClass = ResponseResultBean::class
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(logClass)
                val message = if (e is HttpException) {
                    // For an HTTP error status the request URL is read from the raw OkHttp
                    // response and put in the message; a null anywhere along that chain prints as
                    // "null".
                    val url: HttpUrl? = e.response()?.raw()?.request()?.url()
                    "url:$url handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            // This Error is returned whether or not the log line was written; only the logging
            // depends on the debug flag.
            HandleResult.Error(RequestFailException(e))
        }
        // a response that is not ok or carries no data becomes an error
        return when (result) {
            is HandleResult.Success -> {
                val data = result.data
                val resultData = data.resultData
                if (data.isOk() && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    // For example, an ok body with null resultData, or a body whose code fails
                    // isOk(), yields ResponseEmptyException carrying the server code and msg, each
                    // replaced by an empty string when null.
                    HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Runs the same two passes for one article looked up by id; the detail bean is returned
     * directly from resultData.
     */
    suspend fun getArticleDetail(id: String?): HandleResult<CollegeArticleDetailBean> {
        val result = try {
            HandleResult.Success(api.requestArticleDetail(id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val logClass = ResponseResultBean::class
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(logClass)
                val message = if (e is HttpException) {
                    val url: HttpUrl? = e.response()?.raw()?.request()?.url()
                    "url:$url handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }
        // a response that is not ok or carries no data becomes an error
        return when (result) {
            is HandleResult.Success -> {
                val data = result.data
                val resultData = data.resultData
                if (data.isOk() && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Runs the same two passes for the article categories under classicCode; Success carries the
     * List from resultData, and an empty list that is not null still counts as success.
     */
    suspend fun getArticleType(classicCode: String?): HandleResult<List<CollegeArticleCategoryBean>> {
        val result = try {
            HandleResult.Success(api.requestArticleType(classicCode))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val logClass = ResponseResultBean::class
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(logClass)
                val message = if (e is HttpException) {
                    val url: HttpUrl? = e.response()?.raw()?.request()?.url()
                    "url:$url handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }
        // a response that is not ok or carries no data becomes an error
        return when (result) {
            is HandleResult.Success -> {
                val data = result.data
                val resultData = data.resultData
                if (data.isOk() && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }
}
