/*
 * Wraps an Android string resource id with no extra allocation and resolves it through a given
 * Context, or the global one by default.
 */
package com.solbeza.student.ui.util.resource

import android.content.Context

import com.solbeza.student.util.getGlobalContext

@JvmInline
value class StringResourceId(override val resourceId: Int) : IResourceId {
    val string: String
        get() = string()

    fun string(context: Context = getGlobalContext()): String =
        context.getString(resourceId)

    fun string(vararg args: Any, context: Context = getGlobalContext()): String =
        context.getString(resourceId, *args)
}
