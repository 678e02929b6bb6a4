/*
 * Binds each offering-academy bean to its row through the item's data binding. The bean is set as
 * the binding's data variable, and pending bindings run at once so the row shows the new item
 * before it is laid out.
 */
package com.solbeza.student.page.college.ui.major.academy

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemMajorAcademyBinding
import com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyBean
import com.solbeza.student.util.dataBinding

class MajorAcademyAdapter : BaseQuickAdapter<CollegeMajorOfferAcademyBean, BaseViewHolder>(R.layout.item_major_academy) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeMajorOfferAcademyBean) {
        // If the view has no binding, the safe call skips the whole block and the row stays
        // unbound.
        holder.dataBinding<ItemMajorAcademyBinding>()?.apply {
            try {
                data = item
            } finally {
                executePendingBindings()
            }
        }
    }


}
