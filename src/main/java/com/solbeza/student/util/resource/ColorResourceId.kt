/*
 * Wraps a color resource id in an inline value class. It resolves one color, a ColorStateList or a
 * color array, using the application Context for properties and a given Context for functions.
 */
package com.solbeza.student.util.resource

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import com.lorlerex.util.AppContext

/**
 * 包装色值资源
 */
@JvmInline
value class ColorResourceId(private val resourceId: Int) : IResourceId {
    override fun getResourceId(): Int = resourceId

    /** 使用应用Context获取 */
    val color: Int
        get() = color()

    /** 使用应用Context获取 */
    val colors: IntArray
        get() = colors()

    /** 使用应用Context获取 */
    val colorStateList: ColorStateList
        get() = colorStateList()

    fun color(context: Context = AppContext.getContext()): Int =
        ContextCompat.getColor(context, resourceId)

    /**
     * The !! turns a null result into a NullPointerException.
     */
    fun colorStateList(context: Context = AppContext.getContext()): ColorStateList =
        ContextCompat.getColorStateList(context, resourceId)!!

    /**
     * 可迭代值
     */
    fun colors(context: Context = AppContext.getContext()): IntArray {
        // Each entry is read as a color, so an array of three colors gives an IntArray of size 3.
        // getColorOrThrow throws on an entry that isn't a color, and the finally block still
        // recycles the TypedArray.
        val typedArray = context.resources.obtainTypedArray(resourceId)
        try {
            return IntArray(typedArray.length()) { index -> typedArray.getColorOrThrow(index) }
        } finally {
            typedArray.recycle()
        }
    }
}
