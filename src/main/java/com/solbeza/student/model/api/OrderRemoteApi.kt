/*
 * Declares suspend Retrofit endpoints for an order's invoice, refund and detail requests, each
 * keyed by a payment id in the URL path or sent as a serialized form body. Every call must run
 * inside a coroutine; all but invoice submission return a ResponseResultBean wrapping a typed
 * payload, while invoice submission returns a bare ResponseBean.
 */
package com.solbeza.student.model.api

import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.model.bean.invoice.OrderInvoiceDetailBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderHistoryBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderReasonBean
import com.solbeza.student.page.order.model.bean.refund.RefundOrderResultBean
import com.solbeza.student.page.order.model.form.OrderInvoiceApplyForm
import com.solbeza.student.page.order.model.form.RefundOrderApplyForm
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Three GET calls put their String argument into the {webPayId} path segment, though two name that
 * parameter id; the refund reason call takes no input.
 */
interface OrderRemoteApi : IRemoteApi {

    /**
     * 发送开票申请
     */
    @POST("webPayment/createInvoice")
    suspend fun requestInvoiceApplication(@Body form: OrderInvoiceApplyForm): ResponseBean

    /**
     * 请求获取发票详细内容
     */
    @GET("webPayment/getInvoiceApply/{webPayId}")
    suspend fun requestInvoiceDetail(@Path("webPayId") webPayId: String): ResponseResultBean<OrderInvoiceDetailBean>

    /**
     * 加载退款流程
     */
    @GET("webPaymentRefund/refundProcess/{webPayId}")
    suspend fun requestRefundProcessRecode(@Path("webPayId") id: String): ResponseResultBean<List<RefundOrderHistoryBean>>

    /**
     * 请求退款原因
     */
    @GET("webPaymentRefund/preSave")
    suspend fun requestRefundReason(): ResponseResultBean<RefundOrderReasonBean>

    /**
     * 申请退款
     */
    @POST("webPaymentRefund/save")
    suspend fun requestRefundApply(@Body form: RefundOrderApplyForm): ResponseResultBean<RefundOrderResultBean>

    /**
     * 请求获取订单详情
     */
    @GET("webPayment/get/{webPayId}")
    suspend fun requestOrderDetail(@Path("webPayId") id: String): ResponseResultBean<OrderDetailBean>
}
