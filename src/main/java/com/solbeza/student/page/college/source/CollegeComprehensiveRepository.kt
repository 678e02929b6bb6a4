/*
 * Turns four comprehensive college requests on the injected CollegeRemoteApi into HandleResult
 * values, so callers check a result instead of catching exceptions. Each method runs one suspend
 * API call inside a try expression. Coroutine cancellation is rethrown. Any other failure is
 * logged in debug builds and returned at once as an Error holding RequestFailException. A response
 * that did arrive becomes Success only when it passes isOk() and carries resultData; otherwise it
 * becomes an Error with ResponseEmptyException. The api is the only state the class holds, so the
 * methods are independent and can be called in any order.
 */
package com.solbeza.student.page.college.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.comprehensive.CollegeComprehensiveAcademySpecialtyListBean
import com.solbeza.student.page.college.model.bean.comprehensive.CollegeComprehensiveSpecialityListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityListBean
import com.solbeza.student.page.college.model.form.CollegeAcademySpecialtyListForm
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * description 升学院校数据请求
 */
class CollegeComprehensiveRepository @Inject constructor(private val api: CollegeRemoteApi) {
    /**
     * Maps the comprehensive academy list call to a HandleResult, so no exception from the request
     * other than coroutine cancellation leaves this method; the three methods below follow the
     * same steps.
     */
    suspend fun getAcademyList(form: PageDataRequestForm): HandleResult<CollegeEnhanceAcademyListBean> {
        return try {
            // Cancellation is rethrown; every other Throwable is caught, so network, HTTP and
            // parse failures all become RequestFailException.
            api.requestComprehensiveAcademyList(form)
        } catch (e: CancellationException) {
            // Without this rethrow, the Throwable branch below would turn a cancelled coroutine
            // into an ordinary failure result, and cancellation would not propagate to the caller.
            throw e
        } catch (e: Throwable) {
            // Logging is skipped outside debug builds. For an HttpException whose raw request
            // cannot be reached, the safe-call chain yields null, so the message reads "url:null
            // handle error".
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseResultBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    }, e
                )
            }
            // This return exits the whole function, so the let block below only ever receives a
            // response that actually arrived.
            return HandleResult.Error(RequestFailException(e))
        }.let {
            // Both checks must pass. A response that passes isOk() but has null resultData still
            // yields ResponseEmptyException rather than a Success holding null.
            if (it.isOk() && it.resultData != null) {
                // The null check on the line above is what makes this non-null assertion hold.
                HandleResult.Success(it.resultData!!)
            } else {
                // Null code or msg become empty strings, so the exception always receives two
                // strings. For example, code null with msg "x" gives ResponseEmptyException("",
                // "x").
                HandleResult.Error(ResponseEmptyException(it.code ?: "", it.msg ?: ""))
            }
        }
    }

    /**
     * Uses its own CollegeAcademySpecialtyListForm and returns a bean from the comprehensive
     * package. getAcademyList, by contrast, takes PageDataRequestForm and returns an enhance bean.
     */
    suspend fun getAcademySpecialtyList(form: CollegeAcademySpecialtyListForm): HandleResult<CollegeComprehensiveAcademySpecialtyListBean> {
        return try {
            api.requestComprehensiveAcademySpecialtyList(form)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseResultBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    }, e
                )
            }
            return HandleResult.Error(RequestFailException(e))
        }.let {
            if (it.isOk() && it.resultData != null) {
                HandleResult.Success(it.resultData!!)
            } else {
                HandleResult.Error(ResponseEmptyException(it.code ?: "", it.msg ?: ""))
            }
        }
    }

    /**
     * Takes the same PageDataRequestForm as getAcademyList. Its result type,
     * CollegeEnhanceSpecialityListBean, also comes from the enhance bean package.
     */
    suspend fun getSpecialtyList(form: PageDataRequestForm): HandleResult<CollegeEnhanceSpecialityListBean> {
        return try {
            api.requestComprehensiveSpecialtyList(form)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseResultBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    }, e
                )
            }
            return HandleResult.Error(RequestFailException(e))
        }.let {
            if (it.isOk() && it.resultData != null) {
                HandleResult.Success(it.resultData!!)
            } else {
                HandleResult.Error(ResponseEmptyException(it.code ?: "", it.msg ?: ""))
            }
        }
    }

    /**
     * Takes CollegeSpecialtyAcademyForm and returns CollegeComprehensiveSpecialityListBean, the
     * bean produced by requestComprehensiveSpecialtyAcademyList.
     */
    suspend fun getSpecialtyAcademyList(form: CollegeSpecialtyAcademyForm): HandleResult<CollegeComprehensiveSpecialityListBean> {
        return try {
            api.requestComprehensiveSpecialtyAcademyList(form)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                    LogUtil.getLogTag(ResponseResultBean::class),
                    if (e is HttpException) {
                        "url:${e.response()?.raw()?.request()?.url()} handle error"
                    } else {
                        "handle error"
                    }, e
                )
            }
            return HandleResult.Error(RequestFailException(e))
        }.let {
            if (it.isOk() && it.resultData != null) {
                HandleResult.Success(it.resultData!!)
            } else {
                HandleResult.Error(ResponseEmptyException(it.code ?: "", it.msg ?: ""))
            }
        }
    }
}
