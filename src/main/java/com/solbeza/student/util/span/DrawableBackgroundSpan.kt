/*
 * A text span drawn over a drawable background. getSize reserves room for the text, the drawable's
 * side padding and a trailing margin, and draw fills all of that room except the margin.
 */
package com.solbeza.student.util.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws its text on [drawable], widened by the drawable's horizontal padding, and leaves
 * [marginEnd] pixels of space after it.
 */
class DrawableBackgroundSpan(private val drawable: Drawable, private val marginEnd: Int) : ReplacementSpan() {

    /**
     * Read once when the span is built, so padding changed on the drawable later affects neither
     * the size nor the drawing.
     */
    private val padding = Rect().also { drawable.getPadding(it) }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        val textWidth = if (text == null) 0F else paint.measureText(text, start, end)
        // The width is truncated before padding and margin are added: text 50.7 px wide, padding 8
        // on each side and marginEnd 6 give 50 + 16 + 6 = 72.
        return textWidth.toInt() + padding.left + padding.right + marginEnd
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        val textWidth = paint.measureText(text, start, end)
        val left = x.toInt()
        // The right edge leaves out marginEnd, so that strip stays blank. The top and bottom take
        // the line's bounds.
        drawable.setBounds(left, top, left + textWidth.toInt() + padding.left + padding.right, bottom)
        drawable.draw(canvas)
        canvas.drawText(text, start, end, x + padding.left, y.toFloat(), paint)
    }
}
