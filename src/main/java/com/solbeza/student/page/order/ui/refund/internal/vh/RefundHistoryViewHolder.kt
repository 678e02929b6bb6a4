/*
 * Sets up the history text in a refund list row so that a tap sends ShowHistoryEvent to the
 * listener it is given.
 */
package com.solbeza.student.page.order.ui.refund.internal.vh

import android.view.View
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.ui.refund.internal.RefundItemClickEvent
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME

/**
 * 历史退款记录
 */
class RefundHistoryViewHolder(view: View) :
    BaseRefundViewHolder(view) {

    override fun initListener(
        listener: (RefundItemClickEvent) -> Unit,
        data: OrderDetailBean
    ) {
        getView<View>(R.id.tv_history).run {
            setOnClickListener {
                // The event fires only when isSingleClick, called on this view with the default
                // single-click time, returns true; any other tap is dropped.
                if (isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                    listener(RefundItemClickEvent.ShowHistoryEvent)
                }
            }
        }
    }

}
