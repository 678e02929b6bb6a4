/*
 * Wraps a string resource id in an inline value class and resolves it to text, by default through
 * AppContext's context.
 */
package com.solbeza.student.util.resource

import android.content.Context
import com.lorlerex.util.AppContext

@JvmInline
value class StringResourceId private constructor(private val resourceId: Int) : IResourceId {
    override fun getResourceId(): Int = resourceId

    fun getString() = string()

    fun string(context: Context = AppContext.getContext()) = context.getString(resourceId)

    /**
     * The args are spread as format arguments.
     */
    fun string(args: Array<out Any>, context: Context = AppContext.getContext()) =
        context.getString(resourceId, *args)

}
