/*
 * Draws a single line made of a bold text, an optional background drawable under that text, a
 * vertical divider bar and a regular-weight hint, all vertically centred inside the padding. Every
 * attribute is read once in the constructor and never changes. onMeasure sizes the view from the
 * text widths when a dimension is not exact, onSizeChanged works out the baselines, the divider
 * rectangle and the drawable bounds, and onDraw only paints at those stored positions. One Paint
 * is shared by all three steps, so each step sets its typeface and text size before it measures or
 * draws.
 */
package com.solbeza.student.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.solbeza.solbeza_android.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class TabTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.TabTipViewDefaultStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Shared by measure, layout and draw; whatever typeface, size and colour the last step set is
     * still on it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerRect = RectF()
    private val metrics = Paint.FontMetrics()
    private val text: String
    private val textColor: Int
    private val hint: String
    private val hintTextColor: Int
    private val textSize: Float
    private val hintTextSize: Float
    private val dividerColor: Int
    private val dividerWidth: Float
    private val dividerHeightPercent: Float
    private val textBgDrawable: Drawable?
    private val dividerMarginLeft: Float
    private val dividerMarginRight: Float

    /**
     * Filled in by onSizeChanged and read by onDraw; the inputs are immutable, so a change of size
     * is the only event that needs them recomputed.
     */
    private var textX: Float = 0f
    private var hintX: Float = 0f
    private var textY: Float = 0f
    private var hintY: Float = 0f

    init {
        // Values resolve from the XML attributes first, then defStyleAttr, then
        // TabTipViewDefaultStyle. A missing string becomes empty, a missing size or percent 0 and
        // a missing colour black.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.TabTipView,
            defStyleAttr,
            defStyleRes
        )
        try {
            text = array.getString(R.styleable.TabTipView_ttvText) ?: ""
            textColor = array.getColor(R.styleable.TabTipView_ttvTextColor, Color.BLACK)
            hint = array.getString(R.styleable.TabTipView_ttvHint) ?: ""
            hintTextColor = array.getColor(R.styleable.TabTipView_ttvHintTextColor, Color.BLACK)
            textSize = array.getDimension(R.styleable.TabTipView_ttvTextSize, 0F)
            hintTextSize = array.getDimension(R.styleable.TabTipView_ttvHintTextSize, 0F)
            dividerColor = array.getColor(R.styleable.TabTipView_ttvDividerColor, Color.BLACK)
            dividerWidth = array.getDimension(R.styleable.TabTipView_ttvDividerWidth, 0F)
            dividerHeightPercent = array.getFloat(R.styleable.TabTipView_ttvDividerHeightPercent, 0F)
            textBgDrawable = array.getDrawable(R.styleable.TabTipView_ttvTextBackground)
            dividerMarginLeft = array.getDimension(R.styleable.TabTipView_ttvDividerMarginLeft, 0F)
            dividerMarginRight = array.getDimension(R.styleable.TabTipView_ttvDividerMarginRight, 0F)
        } finally {
            array.recycle()
        }
        paint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int
        val height: Int

        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec)
        } else {
            // Wrap width is the bold text width plus the regular hint width plus the divider and
            // both of its margins, plus horizontal padding.
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.textSize = textSize
            val tw = paint.measureText(text)
            paint.typeface = null
            paint.textSize = hintTextSize
            val hw = paint.measureText(hint)
            width = (tw + hw + (dividerWidth + dividerMarginLeft + dividerMarginRight)).roundToInt() +
                    paddingLeft + paddingRight
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // The larger of the two sizes decides the height, and bottom minus top covers the full
            // glyph extent of that font.
            paint.textSize = max(textSize, hintTextSize)
            paint.getFontMetrics(metrics)
            height = (metrics.bottom - metrics.top).roundToInt() + paddingTop + paddingBottom
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val contentHeight = h - paddingTop - paddingBottom
        val halfContentHeight = contentHeight / 2F
        val centerY = halfContentHeight + paddingTop
        var startX = paddingLeft.toFloat()

        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textSize = textSize
        paint.getFontMetrics(metrics)
        this.textX = startX
        // Centres the ascent-to-descent box on centerY; with ascent -30 and descent 10 the
        // baseline is centerY + 20 - 10 = centerY + 10.
        this.textY = centerY + (metrics.descent - metrics.ascent) / 2F - metrics.descent
        startX += paint.measureText(text)

        textBgDrawable?.apply {
            val bottom = h - paddingBottom
            val textBgHeight = intrinsicHeight
            // The drawable sits on the bottom edge at its intrinsic height when that fits, e.g. 12
            // in a 40 high content gives top = bottom - 12; otherwise it fills from paddingTop.
            val top = if (textBgHeight in 1..contentHeight)
                bottom - textBgHeight else paddingTop
            setBounds(
                textX.toInt(),
                top,
                startX.toInt(),
                bottom
            )
        }

        startX += dividerMarginLeft

        // A percent of 0.5 over 40 pixels of content gives 20, spanning centerY - 10 to centerY +
        // 10; percents above 1 are clamped to the full content height.
        val dividerHeight = min(dividerHeightPercent * contentHeight, contentHeight.toFloat())
        val deviderHalfHeight = dividerHeight / 2F

        dividerRect.set(
            startX,
            centerY - deviderHalfHeight,
            startX + dividerWidth,
            centerY + deviderHalfHeight
        )
        this.hintX = startX + dividerWidth + dividerMarginRight

        paint.typeface = null
        paint.textSize = hintTextSize
        paint.getFontMetrics(metrics)
        this.hintY = centerY + (metrics.descent - metrics.ascent) / 2F - metrics.descent
    }

    override fun onDraw(canvas: Canvas) {
        val paint = this.paint
        // An empty text skips both the text and its background, but textX and hintX still keep its
        // measured width of 0.
        if (text.isNotEmpty()) {
            paint.typeface = Typeface.DEFAULT_BOLD
            textBgDrawable?.draw(canvas)
            paint.textSize = textSize
            paint.color = textColor
            canvas.drawText(
                text,
                textX,
                textY,
                paint
            )
        }
        if (hint.isNotEmpty()) {
            paint.typeface = null
            paint.textSize = hintTextSize
            paint.color = hintTextColor
            canvas.drawText(
                hint,
                hintX,
                hintY,
                paint
            )
        }
        // The divider is drawn even when text and hint are both empty, and its colour has to be
        // set last because the paint still holds a text colour.
        paint.color = dividerColor
        canvas.drawRect(dividerRect, paint)
    }
}
