/*
 * An item view strategy for the subject list that inflates the green subject layout. It writes
 * each item's content into the CheckedTextView and copies the checked flag onto it. The adapter
 * calls createItemView for each new holder, then initItemData and initState on each bind.
 */
package com.solbeza.student.page.college.ui.guide.dialog.subject

import android.view.ViewGroup
import android.widget.CheckedTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.ui.entrance.adapter.ICollegeVolunteerFilterViewHolder
import com.solbeza.student.ui.util.inflate

class CollegeGreenSubjectViewHolder : ICollegeVolunteerFilterViewHolder<CollegeDictBean> {

    override fun createItemView(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_college_guide_subject_green))
    }

    override fun initState(vh: BaseViewHolder, isSelected: Boolean, isChecked: Boolean) {
        // isSelected is ignored; only isChecked drives the view.
        vh.getView<CheckedTextView>(R.id.ctv_name).isChecked = isChecked
    }

    override fun initItemData(vh: BaseViewHolder, item: CollegeDictBean) {
        vh.getView<CheckedTextView>(R.id.ctv_name).text = item.content
    }
}
