/*
 * Gives each RecyclerView item the same fixed space on all four sides, read once from dimension
 * resources when the decoration is built. The optional interceptor can give a single item no space
 * at all. Right defaults to left and bottom defaults to top, so passing one value per axis mirrors
 * it.
 */
package com.solbeza.student.ui.widget.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.student.ui.util.resource.DimenResourceId

class RecyclerSpaceItemDecoration(
    left: DimenResourceId = DimenResourceId(0),
    top: DimenResourceId = DimenResourceId(0),
    right: DimenResourceId = left,
    bottom: DimenResourceId = top
) :
    RecyclerView.ItemDecoration() {

    /**
     * Returns true for a child that should get zero offsets; when null, every item gets the
     * configured space.
     */
    var interceptor: ((view: View, parent: RecyclerView) -> Boolean)? = null

    private val left = left.dimen
    private val top = top.dimen
    private val right = right.dimen
    private val bottom = bottom.dimen


    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        if (showSkipDraw(view, parent)) {
            // Kotlin indexed assignment calls Rect.set(left, top, right, bottom), so this writes
            // all four offsets at once.
            outRect[0, 0, 0] = 0
        } else {
            outRect[left, top, right] = bottom
        }
    }

    private fun showSkipDraw(child: View, parent: RecyclerView): Boolean {
        return interceptor?.invoke(child, parent) ?: false
    }
}
