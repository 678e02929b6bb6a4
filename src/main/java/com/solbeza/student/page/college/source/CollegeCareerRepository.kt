/*
 * Two suspend functions fetch career entries from CollegeRemoteApi, one as a page and one by id,
 * and each returns a HandleResult. Any thrown request error other than cancellation becomes
 * Error(RequestFailException) after an optional debug log. A received body becomes Success only
 * when it passes isOk() and its resultData is not null.
 */
package com.solbeza.student.page.college.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.HttpUrl
import retrofit2.HttpException

class CollegeCareerRepository @Inject constructor(private val api: CollegeRemoteApi) {
    /**
     * The form is handed to the api unchanged, including null; on success the caller gets the
     * RecodePageResponseBean unwrapped from the envelope.
     */
    suspend fun getCareerList(form: PageDataRequestForm?): HandleResult<RecodePageResponseBean<CollegeCareerInfoBean>> {
        val result = try {
            HandleResult.Success(api.requestCareerList(form))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of turning into an Error
            // result.
            throw e
        } catch (e: Throwable) {
            val logClass = ResponseResultBean::class
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(logClass)
                val message = if (e is HttpException) {
                    // Only an HttpException has a response from which to read the request URL;
                    // other throwables log the plain message.
                    val url: HttpUrl? = e.response()?.raw()?.request()?.url()
                    "url:$url handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            // The throwable is passed into RequestFailException, and this Error is returned
            // whether or not the debug log ran.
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
                    // For example, a body whose code fails isOk() still becomes an error even when
                    // it carries data; a null code or msg is passed as an empty string.
                    HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Looks up one career entry by id with the same handling; the detail uses the same
     * CollegeCareerInfoBean type as the list items.
     */
    suspend fun getCareerDetail(id: String?): HandleResult<CollegeCareerInfoBean> {
        val result = try {
            HandleResult.Success(api.requestCareerDetail(id))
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
                // Here result.data is the whole response envelope; only its resultData reaches the
                // caller.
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
