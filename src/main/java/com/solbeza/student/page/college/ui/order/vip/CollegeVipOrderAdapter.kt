/*
 * Binds each VIP order row's four text fields, showing an empty string for any missing value. It
 * hides the modify button unless the order has both a pay id and a positive edit count. Taps on
 * modify and instruction go out through the item child click listener.
 */
package com.solbeza.student.page.college.ui.order.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.order.CollegeVipOrderItemBean

/** VIP orders; modify is shown only while the order still has edits left. */
class CollegeVipOrderAdapter :
    BaseQuickAdapter<CollegeVipOrderItemBean, BaseViewHolder>(R.layout.item_college_vip_order), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btn_modify, R.id.btn_instruction)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeVipOrderItemBean) {
        // setGone hides the button when the condition is true, and a null edit count counts as 0.
        // For example, a pay id with editTimes 2 shows the button, while editTimes 0 or a missing
        // pay id hides it.
        holder.setText(R.id.tv_grade_name, item.gradeName.orEmpty())
            .setText(R.id.tv_pay_code, item.payCode.orEmpty())
            .setText(R.id.tv_use_date, item.useDate.orEmpty())
            .setText(R.id.tv_deadline, item.deadline.orEmpty())
            .setGone(R.id.btn_modify, item.payId.isNullOrEmpty() || (item.editTimes ?: 0) <= 0)
    }
}
