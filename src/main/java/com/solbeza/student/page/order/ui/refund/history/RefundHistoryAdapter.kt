/*
 * Binds each refund history record into an item_refund_order_recode row through data binding. It
 * then picks the title icon and card background from the record's state. The checks run in the
 * order review, denied, granted, so a record matching more than one gets the first look that
 * applies.
 */
package com.solbeza.student.page.order.ui.refund.history

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemRefundOrderRecodeBinding
import com.solbeza.student.page.order.model.bean.refund.RefundOrderHistoryBean

class RefundHistoryAdapter : BaseQuickAdapter<RefundOrderHistoryBean, BaseDataBindingHolder<ItemRefundOrderRecodeBinding>>(
    R.layout.item_refund_order_recode
) {
    override fun convert(holder: BaseDataBindingHolder<ItemRefundOrderRecodeBinding>, item: RefundOrderHistoryBean) {
        holder.dataBinding?.apply {
            try {
                setData(item)
                if (item.isReview()) {
                    ctvTitle.setImageResource(R.drawable.icon_order_refund_review)
                    constContent.setBackgroundResource(R.drawable.bg_order_refund_recode_review)
                } else if (item.isDenied()) {
                    ctvTitle.setImageResource(R.drawable.icon_order_refund_denied)
                    constContent.setBackgroundResource(R.drawable.bg_order_refund_recode_denied)
                } else if (item.isGranted()) {
                    ctvTitle.setImageResource(R.drawable.icon_order_refund_granted)
                    constContent.setBackgroundResource(R.drawable.bg_order_refund_recode_granted)
                } else {
                    ctvTitle.setImageResource(R.drawable.icon_order_refund_review)
                    constContent.setBackgroundResource(R.drawable.bg_order_refund_recode_review)
                }
            } finally {
                // This runs in finally, so the bindings for this row are flushed right away even
                // if a resource call above throws.
                executePendingBindings()
            }
        }
    }
}
