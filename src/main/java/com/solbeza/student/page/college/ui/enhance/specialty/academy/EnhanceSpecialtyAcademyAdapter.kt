/*
 * Binds each academy bean to a row inflated from item_enhance_specialty_academy. The bean is set
 * as the data variable of the row's generated binding, and rows use a plain BaseViewHolder.
 */
package com.solbeza.student.page.college.ui.enhance.specialty.academy

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemEnhanceSpecialtyAcademyBinding
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean
import com.solbeza.student.util.binding

/**
 *
 * 学院适配器
 *
 */
class EnhanceSpecialtyAcademyAdapter : BaseQuickAdapter<CollegeEnhanceSpecialtyAcademyBean,
    BaseViewHolder>(
    layoutResId = R.layout.item_enhance_specialty_academy
) {
    /**
     * Setting data is the only step done per row, so anything the row shows must come from the
     * layout's bindings on this bean.
     */
    override fun convert(holder: BaseViewHolder, item: CollegeEnhanceSpecialtyAcademyBean) {
        holder.binding<ItemEnhanceSpecialtyAcademyBinding> {
            data = item
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }
}
