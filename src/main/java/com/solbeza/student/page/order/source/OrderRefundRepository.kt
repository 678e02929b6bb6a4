/*
 * Fetches refund history, refund reasons and order detail, and submits refund applications,
 * through OrderRemoteApi, turning each call into a HandleResult in two stages. First the suspend
 * call runs in a try block: a thrown CancellationException is rethrown so coroutine cancellation
 * still propagates, and any other Throwable is logged through logRequestError and becomes
 * Error(RequestFailException). Then a received response envelope is unwrapped: its resultData
 * becomes Success only when the envelope passes isOk() and resultData is non-null; otherwise its
 * code and msg, with nulls turned into empty strings, go into a ResponseEmptyException. The four
 * public methods share no state and can be called in any order.
 */
package com.solbeza.student.page.order.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.OrderRemoteApi
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderHistoryBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderReasonBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderResultBean
import com.solbeza.student.page.order.model.form.RefundOrderApplyForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

class OrderRefundRepository @Inject constructor(private val api: OrderRemoteApi) {

    /**
     * Returns the refund process records for the given id; an ok envelope whose list is null ends
     * as Error, not as an empty Success.
     */
    suspend fun getHistoryRecode(id: String):
            HandleResult<List<RefundOrderHistoryBean>> =
        try {
            HandleResult.Success(api.requestRefundProcessRecode(id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logRequestError(e)
            HandleResult.Error(RequestFailException(e))
        }.let { result ->
            when (result) {
                is HandleResult.Success -> {
                    result.data.run {
                        // Inside run, this is the envelope and it is resultData, so takeIf yields
                        // null unless both checks hold. For example, an envelope with code "E1"
                        // and msg "failed" that fails isOk() ends as
                        // Error(ResponseEmptyException("E1", "failed")) even when resultData is
                        // present.
                        resultData.takeIf { this.isOk() && it != null }
                            ?.let { HandleResult.Success(it) }
                            ?: HandleResult.Error(
                                ResponseEmptyException(
                                    code.orEmpty(),
                                    msg.orEmpty()
                                )
                            )
                    }
                }
                is HandleResult.Error -> result
                else -> HandleResult.Loading
            }
        }

    /**
     * Takes no argument and applies the same checks, so a null reason bean from an ok envelope
     * still ends in Error.
     */
    suspend fun getRefundReason(): HandleResult<RefundOrderReasonBean> =
        try {
            HandleResult.Success(api.requestRefundReason())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logRequestError(e)
            HandleResult.Error(RequestFailException(e))
        }.let { result ->
            when (result) {
                is HandleResult.Success -> {
                    result.data.run {
                        resultData.takeIf { this.isOk() && it != null }
                            ?.let { HandleResult.Success(it) }
                            ?: HandleResult.Error(
                                ResponseEmptyException(
                                    code.orEmpty(),
                                    msg.orEmpty()
                                )
                            )
                    }
                }
                is HandleResult.Error -> result
                else -> HandleResult.Loading
            }
        }

    /**
     * Sends the form as given; a failed or not-ok submission comes back as an Error value rather
     * than a thrown exception, except for cancellation.
     */
    suspend fun applyOrderRefund(form: RefundOrderApplyForm): HandleResult<RefundOrderResultBean> =
        try {
            HandleResult.Success(api.requestRefundApply(form))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logRequestError(e)
            HandleResult.Error(RequestFailException(e))
        }.let { result ->
            when (result) {
                is HandleResult.Success -> {
                    result.data.run {
                        resultData.takeIf { this.isOk() && it != null }
                            ?.let { HandleResult.Success(it) }
                            ?: HandleResult.Error(
                                ResponseEmptyException(
                                    code.orEmpty(),
                                    msg.orEmpty()
                                )
                            )
                    }
                }
                is HandleResult.Error -> result
                else -> HandleResult.Loading
            }
        }

    /**
     * Same two-stage handling for the detail of the order with the given id.
     */
    suspend fun getDetailInfo(id: String): HandleResult<OrderDetailBean> =
        try {
            HandleResult.Success(api.requestOrderDetail(id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logRequestError(e)
            HandleResult.Error(RequestFailException(e))
        }.let { result ->
            when (result) {
                is HandleResult.Success -> {
                    result.data.run {
                        resultData.takeIf { this.isOk() && it != null }
                            ?.let { HandleResult.Success(it) }
                            ?: HandleResult.Error(
                                ResponseEmptyException(
                                    code.orEmpty(),
                                    msg.orEmpty()
                                )
                            )
                    }
                }
                is HandleResult.Error -> result
                else -> HandleResult.Loading
            }
        }

    // Debug builds only: logs the failed request, with its url when the error is an HTTP one
    private fun logRequestError(e: Throwable) {
        if (LogUtil.IS_IN_DEBUG) {
            // response() and the parts after it may be null, hence the safe calls; a missing part
            // is printed as null inside the message.
            val message = if (e is HttpException) {
                "url:" + e.response()?.raw()?.request()?.url() + " handle error"
            } else {
                "handle error"
            }
            // The tag is derived from ResponseResultBean rather than from this class, and passing
            // the Throwable makes the log entry include its stack trace.
            Log.e(LogUtil.getLogTag(ResponseResultBean::class), message, e)
        }
    }
}
