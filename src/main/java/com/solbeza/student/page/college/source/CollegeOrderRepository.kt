/*
 * Wraps three calls on the injected college API and turns transport failures and not-ok responses
 * into errors for callers. The list request returns a HandleResult from one suspend call. The
 * update and exchange requests return cold flows that either emit one ok bean or throw. Every path
 * rethrows coroutine cancellation, logs other failures in debug builds, and wraps them in
 * RequestFailException.
 */
package com.solbeza.student.page.college.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.order.CollegeVipOrderItemBean
import com.solbeza.student.page.college.model.form.CollegeVipOrderListFrom
import com.solbeza.student.page.college.model.form.CollegeVipOrderModifyForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * Holds no state besides the API, so its methods can be called in any order.
 */
class CollegeOrderRepository @Inject constructor(private val api: CollegeRemoteApi) {
    /**
     * Works in two stages: the raw request is first captured as Success or Error, then a Success
     * is unwrapped only when the response is ok and carries data.
     */
    suspend fun getVipList(form: CollegeVipOrderListFrom): HandleResult<List<CollegeVipOrderItemBean>> {
        val result: HandleResult<ResponseResultBean<List<CollegeVipOrderItemBean>>> = try {
            // CancellationException is rethrown below so cancellation propagates; any other
            // Throwable becomes an Error.
            HandleResult.Success(api.requestVipOrderList(form))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Request failures are only logged in debug builds
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(ResponseResultBean::class)
                // HttpException carries the failed response, so its request URL is added to the
                // log message; the safe calls cover a missing response.
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            HandleResult.Error(RequestFailException(e))
        }
        return when (result) {
            is HandleResult.Success -> {
                val data = result.data
                val resultData = data.resultData
                // An ok response whose resultData is null still becomes an error, so a Success
                // here never holds a null list; for example, an ok code with no data yields
                // ResponseEmptyException.
                if (data.isOk() && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    // A missing code or msg is passed on as an empty string.
                    HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    suspend fun updateVipOrder(form: CollegeVipOrderModifyForm): Flow<ResponseBean> = flow {
        val bean: ResponseBean = try {
            api.requestUpdateVipOrder(form)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(ResponseBean::class)
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            // Throwing inside the flow builder ends the flow, so the collector sees the wrapped
            // failure instead of an emitted value.
            throw RequestFailException(e)
        }
        // A response that is not ok fails the flow with its code and message
        if (!bean.isOk()) {
            throw RequestFailException(bean.code ?: "", bean.msg ?: "")
        }
        emit(bean)
    }

    suspend fun exchangeVip(json: String): Flow<ResponseBean> = flow {
        val bean: ResponseBean = try {
            // The body is built inside the try, so a failure while creating it is wrapped and
            // logged like a failed request.
            val body = RequestBody.create(MediaType.get("application/json; charset=UTF-8"), json)
            api.requestExchangeVip(body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                val logTag = LogUtil.getLogTag(ResponseBean::class)
                val message = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(logTag, message, e)
            }
            throw RequestFailException(e)
        }
        if (!bean.isOk()) {
            throw RequestFailException(bean.code ?: "", bean.msg ?: "")
        }
        emit(bean)
    }
}
