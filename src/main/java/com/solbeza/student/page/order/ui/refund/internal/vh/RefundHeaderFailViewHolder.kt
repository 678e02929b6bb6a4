/*
 * Heads the failed-refund page. It shows the refund message and, on a tap of btn_action that is
 * not a repeat, emits a change of payment state to PAID.
 */
package com.solbeza.student.page.order.ui.refund.internal.vh

import android.view.View

import com.lorlerex.R
import com.solbeza.student.data.constant.OrderPaymentState
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.ui.refund.internal.RefundItemClickEvent
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME

/**
 * <pre>
 *     desc  : 退款失败顶部Holder
 * </pre>
 */
class RefundHeaderFailViewHolder(view: View) : BaseRefundViewHolder(view) {
    override fun initData(data: OrderDetailBean, payloads: List<*>) {
        // The tv_content id comes from com.lorlerex.R, not the app R used for btn_action.
        setText(R.id.tv_content, data.refundMsg)
    }

    /**
     * Sends the same ChangePaymentStateEvent(PAID) as the action button of the failed-course
     * holder.
     */
    override fun initListener(listener: (RefundItemClickEvent) -> Unit, data: OrderDetailBean) {
        getView<View>(com.solbeza.solbeza_android.R.id.btn_action).let { v ->
            v.setOnClickListener {
                // Repeated taps are filtered: the event goes out only when isSingleClick returns
                // true for VIEW_DURATION_DEFAULT_SINGLE_TIME.
                if(v.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)){
                    listener.invoke(RefundItemClickEvent.ChangePaymentStateEvent(OrderPaymentState.PAID))
                }
            }
        }
    }
}
