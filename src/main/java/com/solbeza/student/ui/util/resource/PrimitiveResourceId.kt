/*
 * Wraps a resource id for scalar values and reads it as an integer, boolean, float or fraction.
 * The integer, bool and float properties call their functions with getGlobalContext().
 */
package com.solbeza.student.ui.util.resource

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.solbeza.student.util.getGlobalContext

@JvmInline
value class PrimitiveResourceId(
    override val resourceId: Int
): IResourceId {

    val integer: Int
        get() = integer()

    val bool: Boolean
        get() = bool()

    val float: Float
        get() = float()

    fun integer(context: Context = getGlobalContext()): Int {
        return context.resources.getInteger(resourceId)
    }

    fun bool(context: Context = getGlobalContext()): Boolean {
        return context.resources.getBoolean(resourceId)
    }

    /**
     * base scales a plain fraction and pbase a parent-relative one: a 50% resource with base 200
     * gives 100.0. The Float result is returned typed as Any.
     */
    fun fraction(
        base: Int = 1,
        pbase: Int = base,
        context: Context = getGlobalContext()
    ): Any {
        return context.resources.getFraction(resourceId, base, pbase)
    }

    fun float(
        context: Context = getGlobalContext()
    ): Float {
        return ResourcesCompat.getFloat(context.resources, resourceId)
    }
}
