/*
 * Lists the courses in a refund with a count line above them. It is the same list as the
 * failed-refund holder but has no action button. initView must run before initData because it
 * creates the lateinit adapter that initData fills.
 */
package com.solbeza.student.page.order.ui.refund.internal.vh

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemRefundOrderCourseInfoBinding
import com.solbeza.student.page.order.model.bean.detail.OrderCourseBean
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable

/**
 * <pre>
 *     desc  : 退款流程--课程列表
 * </pre>
 */
class RefundCourseInfoViewHolder(view: View) : BaseRefundViewHolder(view) {

    private lateinit var mAdapter: InnerAdapter

    override fun initView() {
        getView<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            // Added on every initView call, so calling it more than once per holder would stack
            // dividers.
            addItemDecoration(LinearLayoutDividerItemDecoration(
                DividerDrawable(
                color = ColorResourceId(R.color.color_refund_divider),
                height = DimenResourceId(R.dimen.divider_common_height)
            )))
            mAdapter = InnerAdapter()
            adapter =mAdapter
        }
    }

    override fun initData(data: OrderDetailBean, payloads: List<*>) {
        // Null courses count as 0, so the line still shows. Two courses format the resource with
        // 2.
        val statisticText =
            StringResourceId(R.string.order_refund_course_info_statistic_count)
                .string(data.courses?.size?:0)
        setText(R.id.tv_course_statistic, statisticText)


        // Replaces the whole nested list on every bind, partial ones included, because payloads
        // are not read.
        mAdapter.setList(data.courses)

    }

    private class InnerAdapter: BaseQuickAdapter<OrderCourseBean, BaseDataBindingHolder<ItemRefundOrderCourseInfoBinding>>(R.layout.item_refund_order_course_info) {
        override fun convert(holder: BaseDataBindingHolder<ItemRefundOrderCourseInfoBinding>, item: OrderCourseBean) {
            // A null dataBinding leaves the row unbound, and finally makes the bindings apply at
            // once.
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
