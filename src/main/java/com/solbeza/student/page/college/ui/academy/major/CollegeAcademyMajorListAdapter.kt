/*
 * Binds each major list entry to its row through data binding: BaseQuickAdapter inflates
 * item_college_academy_major, wraps it in a plain BaseViewHolder, and convert hands the bean to
 * the generated binding, which fills the views.
 */
package com.solbeza.student.page.college.ui.academy.major

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCollegeAcademyMajorBinding
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyMajorListBean
import com.solbeza.student.util.dataBinding

/**
 * @description: 高校专业列表适配器
 */
class CollegeAcademyMajorListAdapter : BaseQuickAdapter<CollegeAcademyMajorListBean, BaseViewHolder>(
    R.layout.item_college_academy_major
) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeAcademyMajorListBean) {
        // If the holder carries no binding, the row is left unbound.
        holder.dataBinding<ItemCollegeAcademyMajorBinding>()?.let {
            it.data = item
        }
    }
}
