/*
 * Fills the order info row of a refund list from an order detail through data binding. initView
 * has to bind the view before initData uses the lateinit binding.
 */
package com.solbeza.student.page.order.ui.refund.internal.vh

import android.view.View
import androidx.databinding.DataBindingUtil
import com.solbeza.solbeza_android.databinding.ItemRefundOrderInfoBinding
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean

class RefundOrderInfoViewHolder(view: View) : BaseRefundViewHolder(view) {
    private lateinit var mBinding: ItemRefundOrderInfoBinding

    override fun initView() {
        mBinding = DataBindingUtil.bind(itemView)!!
    }

    override fun initData(data: OrderDetailBean, payloads: List<*>) {
        mBinding.run {
            try {
                setData(data)
            } finally {
                // Flushed in finally so the row shows the new data at once, even if setData
                // throws.
                executePendingBindings()
            }
        }
    }
}
