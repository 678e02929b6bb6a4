package com.solbeza.student.page.order.model.bean.invoice

/**
 * type is "0" for a personal invoice, as in OrderInvoiceApplyForm.
 */
class OrderInvoiceDetailBean {
    var webPayId: String? = null
    /**
     * Held as a string, so compare it with "0", not with 0.
     */
    var type: String? = null
    var account: String? = null
    var accountNum: String? = null
    var phoneNum: String? = null
    var address: String? = null
}
