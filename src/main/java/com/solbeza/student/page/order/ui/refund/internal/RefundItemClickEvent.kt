/*
 * A closed set of click events that refund row holders report through RefundModuleAdapter's
 * callback. Three events carry a value (a code, an apply form or a payment state), and two are
 * plain signals.
 */
package com.solbeza.student.page.order.ui.refund.internal

import com.solbeza.student.data.constant.OrderPaymentState
import com.solbeza.student.page.order.model.form.RefundOrderApplyForm

sealed class RefundItemClickEvent {
    class ShowDictDialogEvent(val code: String) : RefundItemClickEvent()
    class ApplyReasonEvent(val form: RefundOrderApplyForm) : RefundItemClickEvent()
    class ChangePaymentStateEvent(val state: OrderPaymentState) : RefundItemClickEvent()
    object ShowReasonEvent : RefundItemClickEvent()
    object ShowHistoryEvent : RefundItemClickEvent()
}
