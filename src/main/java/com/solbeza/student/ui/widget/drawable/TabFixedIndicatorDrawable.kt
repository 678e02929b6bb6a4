/*
 * Wraps a drawable for use as a tab indicator and blocks all seven tint and color-filter calls, so
 * the wrapped drawable keeps its own colors. The height stays whatever bounds the caller passes;
 * only the width is narrowed.
 */
package com.solbeza.student.ui.widget.drawable

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.appcompat.graphics.drawable.DrawableWrapper
import com.solbeza.student.util.debugRequire

/**
 * 尺寸固定的 indicator drawable，按被包装 drawable 的固有宽度居中绘制
 */
class TabFixedIndicatorDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    init {
        debugRequire(drawable.intrinsicHeight > 0 && drawable.intrinsicWidth > 0)
        // Until the first real setBounds call, the bounds are zero wide and as tall as the wrapped
        // drawable.
        super.setBounds(0, 0, 0, drawable.intrinsicHeight)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val edge = (right - left)
        val w = wrappedDrawable.intrinsicWidth
        // 这里不能相等
        if (1 <= w && w < edge) {
            // shr 1 halves and rounds down. Width 120 with w 40 gives d = 40 on each side. Width
            // 121 gives d = 40 too, leaving 41 px. A w below 1 falls through to the full bounds.
            val d = (edge - w) shr 1
            super.setBounds(left + d, top, right - d, bottom)
        } else {
            super.setBounds(left, top, right, bottom)
        }
    }

    /**
     * Overriding without calling super keeps tints from reaching the wrapped drawable.
     */
    override fun setTintList(tint: ColorStateList?) {
        // no op
    }

    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        // no op
    }

    override fun setTint(tint: Int) {
        // no op
    }

    override fun setTintBlendMode(blendMode: BlendMode?) {
        // no op
    }

    override fun clearColorFilter() {
        // no op
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // no op
    }

    override fun setColorFilter(color: Int, mode: PorterDuff.Mode) {
        // no op
    }
}
