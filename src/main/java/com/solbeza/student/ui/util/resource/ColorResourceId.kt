/*
 * Wraps a color resource id and resolves it as one color, an array of colors, or a ColorStateList.
 * Each property getter calls the matching function with the getGlobalContext() default.
 */
package com.solbeza.student.ui.util.resource

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import com.solbeza.student.util.getGlobalContext

@JvmInline
value class ColorResourceId(
    override val resourceId: Int
) : IResourceId{

    val color: Int
        get() = color()

    val colors: IntArray
        get() = colors()

    val colorStateList: ColorStateList
        get() = colorStateList()

    fun color(
        context: Context = getGlobalContext()
    ): Int {
        return ContextCompat.getColor(context, resourceId)
    }

    fun colors(
        context: Context = getGlobalContext()
    ): IntArray {
        // The TypedArray is recycled in finally, so it is released even when an entry is not a
        // color and getColorOrThrow throws.
        val typedArray = context.resources.obtainTypedArray(resourceId)
        try {
            val colors = IntArray(typedArray.length())
            for (i in colors.indices) {
                colors[i] = typedArray.getColorOrThrow(i)
            }
            return colors
        } finally {
            typedArray.recycle()
        }
    }

    fun colorStateList(
        context: Context = getGlobalContext()
    ): ColorStateList {
        // A null result from ContextCompat becomes a NullPointerException here.
        return ContextCompat.getColorStateList(context, resourceId)!!
    }
}
