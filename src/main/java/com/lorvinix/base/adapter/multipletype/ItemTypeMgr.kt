package com.lorvinix.base.adapter.multipletype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Item types of a MultipleTypeAdapter: the view type of a position is the index of the first
 * registered type whose renderView accepts the item.
 */
class ItemTypeMgr<T> {
    /**
     * The index in this list is the view type. When several types accept the same item, the
     * earlier one wins.
     */
    private val itemTypes = mutableListOf<ItemType<in T>>()

    fun addItemType(itemType: ItemType<in T>) {
        itemTypes.add(itemType)
    }

    fun getItemViewType(position: Int, item: T): Int {
        val index = itemTypes.indexOfFirst { it.renderView(position, item) }
        // An item that no type accepts fails at once with IllegalArgumentException, instead of
        // giving an invalid view type.
        require(index >= 0) { "no item type renders position $position" }
        return index
    }

    fun createViewHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemType = itemTypes[viewType]
        return itemType.createHolder(inflater.inflate(itemType.setLayout(), parent, false))
    }

    fun onBindView(holder: RecyclerView.ViewHolder, position: Int, item: T) {
        // The type is looked up from the item again, not from the holder. This matches only if
        // renderView answers as it did when the holder was made.
        itemTypes[getItemViewType(position, item)].onBindView(holder, position, item)
    }
}
