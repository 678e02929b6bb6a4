/*
 * A multi-type adapter for the refund order page. Each RefundOrderItemData row carries an itemType
 * that chooses the holder class and layout, and the row's data object is handed to that holder. A
 * holder gets initView once when it is created, then initData and initListener on each full bind.
 * The listener is the constructor callback, so holders report clicks as RefundItemClickEvent
 * values. updateViewType refreshes part of the list: it notifies every row of one type with a
 * payload, which reaches the payload convert overload.
 */
package com.solbeza.student.page.order.ui.refund.internal

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.order.model.data.RefundOrderItemData
import com.solbeza.student.page.order.ui.refund.internal.vh.BaseRefundViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundApplyActionViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundCourseInfoFailViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundCourseInfoViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundHeaderFailViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundHeaderReviewViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundHeaderSuccessViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundHistoryViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundOrderInfoViewHolder
import com.solbeza.student.page.order.ui.refund.internal.vh.RefundPersonInfoViewHolder
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.util.throwInDebug

/**
 * The layout id passed to the base is 0. Each known type inflates its own layout in
 * onCreateDefViewHolder.
 */
class RefundModuleAdapter(private val onItemClickListener: (event: RefundItemClickEvent) -> Unit) :
    BaseQuickAdapter<RefundOrderItemData, BaseRefundViewHolder>(0) {

    /**
     * On a full bind the holder gets an empty payload list. Listeners are attached again on every
     * bind, using the item's current data.
     */
    override fun convert(holder: BaseRefundViewHolder, item: RefundOrderItemData) {
        holder.apply {
            initData(item.data, emptyList<Any>())
            initListener(onItemClickListener, item.data)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseRefundViewHolder {
        // An unknown type falls back to the parent's default holder.
        val viewHolder = when (viewType) {
            RefundOrderItemData.ITEM_TYPE_HEADER_SUCCESS ->
                RefundHeaderSuccessViewHolder(LayoutResourceId(R.layout.item_refund_order_header_success).inflater(parent))
            RefundOrderItemData.ITEM_TYPE_HEADER_FAIL ->
                RefundHeaderFailViewHolder(LayoutResourceId(R.layout.item_refund_order_header_fail).inflater(parent))
            RefundOrderItemData.ITEM_TYPE_HEADER_REVIEW ->
                RefundHeaderReviewViewHolder(LayoutResourceId(R.layout.item_refund_order_header_audit).inflater(parent))
            RefundOrderItemData.ITEM_TYPE_HISTORY ->
                RefundHistoryViewHolder(LayoutResourceId(R.layout.item_refund_order_history).inflater(parent))

            RefundOrderItemData.ITEM_TYPE_ORDER_INFO ->
                RefundOrderInfoViewHolder(LayoutResourceId(R.layout.item_refund_order_info).inflater(parent))
            RefundOrderItemData.ITEM_TYPE_PERSONAL_INFO ->
                RefundPersonInfoViewHolder(LayoutResourceId(R.layout.item_refund_buyer_info).inflater(parent))
            RefundOrderItemData.ITEM_TYPE_COURSE_INFO ->
                RefundCourseInfoViewHolder(LayoutResourceId(R.layout.item_refund_order_course).inflater(parent))
            RefundOrderItemData.ITEM_TYPE_ACTION_APPLY_REFUND ->
                RefundApplyActionViewHolder(LayoutResourceId(R.layout.item_refund_order_info_apply).inflater(parent))
            RefundOrderItemData.ITEM_TYPE_COURSE_FAIL_INFO ->
                RefundCourseInfoFailViewHolder(LayoutResourceId(R.layout.item_refund_order_course_fail).inflater(parent))
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
        // Every holder from either branch gets initView exactly once, before any bind.
        viewHolder.initView()
        return viewHolder
    }

    override fun getDefItemViewType(position: Int): Int {
        // The view type comes straight from the data item, so rows only reuse holders of their own
        // type.
        return data[position].itemType
    }

    /**
     * Holders that the base adapter builds on its own are also created as BaseRefundViewHolder, so
     * the adapter's holder type holds for them too.
     */
    override fun createBaseViewHolder(view: View): BaseRefundViewHolder {
        return BaseRefundViewHolder(view)
    }

    override fun convert(holder: BaseRefundViewHolder, item: RefundOrderItemData, payloads: List<Any>) {
        // A payload bind only calls initData with the payloads. The listeners set during the last
        // full bind stay in place.
        holder.initData(item.data, payloads)
    }

    /**
     * Scans every row and notifies each one whose itemType matches, sending data as the payload.
     * If no row matches, nothing is notified. Example: history rows at data indexes 1 and 4 get
     * notifyItemChanged(1, data) and notifyItemChanged(4, data).
     */
    fun updateViewType(itemViewType: Int, data: Any) {
        for ((index, item) in this.data.withIndex()) {
            if (item.itemType == itemViewType) {
                notifyItemChanged(index, data)
            }
        }
    }
}
