/*
 * Fetches college entrance data from the remote API and turns each reply into either its payload
 * or a typed error. The three get methods pass their API call to handleResponse, which returns a
 * HandleResult. getAutoFillVolunteer instead emits a single value through a Flow and throws the
 * same exceptions. Both paths rethrow CancellationException and log other request failures through
 * logRequestError. A reply that fails isOk or has null resultData counts as empty.
 */
package com.solbeza.student.page.college.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.entrance.CollegeAutoFillVolunteerBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentHistoryBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanListBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceListBean
import com.solbeza.student.page.college.model.form.CollegeEnrolmentHistoryListForm
import com.solbeza.student.page.college.model.form.CollegeEnrolmentPlanListForm
import com.solbeza.student.page.college.model.form.CollegeEntranceAutoFillForm
import com.solbeza.student.page.college.model.form.CollegeEntranceListForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CollegeEntranceRepository @Inject constructor(
    private val api: CollegeRemoteApi
){

    suspend fun getEntranceInfo(form:CollegeEntranceListForm): HandleResult<CollegeEntranceListBean> =
        handleResponse { api.requestEntranceInfo(form) }

    suspend fun getEnrollmentPlanList(form:CollegeEnrolmentPlanListForm): HandleResult<CollegeEnrolmentPlanListBean> =
        handleResponse { api.requestEnrollmentPlanList(form) }

    suspend fun getEnrollmentHistoryList(form:CollegeEnrolmentHistoryListForm): HandleResult<RecodePageResponseBean<CollegeEnrolmentHistoryBean>> =
        handleResponse { api.requestEnrollmentHistoryList(form) }

    /**
     * The block runs only when the flow is collected, so each collection repeats the request.
     * Failures reach the collector as exceptions instead of an Error result.
     */
    suspend fun getAutoFillVolunteer(form: CollegeEntranceAutoFillForm): Flow<CollegeAutoFillVolunteerBean> = flow {
        val response = try {
            api.requestAutoFillVolunteer(form)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Logged under the payload class, while handleResponse logs every call under
            // ResponseResultBean.
            logRequestError(CollegeAutoFillVolunteerBean::class, e)
            throw RequestFailException(e)
        }

        val data = response.resultData

        if (!response.isOk() || data == null) {
            // A null code or msg is passed on as an empty string, the same as in handleResponse.
            throw ResponseEmptyException(response.code ?: "", response.msg ?: "")
        }
        emit(data)
    }

    // Wraps a request: failures become RequestFailException, a failed or empty response becomes ResponseEmptyException.
    private inline fun <T> handleResponse(request: () -> ResponseResultBean<T>): HandleResult<T> {
        // CancellationException is rethrown so a cancelled caller is cancelled; any other
        // Throwable from the request is caught here and turned into an Error result.
        val result: HandleResult<ResponseResultBean<T>> = try {
            HandleResult.Success(request())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The log tag comes from ResponseResultBean here, so failures from all three get
            // methods share one tag.
            logRequestError(ResponseResultBean::class, e)
            HandleResult.Error(RequestFailException(e))
        }
        return when (result) {
            is HandleResult.Success -> {
                val response = result.data
                val data = response.resultData
                // Both conditions are needed: an ok reply with null resultData still becomes an
                // Error.
                if (response.isOk() && data != null) {
                    HandleResult.Success(data)
                } else {
                    HandleResult.Error(ResponseEmptyException(response.code ?: "", response.msg ?: ""))
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Does nothing unless LogUtil.IS_IN_DEBUG is set, so release builds record no request
     * failures.
     */
    private fun logRequestError(kClass: KClass<*>, e: Throwable) {
        if (LogUtil.IS_IN_DEBUG) {
            // Only an HttpException carries the Retrofit response, so only HTTP errors can report
            // the URL of the failed request. Its null-safe chain falls back to printing null if a
            // link is absent.
            val message = if (e is HttpException) {
                "url:${e.response()?.raw()?.request()?.url()} handle error"
            } else {
                "handle error"
            }
            Log.e(LogUtil.getLogTag(kClass), message, e)
        }
    }

}
