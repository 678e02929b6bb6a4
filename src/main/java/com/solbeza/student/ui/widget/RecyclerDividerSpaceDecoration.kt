/*
 * Computes RecyclerView item spacing from a horizontal and a vertical dimension, giving outer
 * edges the full gap and inner edges half, so two neighbours' halves add up to one full gap.
 * getItemOffsets lazily derives top, center and bottom rects from the default rect, zeroes offsets
 * for unpositioned items and BaseQuickAdapter header, footer, load-more and empty views, then
 * dispatches by layout manager. Linear layouts pick a rect by first or last position; grid and
 * staggered layouts widen edges by column and row. Full-span items set the shared
 * lastFullPosition, and later items count their row from it, so results depend on positions
 * arriving in layout order.
 */
package com.solbeza.student.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbeza.student.util.resource.DimenResourceId
import com.solbeza.student.util.throwInDebug
import kotlin.math.max
import kotlin.math.min

/**
 * Recycler view item space for 每个 item 不同的情况
 * 1,头部 item
 * 2,底部 item
 * 3,中间 item
 */
class RecyclerDividerSpaceDecoration private constructor(
    horizontal: DimenResourceId,
    vertical: DimenResourceId
) : RecyclerView.ItemDecoration() {
    /**
     * The full gap on every side, used only as a template for the derived rects.
     */
    private val defaultRect: Rect =
        Rect(
            horizontal.dimen,
            vertical.dimen,
            horizontal.dimen,
            vertical.dimen
        )
    /**
     * These start as the same object as defaultRect; getItemOffsets tests that identity with ===
     * to replace each exactly once.
     */
    private var topItemRect: Rect = defaultRect
    private var centerItemRect: Rect = defaultRect
    private var bottomItemRect: Rect = defaultRect
    /**
     * Adapter position of the most recent full-span item, or -1 when none; grid rows are counted
     * from the item after it.
     */
    private var lastFullPosition: Int = -1

    /**
     * Counts items without a BaseQuickAdapter's trailing load-more and footer views, header items
     * still counted. Example: 10 data items plus footer and load-more give 12, index 11 is
     * load-more so 10, index 10 is footer so 9, and 10 is returned.
     */
    private fun getRealItemCount(adapter: RecyclerView.Adapter<*>): Int {
        var itemCount = adapter.itemCount
        if (adapter is BaseQuickAdapter<*, *>) {
            itemCount--
            // BaseQuickAdapter 尾部的特殊 view type 不计入
            if (adapter.getItemViewType(itemCount) == BaseQuickAdapter.LOAD_MORE_VIEW) {
                itemCount--
            }
            if (adapter.getItemViewType(itemCount) == BaseQuickAdapter.FOOTER_VIEW) {
                itemCount--
            }
            itemCount++
        }
        return itemCount
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With vertical 16, a top item gets bottom 8 and the next center item top 8, so they sit
        // 16 apart; shr 1 rounds down, so 15 becomes 7.
        if (topItemRect === defaultRect) {
            topItemRect =
                Rect(
                    defaultRect.left,
                    defaultRect.top,
                    defaultRect.right,
                    defaultRect.bottom shr 1
                )
        }
        if (centerItemRect === defaultRect) {
            centerItemRect =
                Rect(
                    defaultRect.left shr 1,
                    defaultRect.top shr 1,
                    defaultRect.right shr 1,
                    defaultRect.bottom shr 1
                )
        }
        if (bottomItemRect === defaultRect) {
            bottomItemRect =
                Rect(
                    defaultRect.left,
                    defaultRect.top shr 1,
                    defaultRect.right,
                    defaultRect.bottom
                )
        }
        val adapterPos = parent.getChildAdapterPosition(view)
        // Position 0, or a position above the last full-span row, starts a new pass from above
        // it, so the last full-span row is reset to the header row, if there is one.
        if (adapterPos == 0 || adapterPos in 0 until lastFullPosition) {
            lastFullPosition = (parent.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount?.minus(1) ?: -1
        }
        if (adapterPos == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
        } else if (needIntercept(adapterPos, parent.adapter)) {
            outRect.set(0, 0, 0, 0)
        } else {
            val layoutManager = parent.layoutManager
            // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids
            // would get linear offsets.
            when {
                layoutManager is GridLayoutManager -> {
                    setGridItemOffsets(adapterPos, parent, view, outRect)
                }
                layoutManager is LinearLayoutManager -> {
                    setLinearItemOffsets(adapterPos, parent, outRect)
                }
                layoutManager is StaggeredGridLayoutManager -> {
                    setStaggeredGridItemOffsets(adapterPos, parent, view, outRect)
                }
                else -> {
                    throwInDebug(IllegalStateException("layout manager not LinearLayoutManager"))
                    outRect.set(0, 0, 0, 0)
                }
            }
        }
    }

    private fun setStaggeredGridItemOffsets(
        adapterPos: Int,
        parent: RecyclerView,
        view: View,
        outRect: Rect
    ) {
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // A full-span item takes no spacing and marks where the next block of rows begins.
        if (params.isFullSpan) {
            lastFullPosition = adapterPos
            outRect.set(0, 0, 0, 0)
            return
        }
        val columnIndex = params.spanIndex
        // spanIndex is -1 while no span has been assigned yet, so column spacing cannot be chosen.
        if (columnIndex == -1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
        val spanCount = layoutManager.spanCount
        // Items are numbered from the one after the last full-span item, and the first spanCount
        // form the top row. Example: lastFullPosition 3 and spanCount 2 make positions 4 and 5
        // top, 6 not.
        val isTop =
            (if (lastFullPosition == -1) adapterPos else adapterPos - lastFullPosition - 1) < spanCount
        val adapter = parent.adapter!!
        val itemCount = getRealItemCount(adapter)
        // Bottom means from the first index of the last row up to itemCount. Example: itemCount 7,
        // spanCount 2 gives 6 / 2 * 2 = 6, so positions 6 and 7.
        setGridOffsets(
            outRect,
            columnIndex,
            spanCount,
            isTop,
            (itemCount - 1) / spanCount * spanCount <= adapterPos && adapterPos <= itemCount
        )
    }

    private fun setLinearItemOffsets(adapterPos: Int, parent: RecyclerView, outRect: Rect) {
        val adapter = parent.adapter!!
        when {
            // Header is tested before footer, so a lone item gets topItemRect.
            isHeader(adapterPos, adapter) -> {
                outRect.set(topItemRect)
            }
            isFooter(adapterPos, adapter) -> {
                outRect.set(bottomItemRect)
            }
            else -> {
                outRect.set(centerItemRect)
            }
        }
    }

    private fun setGridItemOffsets(
        adapterPos: Int,
        parent: RecyclerView,
        view: View,
        outRect: Rect
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        // In a grid an item is full-span when its span size equals the span count.
        if (spanCount == params.spanSize) {
            lastFullPosition = adapterPos
            outRect.set(0, 0, 0, 0)
            return
        }
        val columnIndex = params.spanIndex
        if (columnIndex == -1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Same top-row count as the staggered case.
        val isTop =
            (if (lastFullPosition == -1) adapterPos else adapterPos - lastFullPosition - 1) < spanCount
        val adapter = parent.adapter!!
        val itemCount = getRealItemCount(adapter)
        setGridOffsets(
            outRect,
            columnIndex,
            spanCount,
            isTop,
            (itemCount - 1) / spanCount * spanCount <= adapterPos && adapterPos <= itemCount
        )
    }

    private fun setGridOffsets(
        outRect: Rect, columnIndex: Int, spanCount: Int, isTop: Boolean, isBottom: Boolean
    ) {
        // Starts from half gaps and widens only outer edges. Example: horizontal 16 with 3 columns
        // gives column 0 left 16 right 8, column 1 8 and 8, column 2 left 8 right 16, so inner
        // gaps are 16 like the edges.
        outRect.set(centerItemRect)
        val column = columnIndex % spanCount
        when {
            column == 0 -> {
                when {
                    // 第一行 左上角
                    isTop -> {
                        outRect.left = topItemRect.left
                        outRect.top = topItemRect.top
                    }
                    isBottom -> {
                        outRect.left = bottomItemRect.left
                        outRect.bottom = bottomItemRect.bottom
                    }
                    else -> {
                        outRect.left = topItemRect.left
                    }
                }
            }
            column == spanCount - 1 -> {
                when {
                    // 第一行 右上角
                    isTop -> {
                        outRect.right = topItemRect.right
                        outRect.top = topItemRect.top
                    }
                    isBottom -> {
                        outRect.right = bottomItemRect.right
                        outRect.bottom = bottomItemRect.bottom
                    }
                    else -> {
                        outRect.right = topItemRect.right
                    }
                }
            }
            // Middle columns widen only top or bottom; left and right stay half.
            isTop -> {
                outRect.top = topItemRect.top
            }
            isBottom -> {
                outRect.bottom = bottomItemRect.bottom
            }
        }
    }

    /**
     * For other adapters, or without a header layout, only position 0 counts as the top item.
     */
    private fun isHeader(position: Int, adapter: RecyclerView.Adapter<*>): Boolean {
        return if (adapter is BaseQuickAdapter<*, *>) {
            if (adapter.hasHeaderLayout()) {
                // Checks the view type of the item before this one, so the first item after the
                // header counts as top.
                adapter.getItemViewType(max(position - 1, 0)) == BaseQuickAdapter.HEADER_VIEW
            } else {
                position == 0
            }
        } else {
            position == 0
        }
    }

    /**
     * An item is the bottom one when the next position is a load-more or footer view or it is the
     * last position; min keeps the looked-up index inside the adapter.
     */
    private fun isFooter(position: Int, adapter: RecyclerView.Adapter<*>): Boolean {
        return if (adapter is BaseQuickAdapter<*, *>) {
            val viewType =
                adapter.getItemViewType(min(position + 1, adapter.itemCount - 1))
            viewType == BaseQuickAdapter.LOAD_MORE_VIEW || viewType == BaseQuickAdapter.FOOTER_VIEW || position == adapter.itemCount - 1
        } else {
            position == adapter.itemCount - 1
        }
    }

    /**
     * Only BaseQuickAdapter header, load-more, footer and empty view types get zero spacing; any
     * other adapter, or null, returns false.
     */
    private fun needIntercept(adapterPos: Int, adapter: RecyclerView.Adapter<*>?): Boolean {
        if (adapter is BaseQuickAdapter<*, *>) {
            val viewType = adapter.getItemViewType(adapterPos)
            return when (viewType) {
                BaseQuickAdapter.HEADER_VIEW,
                BaseQuickAdapter.LOAD_MORE_VIEW,
                BaseQuickAdapter.FOOTER_VIEW,
                BaseQuickAdapter.EMPTY_VIEW,
                -> true
                else -> false
            }
        }
        return false
    }
}
