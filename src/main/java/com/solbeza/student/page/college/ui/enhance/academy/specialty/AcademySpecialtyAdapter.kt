/*
 * Fills each row of the academy specialty list by handing the bean to the row's data binding.
 */
package com.solbeza.student.page.college.ui.enhance.academy.specialty

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemEnhanceAcademySpecialtyBinding
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean
import com.solbeza.student.util.dataBinding

class AcademySpecialtyAdapter : BaseQuickAdapter<CollegeEnhanceAcademySpecialtyBean, BaseViewHolder>(R.layout.item_enhance_academy_specialty){

    override fun convert(holder: BaseViewHolder, item: CollegeEnhanceAcademySpecialtyBean) {
        // Holders with no binding are left unbound.
        holder.dataBinding<ItemEnhanceAcademySpecialtyBinding>()?.run {
            try {
                data = item
            } finally {
                // Runs in finally so the views update at once, even if assigning data throws.
                executePendingBindings()
            }
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }
}
