/*
 * Wraps an array resource id in an inline value class. The properties read the array through the
 * application Context, and the functions accept any Context.
 */
package com.solbeza.student.util.resource

import android.content.Context
import com.lorlerex.util.AppContext

/**
 * 包装数组资源
 */
@JvmInline
value class ArrayResourceId(private val resourceId: Int) : IResourceId {
    override fun getResourceId(): Int = resourceId

    /** 使用应用Context获取 */
    val intArray: IntArray
        get() = intArray()

    /** 使用应用Context获取 */
    val stringArray: Array<String>
        get() = stringArray()

    /**
     * Throws Resources.NotFoundException if the id doesn't name an array resource.
     */
    fun intArray(context: Context = AppContext.getContext()): IntArray =
        context.resources.getIntArray(resourceId)

    fun stringArray(context: Context = AppContext.getContext()): Array<String> =
        context.resources.getStringArray(resourceId)
}
