package com.solbeza.student.util.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Replaces its text with [drawable] at its intrinsic size, centred on the middle of the text.
 */
class ReplaceDrawableSpan(private val drawable: Drawable) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val height = drawable.intrinsicHeight
        if (fm != null) {
            // The line grows evenly above and below when the drawable is taller than the text.
            val textHeight = fm.descent - fm.ascent
            if (height > textHeight) {
                // Rounded up: a 30 px drawable on 21 px text adds 5 px above and 5 px below.
                val extra = (height - textHeight + 1) / 2
                fm.ascent -= extra
                fm.descent += extra
                fm.top = minOf(fm.top, fm.ascent)
                fm.bottom = maxOf(fm.bottom, fm.descent)
            }
        }
        return drawable.intrinsicWidth
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val metrics = paint.fontMetricsInt
        // ascent is negative, so this point lies above the baseline at the middle of the text.
        val centerY = y + (metrics.descent + metrics.ascent) / 2
        val drawTop = centerY - drawable.intrinsicHeight / 2
        // The bounds sit at the origin and the canvas is translated. restore keeps the shift off
        // later drawing.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        canvas.save()
        canvas.translate(x, drawTop.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
