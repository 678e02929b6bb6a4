/*
 * Binds each recommended course to its item layout through data binding and passes taps on the
 * item background to the callback given at construction. A tap reaches the callback only when
 * three checks pass: an item still exists at the tapped position, the isSingleClick check
 * succeeds, and the tapped view is view_bg.
 */
package com.solbeza.student.page.home.main.list

import com.lorlerex.util.isSingleClick
import com.lorlerex.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemMainHomeRecommendBinding
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean

class HomeRecommendAdapter(clickListener: (item: HomeRecommendCourseBean) -> Unit) :
    BaseQuickAdapter<HomeRecommendCourseBean, BaseDataBindingHolder<ItemMainHomeRecommendBinding>>(
        R.layout.item_main_home_recommend
    ) {

    init {
        setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItemOrNull(position) as? HomeRecommendCourseBean
            // getItemOrNull together with the safe cast drops taps whose position no longer maps
            // to a course, for example after setList has replaced the data.
            if (item != null && view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME) && view.id == R.id.view_bg) {
                clickListener(item)
            }
        })

        addChildClickViewIds(R.id.view_bg)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMainHomeRecommendBinding>,
        item: HomeRecommendCourseBean
    ) {
        holder.dataBinding?.apply {
            try {
                data = item
            } finally {
                // Because this call sits in finally, it runs even if the data setter throws, and
                // the row is rebound immediately rather than on the next frame.
                executePendingBindings()
            }
        }
    }
}
