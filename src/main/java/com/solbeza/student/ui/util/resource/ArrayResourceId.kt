/*
 * Wraps an array resource id so its integer or string entries can be read, using the Context from
 * getGlobalContext() unless the caller passes one.
 */
package com.solbeza.student.ui.util.resource

import android.content.Context
import com.solbeza.student.util.getGlobalContext

@JvmInline
value class ArrayResourceId(
    override val resourceId: Int
) : IResourceId {
    /**
     * Re-reads the resource on each access; nothing is cached.
     */
    val intArray: IntArray
        get() = intArray()

    val stringArray: Array<String>
        get() = stringArray()

    fun intArray(context: Context = getGlobalContext()): IntArray {
        return context.resources.getIntArray(resourceId)
    }

    fun stringArray(context: Context = getGlobalContext()): Array<String> {
        return context.resources.getStringArray(resourceId)
    }
}
