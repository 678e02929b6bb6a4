package com.solbeza.student.data.event

/**
 * 订单退款申请成功
 */
data class OrderRefundSuccessEvent(val webPayId: String)
