/*
 * Binds each undergraduate major bean to a list row. The title joins the major's name and number,
 * and the category line fills a string resource with the phase type, the grandparent's
 * classification name and the parent's second-level classification name, joined by " - ".
 */
package com.solbeza.student.page.college.ui.major

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.major.CollegeUndergradMajorBean
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.SpannableStringUtil

class UniversityMajorAdapter : BaseQuickAdapter<CollegeUndergradMajorBean, BaseViewHolder>(R.layout.item_university_major) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeUndergradMajorBean) {
        holder.setText(R.id.tv_title, SpannableStringUtil.connectString(item.majorName, item.majorNo))
        // The parent and grandparent are read through safe calls, so a major without them passes
        // null for those parts to connectString instead of failing.
        holder.setText(R.id.tv_category, StringResourceId(R.string.university_major_item_category).string(SpannableStringUtil.connectString(item.phaseTypeContent, item.parent?.parent?.classificationName, item.parent?.classificationSecondName, separator = " - ")))
    }
}
