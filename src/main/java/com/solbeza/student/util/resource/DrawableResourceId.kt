/*
 * Wraps a drawable resource id in an inline value class. It offers a strict lookup and a nullable
 * one, each using the application Context by default.
 */
package com.solbeza.student.util.resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lorlerex.util.AppContext

/**
 * 包装图片资源
 */
@JvmInline
value class DrawableResourceId(private val resourceId: Int) : IResourceId {
    override fun getResourceId(): Int = resourceId

    /** 使用应用Context获取 */
    val drawable: Drawable
        get() = drawable()

    /**
     * The !! turns a null drawable into a NullPointerException, so use drawableNullable when null
     * is possible.
     */
    fun drawable(context: Context = AppContext.getContext()): Drawable =
        ContextCompat.getDrawable(context, resourceId)!!

    fun drawableNullable(context: Context = AppContext.getContext()): Drawable? =
        ContextCompat.getDrawable(context, resourceId)
}
