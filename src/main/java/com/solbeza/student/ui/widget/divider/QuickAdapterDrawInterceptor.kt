/*
 * Acts as a decoration interceptor: it returns true when a RecyclerView child is one of
 * BaseQuickAdapter's header, empty, footer or load-more views, and the decorations skip children
 * for which it returns true.
 */
package com.solbeza.student.ui.widget.divider

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

class QuickAdapterDrawInterceptor : (View, RecyclerView) -> Boolean {
    override fun invoke(child: View, parent: RecyclerView): Boolean {
        val viewHolder = parent.getChildViewHolder(child)
        return when (viewHolder.itemViewType) {
            BaseQuickAdapter.HEADER_VIEW,
            BaseQuickAdapter.EMPTY_VIEW,
            BaseQuickAdapter.FOOTER_VIEW,
            BaseQuickAdapter.LOAD_MORE_VIEW -> true
            else -> false
        }
    }
}
