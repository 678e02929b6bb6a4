package com.solbeza.student.page.college.ui.entrance.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Adds a master row, such as a select-all entry, on top of the per-item holder contract.
 */
interface ICollegeVolunteerFilterMasterViewHolder<T> : ICollegeVolunteerFilterViewHolder<T> {
    /**
     * 创建ViewHolder的itemView
     * @param parent ViewGroup
     * @return 返回创建的itemView
     */
    fun createMasterView(parent: ViewGroup): BaseViewHolder

    /**
     * 初始化数据
     * @param vh BaseViewHolder
     * @param item T
     */
    fun initMasterData(vh: BaseViewHolder, item: T)
}
