/*
 * Lets the user pick a refund reason and submit it. initView binds the layout, initListener sends
 * clicks on both the action button and the reason row through one shared click listener that emits
 * refund events, and initData pushes the chosen reason and the order into the binding. initView
 * must run before the other two because mBinding is lateinit.
 */
package com.solbeza.student.page.order.ui.refund.internal.vh

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

import androidx.databinding.DataBindingUtil

import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemRefundOrderInfoApplyBinding
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.model.data.RefundOrderReasonData
import com.solbeza.student.page.order.model.form.RefundOrderApplyForm
import com.solbeza.student.page.order.ui.refund.internal.RefundItemClickEvent
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.util.showToast

/**
 * <pre>
 *     desc  : 退款申请---选择退款原因并提交
 * </pre>
 */
class RefundApplyActionViewHolder(view: View) : BaseRefundViewHolder(view) {

    private lateinit var mBinding: ItemRefundOrderInfoApplyBinding

    override fun initView() {
        // The non-null assertion throws if the item layout is not a data-binding layout.
        mBinding = DataBindingUtil.bind(itemView)!!
    }

    override fun initListener(listener: (RefundItemClickEvent) -> Unit, data: OrderDetailBean) {
        val clickListener = ViewSingleClickListener { v ->
            if(v == mBinding.tvAction) {
                val reason = mBinding.reason
                // With no reason chosen, submit is refused: a hint toast shows and the reason row
                // gets a programmatic click.
                if(reason == null){
                    v.showToast(R.string.order_refund_reason_empty_hint)
                    mBinding.srtRefundReason.performClick()
                }else {
                    // A missing webPayId becomes an empty string, and both the code and the
                    // description come from the chosen reason.
                    val event = RefundItemClickEvent.ApplyReasonEvent(form = RefundOrderApplyForm(
                        webPayId = data.webPayId ?: "",
                        applyReasonCode = reason.code,
                        applyReason = reason.description
                    ))
                    listener.invoke(event)
                }
            }else if(v == mBinding.srtRefundReason){
                listener.invoke(RefundItemClickEvent.ShowReasonEvent)
            }
        }
        mBinding.srtRefundReason.setContentTextClickListener(clickListener)
        mBinding.tvAction.setOnClickListener(clickListener)
    }

    override fun initData(data: OrderDetailBean, payloads: List<*>) {
        // Payloads may carry the chosen reason; with none (a full bind), the reason already chosen
        // stays.
        val reason = payloads.filterIsInstance<RefundOrderReasonData>().firstOrNull() ?: mBinding.reason
        mBinding.apply {
            try {
                this.reason = reason
                this.data = data
            } finally {
                // Sits in finally so the bindings apply at once, even if a setter throws, instead
                // of waiting for the next frame.
                executePendingBindings()
            }
        }
    }

    override fun drawBackGround(bound: RectF, rx: Float, ry: Float, canvas: Canvas, paint: Paint) {
        // Changes the given RectF in place so the rounded rect ends at the bottom of tvRefundDes
        // plus the bottom padding. For example, top 0, tvRefundDes.bottom 300 and padding 24 give
        // bottom 324.
        bound.bottom = bound.top+ mBinding.tvRefundDes.bottom + itemView.paddingBottom
        canvas.drawRoundRect(bound, rx, ry, paint)
    }

    override val customBackground: Boolean = true
}
