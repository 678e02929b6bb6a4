/*
 * Helpers for text views and text measurement: building a StaticLayout across API levels, setting
 * or partly replacing compound drawables, switching between two fixed text styles, appending input
 * filters, and writing max width only when it changes.
 */
package com.solbeza.student.ui.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.widget.TextView

import com.lorlerex.util.ResourceUtil
import com.solbeza.solbeza_android.R

@Suppress("DEPRECATION")
fun TextPaint.createStaticLayout(source: CharSequence, width:Int, align: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL, start: Int = 0, end: Int = source.length,
                      spacingMulti: Float = 1f, spacingAdd: Float = 0f, includePadding: Boolean = false, ellipsize: TextUtils.TruncateAt? = null,
                      ellipsizedWidth: Int = 0, maxLines: Int = Integer.MAX_VALUE): StaticLayout {
    // From API 23 the builder is used, while older levels use the deprecated constructor that
    // @Suppress silences. maxLines is passed only to the builder, and Builder.setLineSpacing takes
    // spacingAdd before spacingMulti, the reverse of the constructor's argument order.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The builder path applies align just as the legacy constructor does.
        StaticLayout.Builder.obtain(source, start, end, this, width)
            .setAlignment(align)
            .setMaxLines(maxLines)
            .setEllipsizedWidth(ellipsizedWidth)
            .setEllipsize(ellipsize)
            .setIncludePad(includePadding)
            .setLineSpacing(spacingAdd, spacingMulti)
            .build()
    } else {
        StaticLayout(source, start, end, this, width, align, spacingMulti, spacingAdd, includePadding, ellipsize, ellipsizedWidth)
    }
}

inline fun TextView.setCompoundDrawablesWithBounds(start: Drawable? = null, top: Drawable? = null
                                            , end: Drawable? = null, bottom: Drawable? = null) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}
inline fun TextView.updateCompoundDrawablesWithBounds(start: Drawable? = null, top: Drawable? = null
                                                      , end: Drawable? = null, bottom: Drawable? = null) {
    val compoundDrawables = getCompoundDrawables()
    // Each null argument keeps the drawable at the same index of getCompoundDrawables() (left,
    // top, right, bottom), so passing only top leaves the other three in place.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: compoundDrawables[0], top ?: compoundDrawables[1]
        , end ?: compoundDrawables[2], bottom ?: compoundDrawables[3])
}

/**
 * The size is in sp. Together with setTextStyleNormal, which uses 12sp, a lighter color and
 * SANS_SERIF, it swaps size, color and typeface at once.
 */
inline fun TextView.setTextStyleBold() {
    this.textSize = 14F
    this.setTextColor(ResourceUtil.getColor(R.color.color_3D4241))
    this.typeface = Typeface.DEFAULT_BOLD
}

inline fun TextView.setTextStyleNormal() {
    this.textSize = 12F
    this.setTextColor(ResourceUtil.getColor(R.color.color_A1A1A1))
    this.typeface = Typeface.SANS_SERIF
}

fun TextView.addFilters(vararg filter: InputFilter) {
    val oldFilters: Array<InputFilter?> = this.filters
    val oldFilterLength = oldFilters.size

    // The new array holds the old filters first and the added ones after them, e.g. 2 existing
    // filters plus 1 new one give 3 slots with the new filter at index 2. An empty vararg just
    // reassigns a copy of the current filters.
    val writeToFilter = arrayOfNulls<InputFilter>(oldFilterLength + filter.size)
    if (oldFilterLength > 0) System.arraycopy(oldFilters, 0, writeToFilter, 0, oldFilterLength)

    if (filter.isNotEmpty()) System.arraycopy(filter, 0, writeToFilter, oldFilterLength, filter.size)
    this.filters = writeToFilter
}

inline var TextView.maxWidthInspect: Int
    get() = this.maxWidth
    set(value) {
        // Skipping equal values avoids a redundant setMaxWidth call and the relayout it requests.
        if (this.maxWidth != value)
            this.maxWidth = value
    }
