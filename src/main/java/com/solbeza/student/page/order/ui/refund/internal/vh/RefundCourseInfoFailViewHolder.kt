/*
 * Shows the courses of an order whose refund failed, with a count line and a button that emits a
 * change of payment state to PAID. initView builds the nested list and its adapter, initData fills
 * the count and the list from the order, and initListener wires the button. initView has to come
 * first because mAdapter is lateinit.
 */
package com.solbeza.student.page.order.ui.refund.internal.vh

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemRefundOrderCourseInfoBinding
import com.solbeza.student.data.constant.OrderPaymentState
import com.solbeza.student.page.order.model.bean.detail.OrderCourseBean
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.ui.refund.internal.RefundItemClickEvent
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable

/**
 * <pre>
 *     desc  : 退款流程--退款失败 Holder
 * </pre>
 */
class RefundCourseInfoFailViewHolder(view: View) : BaseRefundViewHolder(view) {

    private lateinit var mAdapter: InnerAdapter

    override fun initView() {
        getView<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            // Each call adds another decoration, so initView should run only once per holder or
            // the dividers double.
            addItemDecoration(LinearLayoutDividerItemDecoration(
                DividerDrawable(
                    color = ColorResourceId(R.color.color_refund_divider),
                    height = DimenResourceId(R.dimen.divider_common_height)
                )))
            mAdapter = InnerAdapter()
            adapter = mAdapter
        }
    }

    override fun initData(data: OrderDetailBean, payloads: List<*>) {
        // A null course list counts as 0. With three courses, the string resource is formatted
        // with 3.
        val statisticText =
            StringResourceId(R.string.order_refund_course_info_statistic_count)
                .string(data.courses?.size?:0)
        setText(R.id.tv_course_statistic, statisticText)
        mAdapter.setList(data.courses)
    }

    override fun initListener(listener: (RefundItemClickEvent) -> Unit, data: OrderDetailBean) {
        getView<View>(R.id.tv_action).let { v ->
            v.setOnClickListener {
                // Guards against repeated taps: the event is sent only when isSingleClick returns
                // true for VIEW_DURATION_DEFAULT_SINGLE_TIME.
                if(v.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)){
                    listener.invoke(RefundItemClickEvent.ChangePaymentStateEvent(OrderPaymentState.PAID))
                }
            }
        }
    }

    /**
     * Nested adapter that binds one OrderCourseBean per row of item_refund_order_course_info.
     */
    private class InnerAdapter: BaseQuickAdapter<OrderCourseBean, BaseDataBindingHolder<ItemRefundOrderCourseInfoBinding>>(R.layout.item_refund_order_course_info) {
        override fun convert(holder: BaseDataBindingHolder<ItemRefundOrderCourseInfoBinding>, item: OrderCourseBean) {
            // When the row has no binding, dataBinding is null and the row stays unbound.
            // executePendingBindings sits in finally so the row updates immediately.
            holder.dataBinding?.apply {
                try {
                    data = item
                }finally {
                    executePendingBindings()
                }
            }
        }
    }
}
