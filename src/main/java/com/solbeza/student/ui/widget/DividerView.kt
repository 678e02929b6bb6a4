/*
 * Draws a single straight line, solid or dashed, either horizontal or vertical, with thickness,
 * color and dash pattern read from attributes. Along the line it takes the size it is given;
 * across the line it measures padding plus the rounded thickness.
 */
package com.solbeza.student.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.solbeza.solbeza_android.R
import kotlin.math.roundToInt

class DividerView(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  /**
   * true 横着, false 竖着
   */
  private val isHorizontal: Boolean

  /**
   * > 0 虚线长度
   */
  private val dashWidth: Float

  /**
   * > 0 虚线间距
   */
  private val dashGap: Float

  /**
   * > 0 分割线粗细
   */
  private val dividerSize: Float

  init {
    val array = context.obtainStyledAttributes(attrs, R.styleable.DividerView)
    // Orientation 0 means horizontal; any other value means vertical.
    isHorizontal = array.getInt(R.styleable.DividerView_dvOrientation, 0) == 0
    paint.color = array.getInt(R.styleable.DividerView_dvColor, Color.WHITE)
    dashWidth = array.getDimension(R.styleable.DividerView_dvDashWidth, 0f)
    dashGap = array.getDimension(R.styleable.DividerView_dvDashGap, 0f)
    dividerSize = array.getDimension(R.styleable.DividerView_dvDividerSize, 0f)
    array.recycle()

    paint.strokeWidth = dividerSize
    paint.style = Paint.Style.FILL_AND_STROKE
    // Round caps extend each dash by half the thickness at both ends, so visible gaps come out
    // smaller than dashGap.
    paint.strokeCap = Paint.Cap.ROUND
    when {
      // Dashing is used only when dashWidth is above 0; a gap of 0 still gives a continuous line.
      dashWidth > 0 -> DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
      else -> null
    }?.let { pathEffect ->
      paint.pathEffect = pathEffect
    }
  }

  constructor(context: Context) : this(context, null)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (isHorizontal) {
      val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
      // Example: padding 4px top and bottom with a thickness of 1.5px gives 4 + 4 + 2 = 10px.
      setMeasuredDimension(width, paddingTop + paddingBottom + dividerSize.roundToInt())
    }
    else {
      val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
      setMeasuredDimension(paddingStart + paddingEnd + dividerSize.roundToInt(), height)
    }
  }

  override fun onDraw(canvas: Canvas) {
    // A thickness of 0 or less draws nothing.
    if (dividerSize <= 0) {
      return
    }
    if (isHorizontal) {
      // The stroke is centred half a thickness below the top padding, so it fills the band
      // measured for it.
      val sh = paddingTop + dividerSize / 2f
      canvas.drawLine(paddingLeft.toFloat(), sh, width.toFloat() - paddingRight, sh, paint)
    }
    else {
      val sw = paddingLeft + dividerSize / 2f
      canvas.drawLine(sw, paddingTop.toFloat(), sw, height.toFloat() - paddingBottom, paint)
    }
  }
}
