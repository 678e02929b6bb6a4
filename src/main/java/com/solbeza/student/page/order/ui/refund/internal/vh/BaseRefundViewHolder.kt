/*
 * Base for the refund page's view holders: every hook is open with an empty default, so each
 * subclass overrides only the steps it needs.
 */
package com.solbeza.student.page.order.ui.refund.internal.vh

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean
import com.solbeza.student.page.order.ui.refund.internal.RefundItemClickEvent

/**
 * <pre>
 *     desc  : 退款基类ViewHolder
 * </pre>
 */
open class BaseRefundViewHolder(view: View): BaseViewHolder(view) {

    open val customBackground: Boolean = false

    open fun initData(data: OrderDetailBean, payloads: List<*>){}

    open fun initView(){}

    open fun initListener(listener: (RefundItemClickEvent) -> Unit, data: OrderDetailBean){}

    /**
     * Does nothing here; the subclass that sets customBackground to true also overrides this to
     * draw its own shape.
     */
    open fun drawBackGround(bound: RectF, rx: Float, ry: Float, canvas: Canvas, paint: Paint) {}
}
