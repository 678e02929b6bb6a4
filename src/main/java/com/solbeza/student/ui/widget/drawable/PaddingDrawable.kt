/*
 * Draws a bitmap decoded from a drawable resource across the full width of its bounds, with its
 * height scaled to keep the aspect ratio. It is top-aligned below the host view's top padding
 * unless drawToPadding is set. The requested area is first filled with a background color.
 */
package com.solbeza.student.ui.widget.drawable

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.annotation.DrawableRes
import com.solbeza.student.ui.util.resource.ColorResourceId

class PaddingDrawable(
    @DrawableRes drawable: Int,
    bg: ColorResourceId,
    res: Resources,
    private val drawToPadding: Boolean = false
) : BitmapDrawable(res, BitmapFactory.decodeResource(res, drawable)) {
    private val mPaint = Paint()
    private val mRealRect = Rect()

    init {
        mPaint.color = bg.color
    }

    /**
     * callback is the host View when this drawable is set on one; any other callback, or none,
     * gives 0.
     */
    private val paddingTop: Int
        get() = (callback as? View).run { this?.paddingTop } ?: 0

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val top = if (drawToPadding) top else top + paddingTop
        // The shifted top but the original bottom are kept here, for the background fill in draw.
        mRealRect[left, top, right] = bottom
        // Integer math: a width of 360 with a 720×400 bitmap gives a height of 360 × 400 / 720 =
        // 200.
        super.setBounds(left, top, right, top + (right - left) * intrinsicHeight / intrinsicWidth)
    }

    override fun draw(canvas: Canvas) {
        // A fully transparent background color skips the fill.
        mPaint.takeIf { mPaint.color != Color.TRANSPARENT }?.run { canvas.drawRect(mRealRect, this) }
        super.draw(canvas)
    }
}
