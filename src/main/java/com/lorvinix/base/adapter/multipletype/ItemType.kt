/*
 * Describes one row kind for the multi-type adapter: the layout it inflates, how its holder is
 * built, which items it accepts, and how it binds them.
 */
package com.lorvinix.base.adapter.multipletype

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface ItemType<T> {

    /**
     * 返回布局
     */
    fun setLayout(): Int

    /**
     * 初始化ViewHolder
     */
    fun createHolder(itemView: View): RecyclerView.ViewHolder

    /**
     * 通过数据判断是否可以渲染这个view....
     */
    fun renderView(position: Int, item: T): Boolean

    /**
     * 绑定View
     */
    fun onBindView(holder: RecyclerView.ViewHolder, position: Int, item: T)

}
