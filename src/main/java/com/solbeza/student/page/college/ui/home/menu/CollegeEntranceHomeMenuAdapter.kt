/*
 * Binds each CollegeEntranceHomeMenuItemBean to an item_college_entrance_home_menu row; the
 * fragment owns one instance, fills it with setList and handles item clicks itself.
 */
package com.solbeza.student.page.college.ui.home.menu

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeMenuItemBean

class CollegeEntranceHomeMenuAdapter :
    BaseQuickAdapter<CollegeEntranceHomeMenuItemBean, BaseViewHolder>(R.layout.item_college_entrance_home_menu) {

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    /**
     * A row shows only the item's icon resource and title; the item id is read only by the
     * fragment's click handler.
     */
    override fun convert(holder: BaseViewHolder, item: CollegeEntranceHomeMenuItemBean) {
        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setText(R.id.tv_title, item.title)
    }
}
