/*
 * Fetches academy, academy-major, subject and major lists from CollegeRemoteApi and turns each
 * response into a HandleResult for callers. Every public method sends its form through the private
 * handleResult wrapper, which catches request failures. It then unwraps the paged data only when
 * the returned bean passes isOk and carries a non-null resultData. The repository holds no state
 * besides the injected api, so its suspend methods can be called in any order and repeatedly.
 */
package com.solbeza.student.page.college.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademyMajorBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademySearchResultBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectMajorBean
import com.solbeza.student.page.college.model.form.CollegeSubjectAcademyMajorForm
import com.solbeza.student.page.college.model.form.CollegeSubjectAcademySearchForm
import com.solbeza.student.page.college.model.form.CollegeSubjectMajorDetailForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * The api is supplied by injection; each method builds a fresh result from one request and keeps
 * nothing between calls.
 */
class CollegeSelectSubjectRepository @Inject constructor(private val api: CollegeRemoteApi) {

    /**
     * Runs the request and wraps its response in [HandleResult.Success]; any failure is logged
     * in debug builds and returned as [HandleResult.Error] with a [RequestFailException].
     */
    private inline fun <reified T> handleResult(block: () -> T): HandleResult<T> {
        return try {
            HandleResult.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                // For HTTP errors the failing URL is added to the log text; if any link in the
                // response chain is null, the concatenation prints "null" in its place.
                val message = if (e is HttpException) {
                    "url:" + e.response()?.raw()?.request()?.url() + " handle error"
                } else {
                    "handle error"
                }
                // The log tag comes from the reified T, which is the raw class of the response
                // type with no generic arguments.
                Log.e(LogUtil.getLogTag(T::class), message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }
    }

    suspend fun getAcademyList(form: CollegeSubjectAcademySearchForm): HandleResult<RecodePageResponseBean<CollegeSubjectAcademySearchResultBean>> {
        // handleResult only catches thrown failures; a response that arrives but reports a problem
        // in its own code or message is handled in the Success branch below.
        return when (val result = handleResult { api.requestAcademyListByName(form) }) {
            is HandleResult.Success -> {
                val responseResultBean = result.data
                val data = responseResultBean.resultData
                // Both checks are needed. For example, a bean that passes isOk but has a null
                // resultData still becomes an Error, so callers never receive a null page.
                if (responseResultBean.isOk() && data != null) {
                    HandleResult.Success(data)
                } else {
                    // The server's code and msg are passed on, with null values replaced by empty
                    // strings, so the exception always carries two non-null strings.
                    HandleResult.Error(
                        ResponseEmptyException(
                            responseResultBean.code.orEmpty(),
                            responseResultBean.msg.orEmpty()
                        )
                    )
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Follows the same steps as getAcademyList and differs only in the endpoint it calls and the
     * major bean type it returns.
     */
    suspend fun getAcademyDetailList(form: CollegeSubjectAcademyMajorForm): HandleResult<RecodePageResponseBean<CollegeSubjectAcademyMajorBean>> {
        return when (val result = handleResult { api.requestAcademyDetailList(form) }) {
            is HandleResult.Success -> {
                val responseResultBean = result.data
                val data = responseResultBean.resultData
                if (responseResultBean.isOk() && data != null) {
                    HandleResult.Success(data)
                } else {
                    HandleResult.Error(
                        ResponseEmptyException(
                            responseResultBean.code.orEmpty(),
                            responseResultBean.msg.orEmpty()
                        )
                    )
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Takes the same form and returns the same result type as getMajorDetailList; only the api
     * call differs.
     */
    suspend fun getSubjectDetailList(form: CollegeSubjectMajorDetailForm): HandleResult<RecodePageResponseBean<CollegeSubjectMajorBean>> {
        return when (val result = handleResult { api.requestSubjectDetailList(form) }) {
            is HandleResult.Success -> {
                val responseResultBean = result.data
                val data = responseResultBean.resultData
                if (responseResultBean.isOk() && data != null) {
                    HandleResult.Success(data)
                } else {
                    HandleResult.Error(
                        ResponseEmptyException(
                            responseResultBean.code.orEmpty(),
                            responseResultBean.msg.orEmpty()
                        )
                    )
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Sends the same CollegeSubjectMajorDetailForm as getSubjectDetailList but calls
     * requestMajorDetailList instead, then unwraps the result with the same isOk and null checks.
     */
    suspend fun getMajorDetailList(form: CollegeSubjectMajorDetailForm): HandleResult<RecodePageResponseBean<CollegeSubjectMajorBean>> {
        return when (val result = handleResult { api.requestMajorDetailList(form) }) {
            is HandleResult.Success -> {
                val responseResultBean = result.data
                val data = responseResultBean.resultData
                if (responseResultBean.isOk() && data != null) {
                    HandleResult.Success(data)
                } else {
                    HandleResult.Error(
                        ResponseEmptyException(
                            responseResultBean.code.orEmpty(),
                            responseResultBean.msg.orEmpty()
                        )
                    )
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

}
