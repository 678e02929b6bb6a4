/*
 * Fetches order invoice data through OrderRemoteApi and turns every outcome into a HandleResult.
 * Both suspend methods follow the same path: call the API, catch failures into an Error, then
 * inspect the returned bean's status. Neither method keeps state between calls.
 */
package com.solbeza.student.page.order.source

import android.util.Log

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.OrderRemoteApi
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.order.model.bean.invoice.OrderInvoiceDetailBean
import com.solbeza.student.page.order.model.form.OrderInvoiceApplyForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk

import java.util.concurrent.CancellationException
import javax.inject.Inject

import retrofit2.HttpException

class OrderInvoiceRepository @Inject constructor(
    private val api: OrderRemoteApi
) {

    /**
     * Turns any thrown failure, and any response whose isOk() is false, into HandleResult.Error,
     * so callers never see an exception other than coroutine cancellation, which is rethrown.
     */
    suspend fun apply(form: OrderInvoiceApplyForm): HandleResult<ResponseBean> {
        // The try expression only wraps the raw bean or catches a failure; the bean's own status
        // is checked after it.
        val result = try {
            HandleResult.Success(
                api.requestInvoiceApplication(form)
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failed request.
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                // For an HTTP error, the log message includes the request URL from the raw
                // response, when one is present.
                val errorHint = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(LogUtil.getLogTag(ResponseBean::class), errorHint, e)
            }
            HandleResult.Error(
                RequestFailException(e)
            )
        }

        if (result is HandleResult.Success) {
            val bean = result.data
            // For example, a bean whose isOk() is false becomes an Error carrying its code and
            // msg, with null values replaced by empty strings.
            return if (bean.isOk()) {
                HandleResult.Success(bean)
            } else {
                HandleResult.Error(
                    RequestFailException(
                        bean.code ?: "",
                        bean.msg ?: ""
                    )
                )
            }
        }
        // Only the Error built in the catch reaches this line.
        return result
    }

    suspend fun getDetail(webPayId: String): HandleResult<OrderInvoiceDetailBean> {

        val result = try {
            HandleResult.Success(
                api.requestInvoiceDetail(webPayId)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are logged only in debug builds; in every build the caught exception is
            // wrapped in RequestFailException.
            if (LogUtil.IS_IN_DEBUG) {
                val errorHint = if (e is HttpException) {
                    "url:${e.response()?.raw()?.request()?.url()} handle error"
                } else {
                    "handle error"
                }
                Log.e(LogUtil.getLogTag(ResponseResultBean::class), errorHint, e)
            }
            HandleResult.Error(
                RequestFailException(e)
            )
        }

        if (result is HandleResult.Success) {
            val bean = result.data
            val invoiceDetailBean = bean.resultData
            // Success needs both an ok status and non-null resultData, so an ok response with no
            // resultData is still reported as a ResponseEmptyException.
            return if (bean.isOk() && invoiceDetailBean != null) {
                HandleResult.Success(invoiceDetailBean)
            } else {
                HandleResult.Error(
                    ResponseEmptyException(
                        bean.code ?: "",
                        bean.msg ?: ""
                    )
                )
            }
        }
        // At this point result can only be the Error from the catch, so that Error is returned
        // unchanged.
        return if (result is HandleResult.Error) result else HandleResult.Loading
    }
}
