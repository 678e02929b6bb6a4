/*
 * Binds the footer row for list items whose multipleItemType is 2, using the
 * item_home_course_footer layout. Its only behaviour is a click listener on the more-courses area,
 * which reports the tap through itemClickListener.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter

import android.content.Context
import android.view.View
import com.lorlerex.base.adapter.multipletype.BaseMultipleTypeBean
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemHomeCourseFooterBinding
import com.lorvinix.base.adapter.multipletype.BaseItemType
import com.lorvinix.base.adapter.multipletype.BaseViewHolder

/**
 * 更多推荐课程
 * */
class HomeCourseFooterAdapter(
    context: Context
) : BaseItemType<BaseMultipleTypeBean, BaseViewHolder<out ItemHomeCourseFooterBinding>>(context) {

    override fun bindHolder(itemView: View): BaseViewHolder<ItemHomeCourseFooterBinding> {
        return BaseViewHolder(itemView)
    }

    override fun renderView(position: Int, item: BaseMultipleTypeBean): Boolean {
        return item.multipleItemType == 2
    }

    override fun bindView(holder: BaseViewHolder<out ItemHomeCourseFooterBinding>, position: Int, item: BaseMultipleTypeBean) {
        try {
            /**更多推荐*/
            holder.binding.rlMoreCourse.setOnClickListener {
                // No item data is passed. Listeners get the view, the position and an empty
                // string, so they must tell this tap apart by the view.
                itemClickListener?.onItemClick(
                    holder.binding.rlMoreCourse,
                    position,
                    ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLayout(): Int {
        return R.layout.item_home_course_footer
    }

}
