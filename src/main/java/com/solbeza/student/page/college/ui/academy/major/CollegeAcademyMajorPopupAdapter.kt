/*
 * Shows any IHierarchyDictData list as single-line popup rows by writing each item's hierarchyName
 * into the row's title view; the generic bound lets different dictionary beans share one adapter.
 */
package com.solbeza.student.page.college.ui.academy.major

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.IHierarchyDictData

class CollegeAcademyMajorPopupAdapter<T : IHierarchyDictData> : BaseQuickAdapter<T, BaseViewHolder>(
    R.layout.item_college_academy_major_popup
) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(com.tamsiree.rxfeature.R.id.tv_title, item.hierarchyName)
    }
}
