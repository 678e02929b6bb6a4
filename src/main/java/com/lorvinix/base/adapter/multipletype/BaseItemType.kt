package com.lorvinix.base.adapter.multipletype

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.seldevex.base.adapter.multipletype.ItemClickListener

/**
 * ItemType whose holder is a data-binding BaseViewHolder of type VH: subclasses create it in
 * bindHolder and fill it in bindView.
 */
abstract class BaseItemType<T, VH : BaseViewHolder<out ViewDataBinding>>(val context: Context) : ItemType<T> {

    var itemClickListener: ItemClickListener? = null

    abstract fun bindHolder(itemView: View): VH

    abstract fun bindView(holder: VH, position: Int, item: T)

    override fun createHolder(itemView: View): RecyclerView.ViewHolder = bindHolder(itemView)

    /**
     * The unchecked cast holds only because the holder passed in is the one this type built
     * through createHolder and bindHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int, item: T) {
        bindView(holder as VH, position, item)
    }
}
