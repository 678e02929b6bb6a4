/*
 * A span that takes up a fixed horizontal gap in place of its text and draws nothing there.
 */
package com.solbeza.student.util.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Replaces its text with blank space [margin] pixels wide.
 */
class MarginReplacementSpan(private val margin: Int) : ReplacementSpan() {

    /**
     * Ignores the text, the paint and the metrics, so a span of any length yields the same width.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = margin

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }
}
