package com.solbeza.student.data.constant

/**
 * 订单支付状态
 */
enum class OrderPaymentState {
    //待支付
    WAIT_PAY,

    //已支付
    PAID,

    /**
     * 已关闭
     */
    CANCELED,


    /**
     * 过期
     */
    EXPIRED,

    //退款中
    REFUNDING,

    //退款完成
    REFUNDED,

    //退款失败
    REFUND_FAIL;
}
