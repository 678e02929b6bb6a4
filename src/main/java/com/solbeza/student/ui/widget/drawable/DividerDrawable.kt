/*
 * Fills its bounds with one solid color, for use as a divider. The intrinsic width and height come
 * from optional dimension resources and default to 0. An optional padding Rect shrinks the bounds
 * inward on every setBounds call, so draw just fills whatever bounds remain.
 */
package com.solbeza.student.ui.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId

class DividerDrawable(
    color: ColorResourceId,
    width: DimenResourceId = DimenResourceId(0),
    height: DimenResourceId = DimenResourceId(0),
    private val padding: Rect? = null
) :
    Drawable() {
    private val paint = Paint()
    /**
     * An id equal to DimenResourceId(0) yields 0 without being resolved.
     */
    private val width = if (width == DimenResourceId(0)) 0 else width.dimen
    private val height = if (height == DimenResourceId(0)) 0 else height.dimen

    init {
        paint.color = color.color
    }

    /**
     * Bounds 0,0,100,1 with a left padding of 16 become 16,0,100,1. The padding Rect is stored as
     * passed, so any later change to it applies on the next setBounds.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        padding?.also { super.setBounds(left + it.left, top + it.top, right - it.right, bottom - it.bottom) }
            ?: kotlin.run { super.setBounds(left, top, right, bottom) }
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
