/*
 * Provides extensions for BaseQuickAdapter and RecyclerView. The click listeners hand back the
 * typed item and pass each tap through isSingleClick. getViewHolder finds the ViewHolder owning
 * any nested view. An empty-view helper is stored as a tag on the adapter's empty layout. The
 * remaining extensions give access to the data binding of item views.
 */
package com.solbeza.student.util

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper

inline fun <reified T : Any> BaseQuickAdapter<T, *>.setItemChildClickListener(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    crossinline listener: (item: T, view: View, position: Int) -> Unit
) = setOnItemChildClickListener { adapter, view, position ->
    val item = adapter.getItemOrNull(position) as? T
    // The item is null when the position is out of range or the item is not a T; the click is then
    // ignored.
    item?.let {
        // isSingleClick decides from global and duration whether this tap counts; a rejected tap
        // is dropped silently.
        if (view.isSingleClick(global, duration)) listener(it, view, position)
    }
}

inline fun <reified T : Any> BaseQuickAdapter<T, *>.setItemChildLongClickListener(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    crossinline listener: (item: T, view: View, position: Int) -> Unit
) = setOnItemChildLongClickListener { adapter, view, position ->
    val item = adapter.getItemOrNull(position) as? T
    item?.let {
        if (view.isSingleClick(global, duration)) listener(it, view, position)
    }
    // The long click is reported as consumed even when it was filtered out above.
    return@setOnItemChildLongClickListener true
}

inline fun <reified T : Any> BaseQuickAdapter<T, *>.setItemClickListener(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    crossinline listener: (item: T, view: View, position: Int) -> Unit
) = setOnItemClickListener { adapter, view, position ->
    val item = adapter.getItemOrNull(position) as? T
    // Uses the same null-item and isSingleClick filtering as the child listeners.
    item?.let {
        if (view.isSingleClick(global, duration)) listener(it, view, position)
    }
}

//UnsafeCast
fun <T : RecyclerView.ViewHolder?> RecyclerView.Adapter<T>.getViewHolder(view: View): T? {
    //若没有子项，那么则一定没有子布局，一定没有ViewHolder了
    if (itemCount == 0) return null
    // A direct child of the RecyclerView is itself the item root.
    val isRecyclerViewItem = view.parent is RecyclerView
    if (isRecyclerViewItem) {
        return (view.parent as RecyclerView)
            .getChildViewHolder(view) as? T
    }
    //不是RecyclerView的item布局，就遍历出来
    var parent = view.parent as? View ?: return null
    // Climbs until an ancestor's parent is the RecyclerView. For a button inside an item's
    // LinearLayout, the loop stops at that LinearLayout. If a parent is not a View, the loop
    // breaks and the check below returns null.
    while (parent.parent !is RecyclerView) {
        parent = parent.parent as? View ?: break
    }
    val recyclerViewItem = parent
    val isRecyclerViewItemInParent =
        recyclerViewItem.parent is RecyclerView
    if (isRecyclerViewItemInParent) {
        return (recyclerViewItem.parent as RecyclerView)
            .getChildViewHolder(recyclerViewItem) as? T
    }

    return null
}

/**
 * 返回自己设置的 [IQuickAdapterEmptyViewHelper]
 */
fun BaseQuickAdapter<*, *>.getAdapterEmptyViewHelper(): IQuickAdapterEmptyViewHelper? = this.emptyLayout?.getTag(
    R.id.id_adapter_empty_view_helper
) as? IQuickAdapterEmptyViewHelper

fun BaseQuickAdapter<*, *>.setAdapterEmptyViewHelper(helper: IQuickAdapterEmptyViewHelper) {
    if (emptyLayout == null)
        // When no empty view is set, a blank View is installed so there is a layout to carry the
        // tag.
        setEmptyView(View(globalContext))
    // getAdapterEmptyViewHelper reads this same tag key back.
    emptyLayout!!.setTag(R.id.id_adapter_empty_view_helper, helper)
}

inline fun <reified T : ViewDataBinding> BaseViewHolder.dataBinding(): T? {
    val binding = DataBindingUtil.getBinding<T>(itemView)
    // Reuses an existing binding; otherwise it binds only when the item root has a String tag, as
    // data binding layouts give their root.
    return binding ?: if (itemView.tag is String) {
        DataBindingUtil.bind<T>(itemView)
    } else {
        // The binding is null on this branch, so null is returned.
        binding
    }
}

/**
 * 获取 item 的数据绑定并执行 [block]，执行后立即刷新绑定
 */
inline fun <reified T : ViewDataBinding> BaseViewHolder.binding(block: T.() -> Unit) {
    val binding = dataBinding<T>()
    // Without a binding, the block is skipped.
    if (binding == null) return
    try {
        binding.block()
    } finally {
        // Runs in finally, so any changes made by the block are applied right away, even if the
        // block throws.
        binding.executePendingBindings()
    }
}
