/*
 * Adds blank space after each RecyclerView item, with width on the right and height on the bottom,
 * or before it on the left and top when reverse is set. Nothing is drawn. An item at adapter
 * position 0 when skipFirst is set, and any item the interceptor accepts, get no space.
 */
package com.solbeza.student.ui.widget.divider

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solbeza.student.ui.util.resource.DimenResourceId

class LinearLayoutSpaceItemDecoration(
    width: DimenResourceId = DimenResourceId(0),
    height: DimenResourceId = DimenResourceId(0),
    private val reverse: Boolean = false,
    private val skipFirst: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * Both sizes are resolved once, when the decoration is constructed.
     */
    private val width = width.dimen
    private val height = height.dimen


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // && binds tighter than ||, so the interceptor is consulted even when skipFirst is false.
        if (skipFirst && parent.getChildAdapterPosition(view) == 0 || showSkipDraw(view, parent)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (reverse) {
            outRect.set(
                width,
                height,
                0,
                0,

                )
        } else {
            outRect.set(
                0,
                0,
                width,
                height,
            )
        }
    }

    var interceptor: ((View, RecyclerView) -> Boolean)? = null

    private fun showSkipDraw(child: View, parent: RecyclerView) = interceptor?.invoke(child, parent) ?: false
}
