/*
 * Binds a list row that holds a nested horizontal RecyclerView of course entries. The multi-type
 * base class uses renderView to pick this row for items of type 0. It inflates the layout from
 * setLayout, wraps the view with bindHolder, and then calls bindView, which hands the item's
 * course list to a new HorizontalCourseAdapter.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.adapter.multipletype.BaseMultipleTypeBean
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemHorizontalCourseListBinding
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity
import com.lorvinix.base.adapter.multipletype.BaseItemType
import com.lorvinix.base.adapter.multipletype.BaseViewHolder

class HorizontalCourseListAdapter(context: Context)
    : BaseItemType<BaseMultipleTypeBean, BaseViewHolder<out ItemHorizontalCourseListBinding>>(context) {
    override fun bindHolder(itemView: View)
            : BaseViewHolder<ItemHorizontalCourseListBinding> =
        BaseViewHolder<ItemHorizontalCourseListBinding>(itemView)

    override fun bindView(
        holder: BaseViewHolder<out ItemHorizontalCourseListBinding>,
        position: Int,
        item: BaseMultipleTypeBean
    ) {
        try {
            // The element type is erased at runtime, so only a non-List value fails here. That
            // throws a ClassCastException, which the catch below prints, and the row keeps
            // whatever it showed before.
            val rowsBeans: List<CourseEntity.RowsBean> =
                item.multipleItemData as List<CourseEntity.RowsBean>

            // An empty list hides the nested list completely rather than leaving an empty
            // horizontal strip.
            if (rowsBeans.size == 0) {
                holder.binding.rvHorizontalCourse.visibility = View.GONE
            } else {
                holder.binding.rvHorizontalCourse.visibility = View.VISIBLE
                // A new adapter and layout manager are created on every bind, so a recycled row
                // never shows the previous item's courses.
                val adapter = HorizontalCourseAdapter(context, rowsBeans)
                holder.binding.rvHorizontalCourse.isNestedScrollingEnabled = false
                holder.binding.rvHorizontalCourse.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.rvHorizontalCourse.adapter = adapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLayout(): Int = R.layout.item_horizontal_course_list

    override fun renderView(position: Int, item: BaseMultipleTypeBean): Boolean =
        item.multipleItemType == 0


}
