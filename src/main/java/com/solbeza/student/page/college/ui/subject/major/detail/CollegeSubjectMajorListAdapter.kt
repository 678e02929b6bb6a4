/*
 * Binds each major row for the college-subject list. Rows are striped by adapter position, and the
 * college name, major name and required-subject text are shown, each falling back to "--" when
 * null or blank.
 */
package com.solbeza.student.page.college.ui.subject.major.detail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectMajorBean
import com.solbeza.student.util.ifNullOrBlank

class CollegeSubjectMajorListAdapter :
    BaseQuickAdapter<CollegeSubjectMajorBean, BaseViewHolder>(R.layout.item_college_subject_major) {

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeSubjectMajorBean) {
        val position = holder.bindingAdapterPosition
        // Rows 0, 2, 4 clear their background and rows 1, 3, 5 get the shaded color. The even
        // branch must reset the background because view holders are reused and could keep an odd
        // row's shading.
        if (position % 2 == 0) {
            holder.itemView.background = null
        } else {
            holder.itemView.setBackgroundResource(R.color.color_college_subject_list_item_bg)
        }
        holder.setText(R.id.tv_academy_name, item.collegeName.ifNullOrBlank("--"))
        holder.setText(R.id.tv_major_name, item.majorName.ifNullOrBlank("--"))
        holder.setText(
            R.id.tv_require,
            item.essentialSubjectContent.ifNullOrBlank("--")
        )
    }
}
