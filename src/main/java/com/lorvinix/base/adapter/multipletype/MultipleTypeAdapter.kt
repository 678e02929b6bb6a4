/*
 * Serves one list whose rows come from registered item types, through a manager that picks a view
 * type for each item, creates holders for it and binds them.
 */
package com.lorvinix.base.adapter.multipletype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 按注册的ItemType分发布局和绑定的多类型Adapter
 */
class MultipleTypeAdapter<T>(var context: Context, var list: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemTypeMgr: ItemTypeMgr<T> by lazy { ItemTypeMgr<T>() }
    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Because of "in T", a type written for a supertype of T can also be registered.
     */
    fun addItemType(itemType: ItemType<in T>) {
        itemTypeMgr.addItemType(itemType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return itemTypeMgr.createViewHolder(inflater, viewType, parent)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Stores the position at bind time as the item view's tag, replacing any earlier tag.
        viewHolder.itemView.setTag(position)
        itemTypeMgr.onBindView(viewHolder, position, list[position])
    }

    /**
     * Reads list[position] directly, so the list must be kept in step with the adapter's
     * notifications.
     */
    override fun getItemViewType(position: Int): Int {
        return itemTypeMgr.getItemViewType(position, list[position])
    }
}
