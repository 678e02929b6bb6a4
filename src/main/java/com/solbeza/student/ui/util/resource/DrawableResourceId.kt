/*
 * Wraps a drawable resource id. drawable() asserts a non-null result, while drawableNullable()
 * passes ContextCompat's null on to the caller.
 */
package com.solbeza.student.ui.util.resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.solbeza.student.util.getGlobalContext

@JvmInline
value class DrawableResourceId(
    override val resourceId: Int
) : IResourceId {
    val drawable: Drawable
        get() = drawable()

    fun drawable(
        context: Context = getGlobalContext()
    ): Drawable {
        // Throws NullPointerException when ContextCompat.getDrawable returns null.
        return ContextCompat.getDrawable(context, resourceId)!!
    }

    fun drawableNullable(
        context: Context = getGlobalContext()
    ): Drawable? {
        return ContextCompat.getDrawable(context, resourceId)
    }
}
