/*
 * Binds each academy search result's name and province into a fixed row, with load-more support
 * for paged results.
 */
package com.solbeza.student.page.college.ui.subject.academy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademySearchResultBean

/** Academy search results: name and province. */
class CollegeSubjectAcademyAdapter :
    BaseQuickAdapter<CollegeSubjectAcademySearchResultBean, BaseViewHolder>(R.layout.item_college_subject_academy), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CollegeSubjectAcademySearchResultBean) {
        // The province falls back to an empty string when it is absent. The name is set as given.
        holder.setText(R.id.tv_title, item.collegeName)
            .setText(R.id.tv_province, item.province.orEmpty())
    }
}
