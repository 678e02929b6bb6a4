/*
 * Draws a drawable in a paragraph's leading margin and makes the lines tall enough for it to fit.
 * The first line's margin is the drawable width plus firstPad. Later lines get otherPad, or 0 when
 * onlyFirst is set. Gravity picks the vertical position when drawing, and chooseHeight adds height
 * on the span's last line.
 */
package com.solbeza.student.util.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.LineHeightSpan
import com.solbeza.student.util.LogUtil

class DrawablePaddingSpan(private val drawable: Drawable, private val firstPad: Int = 0, private val otherPad: Int = 0, private val onlyFirst: Boolean = false, private val gravity: Int = GRAVITY_CENTER) : LeadingMarginSpan, LineHeightSpan {

    /**
     * Example: with a drawable 24 wide and firstPad 8, the first line's margin is 32.
     */
    override fun getLeadingMargin(first: Boolean) = if (first) drawable.intrinsicWidth + firstPad else if (onlyFirst) 0 else otherPad

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // With onlyFirst the drawable appears beside the first line only, matching the zero margin
        // on later lines.
        if (onlyFirst && !first) {
            return
        }
        val intrinsicHeight = drawable.intrinsicHeight
        val safeTop = when(gravity) {
            GRAVITY_CENTER -> {
                // Centre gravity needs the paint's metrics, so a null paint fails here.
                val paint = p!!
                // Gives the distance from the baseline up to the text's vertical middle. With
                // ascent -20 and descent 6, it is 26/2 - 6 = 7, so the drawable is centred 7px
                // above the baseline.
                val diff = ((paint.descent() - paint.ascent()) / 2F) - paint.descent()
                baseline - diff.toInt() - intrinsicHeight / 2
            }
            GRAVITY_BOTTOM -> {
                bottom - intrinsicHeight
            }
            GRAVITY_TOP -> {
                top
            }
            else -> {
                // An unknown gravity puts the drawable's top at canvas 0; init rejects such values
                // only in debug builds.
                0
            }
        }
        drawable.setBounds(x, safeTop, x + drawable.intrinsicWidth, safeTop + intrinsicHeight)
        drawable.draw(c)
    }

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt?
    ) {
        // Acts only on the line where the span ends, so earlier lines keep their natural height.
        if (end == (text as Spanned).getSpanEnd(this)) {
            val intrinsicHeight = drawable.intrinsicHeight
            val metrics = fm!!
            // Gives the height from the span's start to this line's descent. With spanstartv 0,
            // lineHeight 40, ascent -20 and descent 6, that is 66. A drawable 80 high then adds 14
            // to descent.
            val descentHeight = metrics.descent + lineHeight - metrics.ascent - spanstartv
            val descentExtra = intrinsicHeight - descentHeight
            if (descentExtra > 0) {
                metrics.descent += descentExtra
            }
            val bottomHeight = metrics.bottom + lineHeight - metrics.top - spanstartv
            val bottomExtra = intrinsicHeight - bottomHeight
            if (bottomExtra > 0) {
                metrics.bottom += bottomExtra
            }
        }
    }

    companion object {
        const val GRAVITY_CENTER = 1
        const val GRAVITY_TOP = 0
        const val GRAVITY_BOTTOM = 2
    }

    init {
        val isGravity = when(gravity) {
            GRAVITY_TOP, GRAVITY_BOTTOM, GRAVITY_CENTER -> true
            else -> false
        }
        // The gravity check is enforced only in debug builds, so release builds take the fallback
        // branch.
        if (LogUtil.IS_IN_DEBUG) {
            require(isGravity) { "invalid gravity" }
        }
    }

}
