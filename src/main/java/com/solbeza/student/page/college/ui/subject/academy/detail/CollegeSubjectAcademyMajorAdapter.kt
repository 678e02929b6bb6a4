/*
 * Binds each major row of an academy's subject detail list to its major name and its
 * required-subject text, and stripes the rows by position.
 */
package com.solbeza.student.page.college.ui.subject.academy.detail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademyMajorBean
import com.solbeza.student.util.ifNullOrBlank

class CollegeSubjectAcademyMajorAdapter :
    BaseQuickAdapter<CollegeSubjectAcademyMajorBean, BaseViewHolder>(
        R.layout.item_college_subject_academy_major
    ) {
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: CollegeSubjectAcademyMajorBean) {
        // Both branches set the background because row views are recycled. Even positions (0, 2,
        // …) stay plain and odd ones (1, 3, …) are tinted, so a reused view never keeps the
        // previous row's stripe.
        if (holder.bindingAdapterPosition % 2 == 0) {
            holder.itemView.background = null
        } else {
            holder.itemView.setBackgroundResource(R.color.color_college_subject_list_item_bg)
        }
        holder.setText(
            R.id.tv_name,
            item.majorName.ifNullOrBlank("--"))
        holder.setText(
            R.id.tv_require,
            item.essentialSubjectContent.ifNullOrBlank("--")
        )
    }
}
