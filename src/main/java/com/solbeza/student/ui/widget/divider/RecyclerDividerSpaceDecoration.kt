/*
 * Computes item insets for linear, grid and staggered-grid RecyclerViews so that gaps between
 * items equal the configured width and height. Inner sides get half of the size, so two neighbours
 * add up to one full gap. Items on the first row, the last row or an outer column take those sides
 * from topItemRect and bottomItemRect. These rects and centerItemRect start as defaultRect and are
 * built lazily on first use. setSideMedium and setTopAndBottom therefore take effect only before
 * the first layout pass. BaseQuickAdapter's special views and full-span items get no inset.
 */
package com.solbeza.student.ui.widget.divider

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.util.throwInDebug

import kotlin.math.max
import kotlin.math.min

/**
 *
 * desc: 分割线间距 通过[2倍]来设置中间屏幕 [margin]
 * 对于不满边的分割 可以使用中间分割的setSideMedium使中间分割可以满边
 *
 */
class RecyclerDividerSpaceDecoration(width: DimenResourceId = DimenResourceId(0), height: DimenResourceId = DimenResourceId(0)) :
    RecyclerView.ItemDecoration() {

    /**
     * Read only when initTBRect first builds the edge rects, so setting it afterwards changes
     * nothing.
     */
    private var isMediumSide = false

    fun setSideMedium(): RecyclerDividerSpaceDecoration {
        isMediumSide = true
        return this
    }

    /**
     * Full width on left and right and full height on top and bottom. The other rects halve some
     * of these sides with shr 1, so odd sizes round down: 15 gives 7.
     */
    private val defaultRect: Rect = Rect(
        width.dimen,
        height.dimen,
        width.dimen,
        height.dimen
    )


    /**
     * Item count without a trailing load-more view and then a footer view, when the adapter is a
     * BaseQuickAdapter. Example: 12 items with a footer at 10 and load-more at 11 gives 10.
     */
    private val Adapter<*>.realItemCount: Int
        get() {
            var realCount = itemCount
            if (this is BaseQuickAdapter<*, *>) {
                var footerIndex = realCount - 1
                if (getItemViewType(footerIndex) == BaseQuickAdapter.LOAD_MORE_VIEW) {
                    footerIndex -= 1
                }
                if (getItemViewType(footerIndex) == BaseQuickAdapter.FOOTER_VIEW) {
                    footerIndex -= 1
                }
                realCount = footerIndex + 1
            }
            return realCount
        }


    fun setTopAndBottom(top: Int, bottom: Int): RecyclerDividerSpaceDecoration {
        // initTBRect runs first so these writes go to separate rects. While topItemRect and
        // bottomItemRect still point at defaultRect, writing here would change defaultRect and
        // every rect later derived from it.
        initTBRect()
        topItemRect.top = top
        bottomItemRect.bottom = bottom
        return this
    }

    /**
     * All three start as the very same object as defaultRect; the === checks treat that as not yet
     * built.
     */
    private var topItemRect: Rect = defaultRect
    private var centerItemRect: Rect = defaultRect
    private var bottomItemRect: Rect = defaultRect

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        initTBRect()
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Position 0, or a position above the last full-span row, means items are laid out again
        // from above it, so the last full-span row is reset to the header row, if there is one.
        if (adapterPosition == 0 || adapterPosition in 0 until lastFullPosition) {
            // Example: two headers give lastFullPosition 1, so row counting for isTop starts again
            // at position 2.
            lastFullPosition = (parent.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount?.minus(1) ?: RecyclerView.NO_POSITION
        }
        if (adapterPosition != RecyclerView.NO_POSITION && !needIntercept(adapterPosition, parent.adapter)) {
            when (parent.layoutManager) {
                is GridLayoutManager -> {
                    // Built once, from the first layout manager seen. Grids halve all four sides
                    // because neighbours exist both across and down. The linear case halves only
                    // top and bottom and keeps full left and right.
                    if (centerItemRect === defaultRect) {
                        centerItemRect = Rect(
                            defaultRect.left shr 1,
                            defaultRect.top shr 1,
                            defaultRect.right shr 1,
                            defaultRect.bottom shr 1
                        )
                    }
                    setGridItemOffsets(adapterPosition, parent, view, outRect)
                }
                is LinearLayoutManager -> {
                    if (centerItemRect === defaultRect) {
                        centerItemRect = Rect(
                            defaultRect.left,
                            defaultRect.top shr 1,
                            defaultRect.right,
                            defaultRect.bottom shr 1
                        )
                    }
                    setLinearItemOffsets(adapterPosition, parent, outRect)
                }
                is StaggeredGridLayoutManager -> {
                    if (centerItemRect === defaultRect) {
                        centerItemRect = Rect(
                            defaultRect.left shr 1,
                            defaultRect.top shr 1,
                            defaultRect.right shr 1,
                            defaultRect.bottom shr 1
                        )
                    }
                    setStaggeredGridItemOffsets(adapterPosition, parent, view, outRect)
                }
                else -> {
                    // Other layout managers are passed to throwInDebug and get no inset.
                    throwInDebug(IllegalStateException("layout manager not LinearLayoutManager"))
                    outRect.set(0, 0, 0, 0)
                }
            }
            return
        }
        outRect.set(0, 0, 0, 0)
    }

    /**
     * Builds the first-row and last-row rects once. The first-row rect keeps the full top and
     * halves the bottom; the last-row rect halves the top and keeps the full bottom. With
     * isMediumSide their left and right are halved too. Example: height 20 gives the top item 20
     * above and 10 below.
     */
    private fun initTBRect() {
        if (topItemRect === defaultRect) {
            topItemRect = if (isMediumSide) {
                Rect(
                    defaultRect.left shr 1,
                    defaultRect.top,
                    defaultRect.right shr 1,
                    defaultRect.bottom shr 1
                )
            } else {
                Rect(
                    defaultRect.left,
                    defaultRect.top,
                    defaultRect.right,
                    defaultRect.bottom shr 1
                )
            }
        }
        if (bottomItemRect === defaultRect) {
            bottomItemRect = if (isMediumSide) {
                Rect(
                    defaultRect.left shr 1,
                    defaultRect.top shr 1,
                    defaultRect.right shr 1,
                    defaultRect.bottom
                )
            } else {
                Rect(
                    defaultRect.left,
                    defaultRect.top shr 1,
                    defaultRect.right,
                    defaultRect.bottom
                )
            }
        }
    }


    /**
     * Position of the latest full-span item, or of the last header after a reset. This state is
     * carried between getItemOffsets calls, and isTop counts rows from the position after it.
     */
    private var lastFullPosition = RecyclerView.NO_POSITION

    private fun setStaggeredGridItemOffsets(
        adapterPos: Int,
        parent: RecyclerView,
        view: View,
        outRect: Rect,
    ) {
        val lp =
            view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // A full-span item gets no inset but becomes the new reference row for isTop.
        if (lp.isFullSpan) {
            lastFullPosition = adapterPos
            outRect.set(0, 0, 0, 0)
            return
        }
        val spanIndex = lp.spanIndex
        // -1 is the library's value for a span index that is not yet assigned; such items get no
        // inset.
        if (spanIndex == -1) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
        // Counts each item after the last full-span row as one span; fewer than spanCount means
        // the first row. Example: lastFullPosition 4 with 2 spans makes positions 5 and 6 top, but
        // not 7.
        val isTop =
            (if (lastFullPosition == RecyclerView.NO_POSITION) adapterPos else adapterPos - lastFullPosition - 1) < spanCount

        val realItemCount = parent.adapter!!.realItemCount
        // Start of the last row. For example, 10 items with 3 spans gives 9, so only position 9
        // is bottom; 9 items gives 6, so positions 6 to 8 are bottom.
        val footPosition = (realItemCount - 1) / spanCount * spanCount
        // footPosition is aligned from adapter position 0 and does not account for headers or
        // full-span rows.
        val isBottom = footPosition <= adapterPos && adapterPos <= realItemCount

        setGridOffsets(outRect, spanIndex, spanCount, isTop, isBottom)
    }

    private fun setLinearItemOffsets(adapterPos: Int, parent: RecyclerView, outRect: Rect) {
        val adapter = parent.adapter!!
        when {
            // Order matters: an item that is both first and last gets the top rect.
            isHeader(adapterPos, adapter) -> {
                outRect.set(topItemRect)
            }
            isFooter(adapterPos, adapter) -> {
                outRect.set(bottomItemRect)
            }
            else -> outRect.set(centerItemRect)
        }
    }

    private fun setGridItemOffsets(
        adapterPos: Int,
        parent: RecyclerView,
        view: View,
        outRect: Rect,
    ) {
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        // An item spanning every column is handled like isFullSpan in the staggered case.
        if (spanCount == layoutParams.spanSize) {
            lastFullPosition = adapterPos
            outRect.set(0, 0, 0, 0)
            return
        }
        // spanIndex超出范围
        val spanIndex = layoutParams.spanIndex
        if (spanIndex == -1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val isTop =
            (if (lastFullPosition == RecyclerView.NO_POSITION) adapterPos else adapterPos - lastFullPosition - 1) < spanCount

        val realItemCount = parent.adapter!!.realItemCount
        val footPosition = (realItemCount - 1) / spanCount * spanCount
        val isBottom = footPosition <= adapterPos && adapterPos <= realItemCount
        setGridOffsets(outRect, spanIndex, spanCount, isTop, isBottom)
    }

    private fun setGridOffsets(
        outRect: Rect,
        columnIndex: Int,
        spanCount: Int,
        isTop: Boolean,
        isBottom: Boolean,
    ) {
        // Starts from the halved centre inset, then widens outer sides. Example without
        // setSideMedium: width 20 and 3 spans give left/right of 20/10, 10/10 and 10/20 for
        // columns 0 to 2, so each gap between columns sums to 20.
        outRect.set(centerItemRect)
        when (columnIndex % spanCount) {
            0 -> {
                // For a row that is both top and bottom, only the top is widened. A first-column
                // item that is neither top nor bottom still takes its left from topItemRect.
                if (isTop) {
                    outRect.left = topItemRect.left
                    outRect.top = topItemRect.top
                } else {
                    if (isBottom) {
                        outRect.left = bottomItemRect.left
                        outRect.bottom = bottomItemRect.bottom
                    } else {
                        outRect.left = topItemRect.left
                    }
                }
            }
            // With spanCount 1 this branch is never reached because column 0 matches first, so the
            // right side keeps the centre value.
            spanCount - 1 -> {
                if (isTop) {
                    outRect.right = topItemRect.right
                    outRect.top = topItemRect.top
                } else {
                    if (isBottom) {
                        outRect.right = bottomItemRect.right
                        outRect.bottom = bottomItemRect.bottom
                    } else {
                        outRect.right = topItemRect.right
                    }
                }
            }
            else -> {
                if (isTop) {
                    outRect.top = topItemRect.top
                } else {
                    if (isBottom) {
                        outRect.bottom = bottomItemRect.bottom
                    }
                }
            }
        }
    }

    /**
     * With headers, an item counts as top when the position before it is a header view; for
     * example, one header at 0 makes position 1 the top item. max keeps position 0 from looking up
     * index -1.
     */
    private fun isHeader(position: Int, adapter: Adapter<*>): Boolean {
        return if (adapter is BaseQuickAdapter<*, *> && adapter.hasHeaderLayout()) {
            adapter.getItemViewType(max(position - 1, 0)) == BaseQuickAdapter.HEADER_VIEW
        } else {
            position == 0
        }
    }

    /**
     * An item is bottom when the next position is a footer or load-more view, or when it is the
     * last position; min keeps the lookup inside the adapter.
     */
    private fun isFooter(position: Int, adapter: Adapter<*>): Boolean {
        return if (adapter is BaseQuickAdapter<*, *>) {
            val type = adapter.getItemViewType(min(position + 1, adapter.itemCount - 1))
            type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.LOAD_MORE_VIEW || position == adapter.itemCount - 1
        } else {
            position == adapter.itemCount - 1
        }
    }

    /**
     * These BaseQuickAdapter view types get no inset at all, and other adapters never intercept.
     */
    private fun needIntercept(adapterPos: Int, adapter: Adapter<*>?): Boolean {
        if (adapter !is BaseQuickAdapter<*, *>) {
            return false
        }
        return when (adapter.getItemViewType(adapterPos)) {
            BaseQuickAdapter.HEADER_VIEW,
            BaseQuickAdapter.EMPTY_VIEW,
            BaseQuickAdapter.FOOTER_VIEW,
            BaseQuickAdapter.LOAD_MORE_VIEW -> true
            else -> false
        }
    }
}
