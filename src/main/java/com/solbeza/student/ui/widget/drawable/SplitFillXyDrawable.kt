/*
 * Fills its bounds vertically from one bitmap. The top half-band of the bitmap is drawn at the top
 * of the bounds and the bottom half-band at the bottom. Any height left between them is filled
 * from the bitmap's middle: either one centered slice, or repeated copies of its central 80%.
 * Source rects are measured against h, the bitmap's height at the bounds' width.
 */
package com.solbeza.student.ui.widget.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.ceil
import kotlin.math.min

class SplitFillXyDrawable(private val bitmap: Bitmap) : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mFillRect: Rect? = null
    private var mCutRect: Rect? = null

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()

        // For a 100×120 bitmap in bounds 100 wide, h = 120.
        val h = width * bitmap.height / bitmap.width

        val fillRect = mFillRect ?: Rect()
        val fillHeight = min(height, h)
        // edge is half the drawn height, rounded; with bounds 0..300 and h 120, fillHeight = 120
        // and edge = 60.
        val edge = (fillHeight / 2f + .5).toInt()
        fillRect.left = bounds.left
        fillRect.right = bounds.right
        fillRect.top = bounds.top
        fillRect.bottom = bounds.top + edge
        canvas.drawBitmap(bitmap, fillRect, fillRect, paint)
        // 底部对称填充
        fillRect.bottom = bounds.bottom
        fillRect.top = bounds.bottom - edge

        val cutRect = mCutRect ?: Rect()
        cutRect.set(fillRect)
        // The bottom band takes the last edge rows of h; in the example, rows 60..120 are drawn to
        // 240..300.
        cutRect.bottom = h
        cutRect.top = h - edge
        canvas.drawBitmap(bitmap, cutRect, fillRect, paint)
        // When the bounds are no taller than h, the two halves meet and nothing is left to fill; a
        // height of 100 gives rows 0..50 and 70..120.
        if (fillHeight >= height) {
            return
        }
        val rest = height - fillHeight
        if (rest > h) {
            // 重复填充
            val repeatH = (h * .8f).toInt()
            cutRect.top = ((h - repeatH) / 2f + .5f).toInt()
            cutRect.bottom = cutRect.top + repeatH
            // The loop runs ceil(180 / 96) = 2 times. The second copy is clipped at bounds.bottom
            // − edge = 240, so it fills 156..240, and its source is cut to 12..96 to match.
            for (i in 0 until ceil(rest * 1f / repeatH).toInt()) {
                fillRect.top = bounds.top + edge + repeatH * i
                fillRect.bottom = min(fillRect.top + repeatH, bounds.bottom - edge)
                cutRect.bottom = cutRect.top + fillRect.height()
                canvas.drawBitmap(bitmap, cutRect, fillRect, paint)
            }
        } else {
            fillRect.top = bounds.top + edge
            fillRect.bottom = fillRect.top + rest
            // A centered slice exactly rest rows tall; a height of 200 gives rest 80, which draws
            // rows 20..100 into 60..140.
            cutRect.top = ((h - rest) / 2f + .5f).toInt()
            cutRect.bottom = cutRect.top + rest
            canvas.drawBitmap(bitmap, cutRect, fillRect, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
