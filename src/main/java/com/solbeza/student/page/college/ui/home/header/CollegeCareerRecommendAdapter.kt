/*
 * Binds each career planner entry to a card with a round avatar, the consultant name and the
 * recommendation text. It picks the card and avatar-ring backgrounds from the item's position, so
 * neighbouring cards follow a repeating three-step pattern.
 */
package com.solbeza.student.page.college.ui.home.header

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import com.lorlerex.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CareerPlannerBean
import com.solbeza.student.util.loadUrl

class CollegeCareerRecommendAdapter :
    BaseQuickAdapter<CareerPlannerBean, BaseViewHolder>(R.layout.item_college_career_recommend) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CareerPlannerBean) {
        GlideUtils.loadCirclePicture(
            context, item.headImg, holder.getView(R.id.iv_avatar), 50
        )
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(item.headImg)
        holder.setText(R.id.tv_name, item.consultantName)
        holder.setText(R.id.tv_recommend, item.leveContent)

        // Backgrounds cycle through three styles by item position
        if (getItemPosition(item) % 3 == 2) {
            holder.setBackgroundResource(R.id.root_view, R.drawable.bg_change_fcf7f0_to_fdeae4_16dp)
            holder.setBackgroundResource(R.id.iv_bg_avatar, R.drawable.bg_change_ef955c_to_faf5ef_50dp)
        } else {
            // For example, positions 0 and 3 get the 2c7eff avatar background and positions 1 and
            // 4 get the 81c6ff one, and all four share the f2f7fd root.
            if (getItemPosition(item) % 3 == 0) {
                holder.setBackgroundResource(R.id.iv_bg_avatar, R.drawable.bg_change_2c7eff_to_eafff5_50dp)
            } else {
                holder.setBackgroundResource(R.id.iv_bg_avatar, R.drawable.bg_change_81c6ff_to_f2fafe_50dp)
            }
            holder.setBackgroundResource(R.id.root_view, R.drawable.bg_change_f2f7fd_to_e8efff_16dp)
        }
    }
}
