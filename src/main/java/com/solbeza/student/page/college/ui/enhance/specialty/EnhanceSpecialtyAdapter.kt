/*
 * Binds each CollegeEnhanceSpecialityBean into the item_enhance_specialty layout through its
 * generated data binding.
 */
package com.solbeza.student.page.college.ui.enhance.specialty

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemEnhanceSpecialtyBinding
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean
import com.solbeza.student.util.dataBinding

class EnhanceSpecialtyAdapter : BaseQuickAdapter<CollegeEnhanceSpecialityBean, BaseViewHolder>(
    R.layout.item_enhance_specialty) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: CollegeEnhanceSpecialityBean) {
        // If no binding is found for the holder, the row stays as inflated.
        holder.dataBinding<ItemEnhanceSpecialtyBinding>()?.let { binding ->
            try {
                binding.data = item
            } finally {
                // Placed in finally so pending bindings are flushed right away even when assigning
                // data throws. Without it the row could show stale values until the next frame.
                binding.executePendingBindings()
            }
        }
    }
}
