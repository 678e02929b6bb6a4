/*
 * Adapts enrolment history beans to the admission history item layout, with each row filled by
 * data binding rather than by setting views by hand.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info.history

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCollegeAdmissionHistoryBinding
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentHistoryBean
import com.solbeza.student.util.binding

class CollegeMatriculateHistoryAdapter :
    BaseQuickAdapter<CollegeEnrolmentHistoryBean, BaseViewHolder>(R.layout.item_college_admission_history) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: CollegeEnrolmentHistoryBean) {
        // Assigning the bean to the binding's data variable lets the layout's expressions fill the
        // row.
        holder.binding<ItemCollegeAdmissionHistoryBinding> {
            data = item
        }
    }
}
