/*
 * Defines the footer row type for the multi-type adapter base. It supplies the footer layout,
 * wraps the inflated view in a BaseViewHolder, and answers renderView true only for items whose
 * multipleItemType is 2. Nothing is bound, so the footer shows only the layout's static content.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter

import android.content.Context
import android.view.View
import com.lorlerex.base.adapter.multipletype.BaseMultipleTypeBean
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemNoMoreDataTipsBinding
import com.lorvinix.base.adapter.multipletype.BaseItemType
import com.lorvinix.base.adapter.multipletype.BaseViewHolder

class NoMoreDataFooter(context: Context) : BaseItemType<BaseMultipleTypeBean, BaseViewHolder<out ItemNoMoreDataTipsBinding>>(context) {

    override fun setLayout(): Int = R.layout.item_home_course_footer

    override fun bindHolder(itemView: View): BaseViewHolder<ItemNoMoreDataTipsBinding> {
        return BaseViewHolder(itemView)
    }

    override fun bindView(
            holder: BaseViewHolder<out ItemNoMoreDataTipsBinding>,
            position: Int,
            item: BaseMultipleTypeBean
    ) {

    }

    override fun renderView(position: Int, item: BaseMultipleTypeBean): Boolean {
        // Type 2 keeps this row apart from MoneyOffActivityAdapter, which takes type 0.
        return item.multipleItemType == 2
    }
}
