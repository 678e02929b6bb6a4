/*
 * Holds a RecyclerView item view together with its data binding, which is bound once when the
 * holder is created.
 */
package com.lorvinix.base.adapter.multipletype

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! throws if the item layout is not a data binding layout.
     */
    val binding = DataBindingUtil.bind<T>(itemView)!!
}
