/*
 * Binds each CollegeAcademyListBean into the item_college_academy_list layout through data
 * binding. It registers btn_major as a child click view so that taps on that button reach the
 * adapter's child-click listener.
 */
package com.solbeza.student.page.college.ui.academy

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCollegeAcademyListBinding
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean
import com.solbeza.student.util.dataBinding

class CollegeAcademyAdapter :
    BaseQuickAdapter<CollegeAcademyListBean, BaseViewHolder>(R.layout.item_college_academy_list) {
    init {
        addChildClickViewIds(R.id.btn_major)
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeAcademyListBean) {
        holder.dataBinding<ItemCollegeAcademyListBinding>()?.apply {
            try {
                data = item
            } finally {
                // Runs in finally so the binding is flushed within convert and the row shows this
                // item at once rather than on a later frame.
                executePendingBindings()
            }
        }
    }

}
