package com.solbeza.student.page.order.ui.refund.internal.vh

import android.view.View

import com.lorlerex.R
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean

/**
 * <pre>
 *     desc  : 退款进度---待审核
 * </pre>
 */
class RefundHeaderReviewViewHolder(view: View) : BaseRefundViewHolder(view) {
    override fun initData(data: OrderDetailBean, payloads: List<*>) {
        // Shows the refund message; the tv_content id comes from com.lorlerex.R.
        setText(R.id.tv_content, data.refundMsg)
    }
}
