/*
 * Extends CollapsingToolbarLayout so that its children stack top to bottom instead of overlapping.
 * Each visible child's top margin is pushed down past the child before it, in an order that
 * layout_vctOrder can change. A child that matches the parent's width can take its height from
 * layout_vctRatio. It can also get a background colour painted across its margins. The XML top
 * margin is kept in sourceMarginTop, so that the stacking offset can be told apart from the
 * child's own margin in measuring, drawing and setMinimumHeight.
 */
package com.solbeza.student.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorlerex.R
import com.solbeza.student.ui.util.findDirectChild
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.max
import kotlin.math.roundToInt

@Suppress("unused")
class VerticalCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingToolbarLayout(context, attrs) {

    /**
     * Cached stacking order, rebuilt lazily and cleared whenever a child is added or removed.
     */
    private var mChildArray: Array<View>? = null
    private var mChildBgPaint: Paint? = null

    private val toolbarLayoutId: Int

    init {
        // The toolbarId attribute names the view whose stacking offset setMinimumHeight subtracts;
        // -1 means none was given.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.toolbarId))
        toolbarLayoutId = array.getResourceId(0, -1)
        array.recycle()
    }

    private fun getChildArray(): Array<View> {
        return mChildArray ?: run {
            val childCount = childCount
            Array(childCount) { getChildAt(it) }
                .also {
                    mChildArray = it
                    // Children are taken in their index order, and each one that has an order
                    // moves there while the elements in between shift by one. For example, with
                    // [A, B, C] and C at order 0, A and B shift right to give [C, A, B].
                    if (childCount > 0) for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        val layoutParams = child.layoutParams as LayoutParams
                        val order = layoutParams.order
                        val from = it.indexOf(child)
                        if (order >= 0 && order != from) {
                            // An order at or beyond the child count throws IllegalStateException
                            // with both numbers.
                            check(layoutParams.order < childCount) {
                                "order:${layoutParams.order}, childCount:$childCount"
                            }
                            if (from > order) System.arraycopy(
                                it,
                                order,
                                it,
                                order + 1,
                                from - order
                            ) else System.arraycopy(it, from + 1, it, from, order - from)
                            it[order] = child
                        }
                    }
                }
        }
    }

    private fun getChildBgPaint(): Paint {
        return mChildBgPaint ?: run {
            Paint()
                .also { mChildBgPaint = it }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an AT_MOST width the layout falls back to plain CollapsingToolbarLayout measuring,
        // with no ratio heights and no stacking.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // The horizontal and vertical padding totals count as already-used space.
        val widthUsed = 0 + (paddingLeft + paddingRight)
        val heightUsed = 0 + (paddingTop + paddingBottom)

        val width = MeasureSpec.getSize(widthMeasureSpec) - widthUsed
        var topMargin = 0
        getChildArray().forEach { child ->
            val layoutParams = child.layoutParams as LayoutParams
            if (layoutParams.whDimensionRatio > 0F
                && layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT
            ) {
                // A ratio height is applied to invisible children too; a width of 1000, margins of
                // 0 and a ratio of 0.5 give a height of 500, with negatives clamped to 0.
                layoutParams.height = max(
                    ((width - layoutParams.leftMargin - layoutParams.rightMargin) * layoutParams.whDimensionRatio).roundToInt(),
                    0
                )
            }
            if (child.visibility == View.VISIBLE) {
                // The running offset is added to the XML margin, not to the current topMargin, so
                // measuring again does not build the offset up.
                layoutParams.topMargin = layoutParams.sourceMarginTop + topMargin
                measureChildWithMargins(
                    child,
                    widthMeasureSpec,
                    widthUsed,
                    heightMeasureSpec,
                    heightUsed
                )
                // Holds the previous child's bottom edge including margins, so the next visible
                // child starts below it; GONE and INVISIBLE children leave it unchanged.
                topMargin = child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            }
        }
        // The parent measures again using the top margins just written and sets the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setMinimumHeight(minHeight: Int) {
        // The minimum height is reduced by how far stacking pushed down the direct child that
        // findDirectChild returns for the toolbar view.
        val topMargin = if (toolbarLayoutId != -1) {
            val child = findViewById<View>(toolbarLayoutId)?.findDirectChild(this)
            val layoutParams = child?.layoutParams
            if (layoutParams is LayoutParams) {
                layoutParams.topMargin - layoutParams.sourceMarginTop
            } else 0
        } else 0
        super.setMinimumHeight(minHeight - topMargin)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        mChildArray = null
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        mChildArray = null
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val layoutParams = child.layoutParams as LayoutParams
        // A bgColor of 0 means no background. Otherwise the rectangle covers the child, its start,
        // end and bottom margins and its XML top margin, but not the stacking offset, and it is
        // drawn before the child.
        if (layoutParams.bgColor != 0) getChildBgPaint().let {
            it.color = layoutParams.bgColor
            canvas?.drawRect(
                child.left.toFloat() - layoutParams.marginStart,
                child.top.toFloat() - layoutParams.sourceMarginTop,
                child.right.toFloat() + layoutParams.marginEnd,
                child.bottom.toFloat() + layoutParams.bottomMargin,
                it
            )
        }
        return super.drawChild(canvas, child, drawingTime)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only this LayoutParams type is accepted, so the casts in measure, draw and getChildArray
        // hold; anything else goes through generateLayoutParams(p).
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return LayoutParams(p)
    }

    class LayoutParams : CollapsingToolbarLayout.LayoutParams {

        /**
         * -1 keeps the child at its index position; only the attribute constructor sets it.
         */
        var order: Int = -1
            private set
        /**
         * The top margin as inflated, before stacking overwrites topMargin; constructors that do
         * not take attributes leave it at 0.
         */
        var sourceMarginTop: Int = 0
        var whDimensionRatio: Float = 0F
        var bgColor: Int = 0

        constructor(source: FrameLayout.LayoutParams) : super(source)
        constructor(source: ViewGroup.MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(width: Int, height: Int, gravity: Int) : super(
            width,
            height,
            gravity
        )

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            sourceMarginTop = topMargin
            c.obtainStyledAttributes(
                attrs,
                com.solbeza.solbeza_android.R.styleable.VerticalCollapsingToolbarLayout_Layout
            ).run {
                order = getInt(
                    com.solbeza.solbeza_android.R.styleable.VerticalCollapsingToolbarLayout_Layout_layout_vctOrder,
                    -1
                )
                whDimensionRatio = getFloat(
                    com.solbeza.solbeza_android.R.styleable.VerticalCollapsingToolbarLayout_Layout_layout_vctRatio,
                    0F
                )
                bgColor = getColor(
                    com.solbeza.solbeza_android.R.styleable.VerticalCollapsingToolbarLayout_Layout_layout_vctBgColor,
                    0
                )
                recycle()
            }
        }
    }
}
