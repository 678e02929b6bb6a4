/*
 * Carries the selectable refund reason dictionary entries plus a separate remarks entry.
 */
package com.solbeza.student.page.order.model.bean.refund

import com.solbeza.student.model.bean.com.DictCodeBean

class RefundOrderReasonBean {
    var refundReason: List<DictCodeBean>? = null
    var refundRemarks: DictCodeBean? = null
}
