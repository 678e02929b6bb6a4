/*
 * Wraps a layout resource id in an inline value class and inflates it through the inflater of the
 * parent's context or of a given context.
 */
package com.solbeza.student.util.resource

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.solbeza.student.util.getLayoutInflater

@JvmInline
value class LayoutResourceId private constructor(private val resourceId: Int) : IResourceId {
    override fun getResourceId(): Int = resourceId

    /**
     * Reads the context from parent, so this form needs a non-null parent.
     */
    fun inflater(
        parent: ViewGroup,
        attachParent: Boolean = false
    ): View = parent.context.getLayoutInflater.inflate(resourceId, parent, attachParent)

    fun inflater(
        context: Context,
        parent: ViewGroup? = null,
        attachParent: Boolean = false
    ): View = context.getLayoutInflater.inflate(resourceId, parent, attachParent)

}
