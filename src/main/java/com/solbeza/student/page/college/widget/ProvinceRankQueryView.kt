/*
 * Draws an integer line chart in a view of fixed height. setData stores the list and invalidates.
 * onDraw scales each value between the list's minimum and maximum into a band that leaves room for
 * two text rows. It joins the points with one path, then marks each labelled point with a dot, its
 * value above it and its key under the band.
 */
package com.solbeza.student.page.college.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.com.IDict
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import kotlin.math.roundToInt

/**
 * 各省高考排名折线图：key 为年份（横轴标签），value 为数值。
 * 多于一个点时首尾各重复一次（见 CollegeScoreViewModel.parseChartData），
 * 重复的首尾点只用于把折线延伸到两侧边缘，不画标签。
 */
class ProvinceRankQueryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var data: List<IDict<String?, Int>> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DimenResourceId(R.dimen.my_dp_2).dimenF
        color = ColorResourceId(R.color.color_1a93cb).color
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ColorResourceId(R.color.color_1a93cb).color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DimenResourceId(R.dimen.my_sp_12).dimenF
        textAlign = Paint.Align.CENTER
        color = ColorResourceId(R.color.color_888888).color
    }
    private val path = Path()

    fun setData(data: List<IDict<String?, Int>>?) {
        this.data = data.orEmpty()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired height is the my_dp_132 dimension plus vertical padding. resolveSize lets an
        // exact or smaller parent spec override it, and the width takes what the parent spec
        // gives.
        val h = DimenResourceId(R.dimen.my_dp_132).dimen + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val list = data
        if (list.isEmpty()) return
        val padded = list.size > 1
        // Two text sizes are kept free above the plot for value labels and two below it for key
        // labels, so top and bottom bound the space the line itself may use.
        val textH = textPaint.textSize * 2
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop + textH
        val bottom = height - paddingBottom - textH
        val min = list.minOf { it.value }
        val max = list.maxOf { it.value }
        // Points are spread evenly from edge to edge. For example, 5 points across 400px give a
        // step of 100, so x is 0, 100, …, 400 from the left. A single point sits at the horizontal
        // centre.
        val step = if (list.size > 1) (right - left) / (list.size - 1) else 0f
        fun x(i: Int) = if (list.size > 1) left + step * i else (left + right) / 2
        // Larger values are drawn higher. With min 10, max 30 and a band from 40 to 140, value 20
        // maps to 140 - 100*10/20 = 90. When all values are equal they sit on the middle line,
        // which also avoids dividing by zero.
        fun y(v: Int) = if (max == min) (top + bottom) / 2 else bottom - (bottom - top) * (v - min) / (max - min)
        // The Path is a reused field, so it is reset on each draw to keep earlier lines from
        // building up.
        path.reset()
        list.forEachIndexed { i, d -> if (i == 0) path.moveTo(x(i), y(d.value)) else path.lineTo(x(i), y(d.value)) }
        canvas.drawPath(path, linePaint)
        list.forEachIndexed { i, d ->
            if (padded && (i == 0 || i == list.lastIndex)) return@forEachIndexed
            val px = x(i)
            val py = y(d.value)
            // The dot's radius is twice the line's stroke width, and the value's baseline sits
            // half a text size above the point.
            canvas.drawCircle(px, py, linePaint.strokeWidth * 2, pointPaint)
            canvas.drawText(d.value.toString(), px, py - textPaint.textSize / 2, textPaint)
            // A null key is drawn as empty text.
            canvas.drawText(d.key.orEmpty(), px, bottom + textH * 0.75f, textPaint)
        }
    }
}
