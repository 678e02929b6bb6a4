/*
 * Wraps a dimension resource id in an inline value class that resolves it to whole pixels or to
 * exact float pixels.
 */
package com.solbeza.student.util.resource

import android.content.Context
import com.lorlerex.util.AppContext

/**
 * 包装维度资源
 */
@JvmInline
value class DimenResourceId(private val resourceId: Int) : IResourceId {
    override fun getResourceId(): Int = resourceId

    /** 使用应用Context获取 */
    val dimen: Int
        get() = dimen()

    /** 使用应用Context获取 */
    val dimenF: Float
        get() = dimenF()

    /**
     * Rounds to whole pixels but keeps any nonzero size at least 1, so 0.3px gives 1 here and 0.3
     * from dimenF.
     */
    fun dimen(context: Context = AppContext.getContext()): Int =
        context.resources.getDimensionPixelSize(resourceId)

    fun dimenF(context: Context = AppContext.getContext()): Float =
        context.resources.getDimension(resourceId)
}
