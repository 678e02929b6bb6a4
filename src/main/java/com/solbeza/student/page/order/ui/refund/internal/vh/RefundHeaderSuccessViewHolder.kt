/*
 * Binds an order detail into the successful-refund header row and turns taps on the title icons of
 * its refund price and accounting date rows into dictionary-dialog events for the listener passed
 * in. initView has to run before initData or initListener, because both of them read the lateinit
 * binding, which throws if it is read before it is set.
 */
package com.solbeza.student.page.order.ui.refund.internal.vh

import android.view.View
import androidx.databinding.DataBindingUtil
import com.solbeza.solbeza_android.databinding.ItemRefundOrderHeaderSuccessBinding
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.ui.refund.internal.RefundItemClickEvent
import com.solbeza.student.ui.util.ViewSingleClickListener

class RefundHeaderSuccessViewHolder(view: View) : BaseRefundViewHolder(view) {
    private lateinit var mBinding: ItemRefundOrderHeaderSuccessBinding

    override fun initView() {
        // DataBindingUtil.bind returns null when the item view was not inflated from a
        // data-binding layout, so the non-null assertion makes that case fail here.
        mBinding = DataBindingUtil.bind(itemView)!!
    }

    override fun initData(data: OrderDetailBean, payloads: List<*>) {
        mBinding.run {
            try {
                setData(data)
            } finally {
                // Placed in finally so pending bindings are flushed at once, even if setData
                // throws, instead of waiting for the next frame.
                executePendingBindings()
            }
        }
    }

    override fun initListener(
        listener: (RefundItemClickEvent) -> Unit,
        data: OrderDetailBean
    ) {
        mBinding.run {
            // One shared listener tells the two rows apart by comparing the clicked view, and a
            // view that matches neither row sends nothing.
            val clickListener = ViewSingleClickListener { v ->
                when (v) {
                    srtRefundPrice -> listener(
                        RefundItemClickEvent.ShowDictDialogEvent("ONLINE_REFUND_AMOUNT")
                    )
                    srtRefundAccountingDate -> listener(
                        RefundItemClickEvent.ShowDictDialogEvent("ONLINE_REFUND_AMOUNT")
                    )
                }
            }

            srtRefundPrice.setTitleDrawableClickListener(clickListener)
            srtRefundAccountingDate.setTitleDrawableClickListener(clickListener)
        }
    }
}
