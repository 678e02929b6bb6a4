/*
 * Defines one row type for the multi-type list adapter base. It names the money-off layout and
 * wraps each inflated row view in a BaseViewHolder. renderView answers true only for items whose
 * multipleItemType is 0. bindView is empty, so these rows show only what the layout itself holds.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter

import android.content.Context
import android.view.View
import com.lorlerex.base.adapter.multipletype.BaseMultipleTypeBean
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCourseSelectionMoneyOffBinding
import com.lorvinix.base.adapter.multipletype.BaseItemType
import com.lorvinix.base.adapter.multipletype.BaseViewHolder

class MoneyOffActivityAdapter(context: Context) : BaseItemType<BaseMultipleTypeBean, BaseViewHolder<out ItemCourseSelectionMoneyOffBinding>>(context) {

    override fun setLayout(): Int = R.layout.item_course_selection_money_off

    override fun bindHolder(itemView: View): BaseViewHolder<ItemCourseSelectionMoneyOffBinding> {
        return BaseViewHolder(itemView)
    }

    override fun bindView(
        holder: BaseViewHolder<out ItemCourseSelectionMoneyOffBinding>,
        position: Int,
        item: BaseMultipleTypeBean
    ) {
    }

    override fun renderView(position: Int, item: BaseMultipleTypeBean): Boolean {
        return item.multipleItemType == 0
    }
}
