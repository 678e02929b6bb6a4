/*
 * Paints background bands behind the attainment list and spaces its rows by type. getItemOffsets
 * reserves margins around each row. onDraw, which RecyclerView runs before drawing children, fills
 * the header and a title directly under it with headerBgColor, stretching each rectangle over
 * those same margins so the bands meet. Everything below the last band is filled with
 * commonBgColor. Both methods return early unless the adapter is a non-empty
 * AttainmentListAdapter.
 */
package com.solbeza.student.page.attainment.ui.main.content

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.DimenResourceId

class AttainmentListItemDecoration(
    private val headerBgColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Fill colour for the area below the header block; it stays 0, fully transparent, until a
     * caller sets it.
     */
    var commonBgColor = 0

    private val rlSpace: Int = DimenResourceId(R.dimen.attainment_list_item_lr_padding).dimen
    private val tbSpace: Int = DimenResourceId(R.dimen.my_dp_8).dimen
    private val firstTitleTbSpace: Int = DimenResourceId(R.dimen.my_dp_6).dimen

    /**
     * One paint serves every rectangle, so its colour must be set before each drawRect.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val adapter = parent.adapter as? AttainmentListAdapter

        if (adapter == null || adapter.itemCount <= 0) {
            return
        }

        val left = parent.paddingLeft.toFloat()
        val right = parent.width - parent.paddingRight.toFloat()

        // If the first visible child is not part of a band, the loop draws nothing and the common
        // fill starts from this point.
        var top = parent.top - tbSpace.toFloat()
        var bottom = top

        // Children are scanned top to bottom, and the loop stops at the first row outside the
        // header block or whose position yields no item.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            val index = parent.getChildAdapterPosition(child)
            val item = adapter.getItemOrNull(index) ?: break

            when (item.type) {
                AttainmentType.TYPE_HEADER -> {
                    paint.color = headerBgColor
                    // child.top excludes decoration offsets, so the margins are added back; with
                    // rlSpace 16 and tbSpace 8, a header laid out at 16..116 paints 0..124.
                    top = child.top - rlSpace.toFloat()
                    bottom = child.bottom.toFloat() + tbSpace
                }
                AttainmentType.TYPE_TITLE -> {
                    val beforeIndex = index - 1
                    val beforeItem = adapter.getItemOrNull(beforeIndex)

                    // A title joins the band only when the row before it is a header, even if that
                    // header has scrolled off screen.
                    if (beforeItem?.type != AttainmentType.TYPE_HEADER) {
                        break
                    }
                    paint.color = headerBgColor
                    top = child.top - firstTitleTbSpace.toFloat()
                    bottom = child.bottom.toFloat() + firstTitleTbSpace
                }
                else -> {
                    break
                }
            }
            //绘制 child 本身
            c.drawRect(left, top, right, bottom, paint)
        }

        paint.color = commonBgColor
        // Continuing the example with firstTitleTbSpace 6, a title at 130..170 paints 124..176,
        // and the common fill runs from 176 to the list's bottom.
        c.drawRect(left, bottom, right, parent.bottom.toFloat(), paint)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as? AttainmentListAdapter
        if (adapter == null || adapter.itemCount <= 0) {
            // The base call gives zero offsets, here and when the index has no item.
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val index = parent.getChildAdapterPosition(view)
        val item = adapter.getItemOrNull(index)

        if (item == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        // Margins of neighbours add up: two content rows sit 2 × tbSpace apart, while a header and
        // its first title are split by tbSpace + firstTitleTbSpace.
        when (item.type) {
            AttainmentType.TYPE_HEADER -> {
                outRect.set(rlSpace, rlSpace, rlSpace, tbSpace)
            }
            AttainmentType.TYPE_TITLE -> {
                val beforeIndex = index - 1
                val beforeItem = adapter.getItemOrNull(beforeIndex)

                if (beforeItem?.type == AttainmentType.TYPE_HEADER) {
                    outRect.set(rlSpace, firstTitleTbSpace, rlSpace, firstTitleTbSpace)
                } else {
                    outRect.set(rlSpace, tbSpace, rlSpace, tbSpace)
                }
            }
            else -> {
                outRect.set(rlSpace, tbSpace, rlSpace, tbSpace)
            }
        }
    }
}
