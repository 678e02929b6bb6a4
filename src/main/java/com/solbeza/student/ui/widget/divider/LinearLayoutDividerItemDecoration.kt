/*
 * Draws a drawable divider beside the children of a vertical or horizontal RecyclerView and
 * reserves room for it. getItemOffsets gives every item an inset equal to the divider's intrinsic
 * height or width. The inset is on the bottom or right side, or on the top or left side when
 * reverse is set. onDraw then paints the divider inside that inset for each attached child.
 * skipFirst and onDrawTopInterceptor can stop the divider being drawn for single children, but
 * neither changes the insets.
 */
package com.solbeza.student.ui.widget.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

/**
 * desc: 可逆的LinearLayoutDividerItemDecoration
 */
class LinearLayoutDividerItemDecoration(
    private val divider: Drawable,
    private val mOrientation: Int = RecyclerView.VERTICAL,
    private val reverse: Boolean = false,
    private val skipFirst: Boolean = true,
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        if (mOrientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    /**
     * Scratch rect that both draw loops overwrite for each child, so drawing allocates no Rect per
     * child.
     */
    private val mBounds = Rect()

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding the divider spans only the padded width, and the clip hides dividers
        // of children scrolled into the padding; the save and restore around the loop undo the
        // clip.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom,
            )
        } else {
            left = 0
            right = parent.width
        }
        // skipFirst counts attached child views, not adapter positions, so the child skipped is
        // whichever one is first on screen.
        var i = if (skipFirst) 1 else 0
        val childCount = parent.childCount
        while (i < childCount) {
            val child = parent.getChildAt(i)
            if (showSkipDraw(child, parent)) {
                i++
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val top: Int
            val bottom: Int
            if (reverse) {
                // translationY is added so the divider moves with its child during item
                // animations. Example: divider height 2, decorated bounds 40 to 100, no
                // translation: normal mode draws 98 to 100 and reverse draws 40 to 42, both inside
                // the inset from getItemOffsets.
                top = mBounds.top + child.translationY.roundToInt()
                bottom = top + divider.intrinsicHeight
            } else {
                bottom = mBounds.bottom + child.translationY.roundToInt()
                top = bottom - divider.intrinsicHeight
            }
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
            i++
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom,
            )
        } else {
            top = 0
            bottom = parent.height
        }
        // onDraw has already returned when the layout manager is null, so this is not null here.
        val layoutManager = parent.layoutManager!!
        var i = if (skipFirst) 1 else 0
        val childCount = parent.childCount
        while (i < childCount) {
            val child = parent.getChildAt(i)
            if (showSkipDraw(child, parent)) {
                i++
                continue
            }
            layoutManager.getDecoratedBoundsWithMargins(child, mBounds)
            val left: Int
            val right: Int
            if (reverse) {
                left = mBounds.left + child.translationX.roundToInt()
                right = left + divider.intrinsicWidth
            } else {
                right = mBounds.right + child.translationX.roundToInt()
                left = right - divider.intrinsicWidth
            }
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
            i++
        }
        canvas.restore()
    }

    /**
     * Returning true skips the divider for that child; while unset, every visited child gets one.
     */
    var onDrawTopInterceptor: ((View, RecyclerView) -> Boolean)? = null

    private fun showSkipDraw(child: View, parent: RecyclerView) = onDrawTopInterceptor?.invoke(child, parent) ?: false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mOrientation == RecyclerView.VERTICAL) {
            if (reverse) {
                outRect.set(0, divider.intrinsicHeight, 0, 0)
            } else {
                outRect.set(0, 0, 0, divider.intrinsicHeight)
            }
        } else {
            if (reverse) {
                outRect.set(divider.intrinsicWidth, 0, 0, 0)
            } else {
                outRect.set(0, 0, divider.intrinsicWidth, 0)
            }
        }
    }
}
