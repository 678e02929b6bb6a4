/*
 * Draws a speech bubble: a rounded rectangle filled with the background color, an optional stroked
 * border, and a triangular pointer on the top or bottom edge at horizontal position anchorX.
 * setAnchor chooses the side and x, then invalidates the drawable. getPadding reports the
 * pointer's height on that side, so a host's content sits clear of it. A single Paint is shared,
 * and draw switches its style and color between passes. getTrianglePath reuses a single Path
 * object.
 */
package com.solbeza.student.ui.widget.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.util.LogUtil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

class BubbleDrawable(

    triangle: DimenResourceId = DimenResourceId(R.dimen.my_dp_15),
    corner: DimenResourceId = DimenResourceId(R.dimen.my_dp_6),

    backgroundColor: ColorResourceId = ColorResourceId(R.color.color_white),
    border: DimenResourceId = DimenResourceId(R.dimen.my_dp_2),
    borderColor: ColorResourceId = ColorResourceId(R.color.color_college_practice_volunteer_major_remark_text),

    ) : Drawable() {

    val rectCorner = corner.dimenF
    private val bgColor = backgroundColor.color
    val sideWidth = triangle.dimenF
    private val borderColor = borderColor.color
    /**
     * The constructor parameter shadows the property here, so the pointer takes the same color
     * resource as the border.
     */
    private val triangleColor = borderColor.color

    private var triangleGravity = Gravity.TOP

    private var anchorX: Float = 0f
    /**
     * This is the height of an equilateral triangle with side sideWidth; a 15 px side gives 15 ×
     * cos 30° ≈ 12.99.
     */
    val triangleHeight: Float get() = (sideWidth * cos(Math.toRadians(30.0))).toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        strokeWidth = border.dimenF
    }

    private val path = Path()
    /**
     * The apex sits at anchorX on the chosen edge, and the base lies triangleHeight inside the
     * bounds. The base ends are clamped so they stay at least rectCorner from the left and right
     * edges. With bounds 0..100, rectCorner 6, sideWidth 15 and anchorX 95, the base runs from
     * max(87.5, 6) = 87.5 to min(102.5, 94) = 94. Any other gravity returns an empty path.
     */
    private fun getTrianglePath(): Path {
        path.reset()
        val rect = bounds
        val a: Float
        val oppositeRight: Float
        when (triangleGravity) {

            Gravity.TOP -> {
                a = rect.top.toFloat()
                oppositeRight = triangleHeight
            }

            Gravity.BOTTOM -> {
                a = rect.bottom.toFloat()
                oppositeRight = -triangleHeight
            }
            else -> return path
        }
        path.moveTo(anchorX, a)
        path.lineTo(
            min(anchorX + sideWidth / 2f, rect.right - rectCorner),
            a + oppositeRight
        )
        path.lineTo(
            max(anchorX - sideWidth / 2f, rect.left + rectCorner),
            a + oppositeRight
        )
        path.close()
        return path
    }

    /**
     * x is in the same coordinates as bounds. An unsupported gravity throws only when
     * LogUtil.IS_IN_DEBUG is set; otherwise the previous gravity is kept, but x is still updated.
     */
    fun setAnchor(x: Float, gravity: Int) {
        when (gravity) {
            Gravity.TOP, Gravity.BOTTOM -> triangleGravity = gravity
            else -> if (LogUtil.IS_IN_DEBUG) throw IllegalArgumentException("not support")
        }
        anchorX = x
        invalidateSelf()
    }

    override fun getPadding(padding: Rect): Boolean {
        when (triangleGravity) {
            // toInt truncates, so a height of 12.99 reports 12 px of padding.
            Gravity.TOP -> padding[0, triangleHeight.toInt(), 0] = 0
            Gravity.BOTTOM -> padding[0, 0, 0] = triangleHeight.toInt()
            else -> return super.getPadding(padding)
        }
        return true
    }

    /**
     * The fill is drawn first and the stroke after it, so the border sits on top. The pointer is
     * drawn last, so it overlays the rectangle. A border color int of 0 skips the stroke pass.
     */
    override fun draw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = bgColor
        drawRect(canvas)

        if (borderColor != 0) {
            paint.color = borderColor
            paint.style = Paint.Style.STROKE
            drawRect(canvas)
        }

        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = triangleColor
        canvas.drawPath(getTrianglePath(), paint)
    }

    /**
     * The sides and the edge away from the pointer are inset by the stroke width. The pointer side
     * is inset by sideWidth minus the stroke width. With sideWidth 15, stroke 2 and TOP, the
     * rectangle spans top + 13 to bottom − 2.
     */
    private fun drawRect(canvas: Canvas) {
        val offset = paint.strokeWidth
        val t: Float
        val b: Float
        when (triangleGravity) {
            Gravity.TOP -> {
                t = sideWidth - offset
                b = offset
            }
            Gravity.BOTTOM -> {
                t = offset
                b = sideWidth - offset
            }
            else -> {
                t = 0f
                b = 0f
            }
        }
        val rect = bounds
        val l = rect.left + offset
        val top = rect.top + t
        val r = rect.right - offset
        val bottom = rect.bottom - b
        canvas.drawRoundRect(l, top, r, bottom, rectCorner, rectCorner, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
