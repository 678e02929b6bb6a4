/*
 * Binds career planning entries into list rows for a BaseQuickAdapter, reusing or creating a data
 * binding on each row view. Rows alternate between two avatar image sets by their position in the
 * list. Taps on the sl_action view are reported as child clicks.
 */
package com.solbeza.student.page.college.ui.career

import android.view.View
import androidx.databinding.DataBindingUtil
import com.lorlerex.util.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCareerPlanningListBinding
import com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean

class CollegeCareerPlanningAdapter :
        BaseQuickAdapter<CollegeCareerInfoBean, BaseViewHolder>(R.layout.item_career_planning_list) {
    init {
        // Registering this id sends taps on the sl_action view to the adapter's child-click
        // listener, separate from whole-row clicks.
        addChildClickViewIds(R.id.sl_action)
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder =
            BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: CollegeCareerInfoBean) {
        // A recycled row already carries its binding, so getBinding returns it. Only a row that
        // has never been bound falls through to bind, which attaches one.
        var localBinding: ItemCareerPlanningListBinding? = DataBindingUtil.getBinding(holder.itemView)

        if (localBinding == null) {
            localBinding = DataBindingUtil.bind(holder.itemView)
        }

        if (localBinding != null) {
            try {
                localBinding.apply {
                    // alternate the avatar style between even and odd rows
                    if (getItemPosition(item) % 2 == 0) {
                        ivAvatar.setBackgroundResource(R.mipmap.img_bg_career_plan_b)
                        ivAvatar.foreground = ResourceUtil.getDrawable(R.mipmap.img_fg_career_plan_b)
                    } else {
                        ivAvatar.setBackgroundResource(R.mipmap.img_bg_career_plan_y)
                        ivAvatar.foreground = ResourceUtil.getDrawable(R.mipmap.img_fg_career_plan_y)
                    }

                    data = item
                }
            } finally {
                // This runs in finally so the assigned data reaches the views right away, before
                // the row is drawn, even if setting the avatar throws.
                localBinding.executePendingBindings()
            }
        }
    }
}
