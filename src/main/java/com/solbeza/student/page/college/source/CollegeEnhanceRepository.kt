/*
 * Wraps four remote college list requests, for academies, specialties and the lists linking one to
 * the other, as HandleResult values. Each public method passes its API call as a lambda to the
 * inline handleResult. That helper first catches thrown failures, then checks the response
 * envelope, so callers only see Success carrying non-null data, or Error. The only state is the
 * injected API, and calls need no particular order.
 */
package com.solbeza.student.page.college.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyListBean
import com.solbeza.student.page.college.model.form.CollegeAcademySpecialtyListForm
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

class CollegeEnhanceRepository @Inject constructor(
    private val api: CollegeRemoteApi
) {
    suspend fun getAcademyList(form: PageDataRequestForm): HandleResult<CollegeEnhanceAcademyListBean> {
        return handleResult { api.requestAcademyList(form) }
    }

    suspend fun getAcademySpecialtyList(form: CollegeAcademySpecialtyListForm): HandleResult<CollegeEnhanceAcademySpecialtyListBean> {
        return handleResult { api.requestAcademySpecialtyList(form) }
    }

    suspend fun getSpecialtyList(form: PageDataRequestForm): HandleResult<CollegeEnhanceSpecialityListBean> {
        return handleResult { api.requestSpecialtyList(form) }
    }

    suspend fun getSpecialtyAcademyList(form: CollegeSpecialtyAcademyForm): HandleResult<CollegeEnhanceSpecialtyAcademyListBean> {
        return handleResult { api.requestSpecialtyAcademyList(form) }
    }

    /**
     * Runs the request, wrapping any failure in [RequestFailException], then unwraps the
     * response data or reports an empty/failed response as [ResponseEmptyException].
     */
    private inline fun <T> handleResult(request: () -> ResponseResultBean<T>): HandleResult<T> {
        // The raw envelope is held as a Success first so that thrown errors and bad envelopes are
        // resolved by the single when below.
        val result: HandleResult<ResponseResultBean<T>> = try {
            HandleResult.Success(request())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The log is written only in debug builds; for an HttpException it includes the
            // request URL, which Retrofit exposes through the raw OkHttp response.
            if (LogUtil.IS_IN_DEBUG) {
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(LogUtil.getLogTag(ResponseResultBean::class), message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }
        return when (result) {
            is HandleResult.Success -> {
                val data = result.data
                val resultData = data.resultData
                // Both checks must hold: an envelope that passes isOk but has a null resultData
                // still becomes an Error.
                if (data.isOk() && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    // A missing code or message is passed on as an empty string.
                    HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }
}
