/*
 * Holds a pair of bounds and a selected pair of values inside them. Values map linearly onto a
 * track inset by one thumb radius at each side, and the view draws that track, the highlighted
 * span and two thumbs with value labels. changeLimitValue and changeValue both end by clamping the
 * selection and redrawing. On ACTION_DOWN a touch picks one thumb and records it in dragging, and
 * moveTo then moves only that thumb until the gesture ends.
 */
package com.solbeza.student.page.college.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 分数区间选择控件：两个滑块在 [limitMin, limitMax] 内选出 [currentMinValue, currentMaxValue]，
 * 数值显示在滑块上方。
 */
class SeekerRangeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var limitMin = 0
    private var limitMax = 0
    var currentMinValue = 0
        private set
    var currentMaxValue = 0
        private set

    private val thumbRadius = DimenResourceId(R.dimen.my_dp_10).dimenF
    private val trackHeight = DimenResourceId(R.dimen.my_dp_4).dimenF
    private val activeColor = ColorResourceId(R.color.color_1a93cb).color
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DimenResourceId(R.dimen.my_sp_12).dimenF
        textAlign = Paint.Align.CENTER
        color = ColorResourceId(R.color.color_333333).color
    }
    // 0: none, 1: min thumb, 2: max thumb
    private var dragging = 0

    /**
     * Collapses both bounds to 0. This clamps the selection to 0..0 and makes onTouchEvent refuse
     * touches.
     */
    fun reset() {
        changeLimitValue(0, 0)
    }

    /** Sets the bounds; the selection is clamped into them. */
    fun changeLimitValue(min: Int, max: Int) {
        // Bounds given in reverse order are swapped, and the current selection is then clamped
        // again. For example, narrowing 0..100 to 20..50 turns a selection of 10..60 into 20..50.
        limitMin = minOf(min, max)
        limitMax = maxOf(min, max)
        changeValue(currentMinValue, currentMaxValue)
    }

    /** Sets the selected range within the bounds; the arguments may come in either order. */
    fun changeValue(bottom: Int, top: Int) {
        // Each end is clamped on its own, so a range lying wholly outside the bounds collapses
        // onto one bound. With bounds 0..100, changeValue(150, 120) gives 100..100.
        currentMinValue = minOf(bottom, top).coerceIn(limitMin, limitMax)
        currentMaxValue = maxOf(bottom, top).coerceIn(limitMin, limitMax)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired height fits a thumb, two text sizes for the label above it, and the padding.
        val h = (thumbRadius * 2 + textPaint.textSize * 2 + paddingTop + paddingBottom).roundToInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    /**
     * The track is inset by one thumb radius at both ends so a thumb at a bound is not clipped.
     * The thumb centres sit one radius above the bottom padding.
     */
    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius
    private val centerY get() = height - paddingBottom - thumbRadius

    private fun valueToX(value: Int): Float {
        val range = limitMax - limitMin
        // With bounds 0..100 and a track from 20 to 220, value 25 lands at 20 + 200*25/100 = 70.
        // When the bounds hold a single value, every value sits at the track start.
        return if (range <= 0) trackStart else trackStart + (trackEnd - trackStart) * (value - limitMin) / range
    }

    private fun xToValue(x: Float): Int {
        val w = trackEnd - trackStart
        if (w <= 0) return limitMin
        // This is the inverse of valueToX. A touch beyond the track is clamped to a bound, and the
        // result is rounded. In the example above, x = 71 gives 51/200*100 = 25.5, which rounds to
        // 26. A zero-width track, as before layout, returns limitMin.
        return (limitMin + (x.coerceIn(trackStart, trackEnd) - trackStart) / w * (limitMax - limitMin)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = centerY
        val minX = valueToX(currentMinValue)
        val maxX = valueToX(currentMaxValue)
        paint.strokeWidth = trackHeight
        paint.strokeCap = Paint.Cap.ROUND
        // The full track is drawn in grey first. The span between the thumbs and both thumbs are
        // then drawn over it with the same paint in the active colour.
        paint.color = ColorResourceId(R.color.colorCCCCCC).color
        canvas.drawLine(trackStart, cy, trackEnd, cy, paint)
        paint.color = activeColor
        canvas.drawLine(minX, cy, maxX, cy, paint)
        canvas.drawCircle(minX, cy, thumbRadius, paint)
        canvas.drawCircle(maxX, cy, thumbRadius, paint)
        // Subtracting descent lifts the baseline so the lowest part of each label clears the top
        // of its thumb.
        val textY = cy - thumbRadius - textPaint.descent()
        canvas.drawText(currentMinValue.toString(), minX, textY, textPaint)
        // When both values are equal the thumbs overlap, so only one label is drawn.
        if (currentMaxValue != currentMinValue) canvas.drawText(currentMaxValue.toString(), maxX, textY, textPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A touch is refused, and so left to the parent, when the view is disabled or the bounds
        // hold a single value.
        if (!isEnabled || limitMax <= limitMin) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; when both sit on one spot, the side of the touch decides.
                val dMin = abs(event.x - valueToX(currentMinValue))
                val dMax = abs(event.x - valueToX(currentMaxValue))
                // For example, with both thumbs at x = 100, a touch at 90 takes the min thumb and
                // one at 110 takes the max thumb, so the two can be pulled apart again.
                dragging = when {
                    dMin < dMax -> 1
                    dMax < dMin -> 2
                    event.x < valueToX(currentMinValue) -> 1
                    else -> 2
                }
                // This keeps a scrolling parent from taking over the drag. It is released on UP or
                // CANCEL.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The final position is applied before dragging is cleared, because moveTo needs
                // dragging to know which thumb to move.
                moveTo(event.x)
                dragging = 0
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        val v = xToValue(x)
        when (dragging) {
            // The dragged thumb stops at the other thumb instead of passing it. When no thumb is
            // picked, nothing changes and no redraw is requested.
            1 -> currentMinValue = v.coerceAtMost(currentMaxValue)
            2 -> currentMaxValue = v.coerceAtLeast(currentMinValue)
            else -> return
        }
        invalidate()
    }
}
