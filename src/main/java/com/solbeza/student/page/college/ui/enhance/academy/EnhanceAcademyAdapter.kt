/*
 * Binds each academy bean to its row in the item_enhance_academy layout through data binding, and
 * serves as the list adapter on the academy screen.
 */
package com.solbeza.student.page.college.ui.enhance.academy

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemEnhanceAcademyBinding
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean
import com.solbeza.student.util.dataBinding

class EnhanceAcademyAdapter : BaseQuickAdapter<CollegeEnhanceAcademyBean, BaseViewHolder>(
    R.layout.item_enhance_academy
) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: CollegeEnhanceAcademyBean) {
        holder.dataBinding<ItemEnhanceAcademyBinding>()?.apply {
            try {
                setData(item)
            } finally {
                // Runs in finally so bindings already set are applied at once, even if setData
                // throws; a holder with no binding skips the row.
                executePendingBindings()
            }
        }
    }
}
