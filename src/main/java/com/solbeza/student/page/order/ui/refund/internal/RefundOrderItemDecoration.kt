/*
 * Draws a white rounded card with an even shadow behind each refund row and reserves space around
 * it. getItemOffsets gives each row side gaps of lrSpaceWidth. Its vertical gaps are the full
 * tbSpaceHeight at the list's outer edges and half of it between rows. onDraw rebuilds each card
 * from the decorated bounds minus the same gaps, so the card covers the row exactly. Rows whose
 * holder sets customBackground draw their own background with a copy of the shared paint. Holders
 * that are not BaseRefundViewHolder get no offsets and no card.
 */
package com.solbeza.student.page.order.ui.refund.internal

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.order.ui.refund.internal.vh.BaseRefundViewHolder
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId

class RefundOrderItemDecoration : RecyclerView.ItemDecoration() {
    private val lrSpaceWidth = DimenResourceId(R.dimen.my_dp_10).dimen
    private val tbSpaceHeight = DimenResourceId(R.dimen.my_dp_10).dimen
    /**
     * Two neighbouring rows each give half the gap, so the space between cards equals the outer
     * gap. The shift halves as an integer and drops an odd remainder, for example 21 becomes 10.
     */
    private val centerSpaceHeight = tbSpaceHeight shr 1
    private val connerSize = DimenResourceId(R.dimen.my_dp_10).dimenF

    private val mPaint = Paint().apply {
        color = ColorResourceId(R.color.color_white).color
        // The corner size doubles as the blur radius, and there is no offset, so the shadow
        // spreads evenly around each card.
        setShadowLayer(connerSize, 0f, 0f, ColorResourceId(R.color.color_refund_item_shadow).color)
    }

    private val mChildPaint = Paint()

    /**
     * These bounds are reused for every row and frame instead of being allocated inside onDraw.
     */
    private val mBounds = Rect()
    private val mRoundBounds = RectF()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until a layout manager is attached.
        parent.layoutManager ?: return

        canvas.save()
        var left: Float
        var right: Float

        // With clipToPadding the cards stay inside the padded area and start lrSpaceWidth inside
        // the left padding. Without it they start lrSpaceWidth from the view's left edge and
        // ignore the right padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft.toFloat()
            right = (parent.width - parent.paddingRight).toFloat()
            canvas.clipRect(
                parent.paddingLeft,
                parent.paddingTop,
                parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom
            )
            left += lrSpaceWidth
        } else {
            left = lrSpaceWidth.toFloat()
            right = parent.width.toFloat()
        }
        right -= lrSpaceWidth

        val adapter = parent.adapter!!
        // This uses the adapter's item count, not the number of visible children, so lastIndex is
        // the real last row even when it is off screen.
        val childCount = adapter.itemCount
        val lastIndex = childCount - 1

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            if (holder is BaseRefundViewHolder) {
                val adapterPosition = parent.getChildAdapterPosition(child)
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translationY lets the card follow a row while it animates. top is
                // measured back from bottom by the child's own height, which leaves out the
                // decoration.
                val bottom = mBounds.bottom + child.translationY
                val top = bottom - child.height
                val draw_top: Float
                val draw_bottom: Float
                // The gap subtracted always equals that row's bottom offset, so the card fits the
                // child exactly. Example: a middle child spans 100 to 150 with a half gap of 5.
                // The decorated bottom is 155, top comes out as 105, and subtracting 5 gives 100
                // to 150. Position 0 is checked before lastIndex, which matches getItemOffsets.
                when (adapterPosition) {
                    0 -> {
                        draw_bottom = bottom - centerSpaceHeight
                        draw_top = top - centerSpaceHeight
                    }
                    else -> {
                        val space = when (adapterPosition) {
                            lastIndex -> tbSpaceHeight
                            else -> centerSpaceHeight
                        }
                        draw_top = top - space
                        draw_bottom = bottom - space
                    }
                }
                mRoundBounds.set(left, draw_top, right, draw_bottom)
                // mChildPaint is reset from mPaint before each custom draw, so anything a holder
                // changes on the paint does not carry over to later rows.
                if (holder.customBackground) {
                    mChildPaint.set(mPaint)
                    holder.drawBackGround(
                        bound = mRoundBounds,
                        rx = connerSize,
                        ry = connerSize,
                        canvas = canvas,
                        paint = mChildPaint
                    )
                } else {
                    canvas.drawRoundRect(
                        mRoundBounds,
                        connerSize,
                        connerSize,
                        mPaint
                    )
                }
            }
        }
        // This removes the padding clip set above.
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (parent.getChildViewHolder(view) as? BaseRefundViewHolder)?.let {
            // Position 0 is checked first, so a list with one row gets the top-row offsets: the
            // full gap above and half a gap below.
            when (it.absoluteAdapterPosition) {
                0 -> outRect.set(lrSpaceWidth, tbSpaceHeight, lrSpaceWidth, centerSpaceHeight)
                parent.adapter!!.itemCount - 1 -> {
                    outRect.set(lrSpaceWidth, centerSpaceHeight, lrSpaceWidth, tbSpaceHeight)
                }
                else -> outRect.set(lrSpaceWidth, centerSpaceHeight, lrSpaceWidth, centerSpaceHeight)
            }
        } ?: outRect.set(0, 0, 0, 0)
    }
}
