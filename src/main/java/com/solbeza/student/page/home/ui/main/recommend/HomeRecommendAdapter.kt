/*
 * Binds each recommended course bean into an item_main_home_recommend row through data binding,
 * and passes taps on the row's view_bg child to the callback given at construction. A tap reaches
 * the callback only when an item still exists at the tapped position and the view passes the
 * single-click throttle.
 */
package com.solbeza.student.page.home.ui.main.recommend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemMainHomeRecommendBinding
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME

/**
 * 描述  学生端首页推荐课程适配器
 **/
class HomeRecommendAdapter(clickListener: (HomeRecommendCourseBean) -> Unit) :
    BaseQuickAdapter<HomeRecommendCourseBean, BaseDataBindingHolder<ItemMainHomeRecommendBinding>>(
        R.layout.item_main_home_recommend
    ) {

    init {
        setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItemOrNull(position) as? HomeRecommendCourseBean)?.let {
                // Both checks must pass. If the position no longer holds an item, getItemOrNull
                // yields null and nothing is called.
                if (view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME) && view.id == R.id.view_bg) clickListener(it)
            }
        }
        // Without registering view_bg, the child click listener above never fires for it.
        addChildClickViewIds(R.id.view_bg)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMainHomeRecommendBinding>,
        item: HomeRecommendCourseBean
    ) {
        // The finally flushes the binding at once, even when setData throws, so a recycled row
        // shows the new item in this pass.
        holder.dataBinding?.apply {
            try {
                setData(item)
            } finally {
                executePendingBindings()
            }
        }
    }
}
