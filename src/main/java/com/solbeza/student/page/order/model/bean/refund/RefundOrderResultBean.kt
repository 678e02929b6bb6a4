/*
 * Holds the refund date of an order as a string, which stays null until it is set.
 */
package com.solbeza.student.page.order.model.bean.refund

class RefundOrderResultBean {
    var refundDate: String? = null
}
