package com.solbeza.student.page.college.ui.entrance.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Contract for building and binding filter rows; state and data are bound through separate calls
 * so a row can be refreshed without resetting its text.
 */
interface ICollegeVolunteerFilterViewHolder<T> {
    /**
     * 创建ViewHolder的itemView
     * @param parent ViewGroup
     * @return 返回创建的itemView
     */
    fun createItemView(parent: ViewGroup): BaseViewHolder

    /**
     * 初始化状态
     * @param vh BaseViewHolder
     * @param isSelected Boolean
     * @param isChecked Boolean
     */
    fun initState(vh: BaseViewHolder, isSelected: Boolean, isChecked: Boolean)

    /**
     * 初始化数据
     * @param vh BaseViewHolder
     * @param item T
     */
    fun initItemData(vh: BaseViewHolder, item: T)
}
