/*
 * Wraps a dimension resource id and returns its size in pixels, either as an Int pixel size or as
 * an exact Float.
 */
package com.solbeza.student.ui.util.resource

import android.content.Context
import com.solbeza.student.util.getGlobalContext

@JvmInline
value class DimenResourceId(
    override val resourceId: Int
) : IResourceId {
    val dimen: Int
        get() = dimen()

    val dimenF: Float
        get() = dimenF()

    fun dimen(
        context: Context = getGlobalContext(),
    ): Int {
        // An id of 0 returns 0 without calling Resources, so an unset dimension reads as zero
        // instead of throwing.
        return if (resourceId != 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun dimenF(
        context: Context = getGlobalContext()
    ): Float {
        return if (resourceId != 0) {
            context.resources.getDimension(resourceId)
        } else 0f
    }
}
