/*
 * Binds HomeRecommendCourseBean items into item_main_home_news rows through data binding. Taps on
 * a row's cl_parent view are forwarded to the listener passed to the constructor.
 */
package com.solbeza.student.page.home.ui.main.content

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemMainHomeNewsBinding
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME

class HomeNewsContentNewAdapter(clickListener: (bean: HomeRecommendCourseBean) -> Unit) :
    BaseQuickAdapter<HomeRecommendCourseBean, BaseDataBindingHolder<ItemMainHomeNewsBinding>>(
        R.layout.item_main_home_news
    ) {

    init {
        setOnItemChildClickListener { adapter, view, position ->
            adapter.getItemOrNull(position)?.let {
                // The listener fires only if an item exists at that position, it is a
                // HomeRecommendCourseBean, isSingleClick accepts the tap with
                // VIEW_DURATION_DEFAULT_SINGLE_TIME, and the view is cl_parent.
                if (it is HomeRecommendCourseBean
                    && view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)
                    && view.id == R.id.cl_parent
                ) {
                    clickListener(it)
                }
            }
        }
        // Registering cl_parent is what makes the child-click listener above receive taps on that
        // view.
        addChildClickViewIds(R.id.cl_parent)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMainHomeNewsBinding>,
        item: HomeRecommendCourseBean
    ) {
        holder.dataBinding?.apply {
            try {
                data = item
            } finally {
                // Being in finally, the pending bindings run within convert even if assigning data
                // throws.
                executePendingBindings()
            }
        }
    }
}
