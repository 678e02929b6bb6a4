/*
 * Binds one navigation category to a grid cell, loading its icon from iconPath and setting
 * homeName as the label. CollegeEntranceCategoryAdapter gives it one banner page's list at a time.
 */
package com.solbeza.student.page.college.ui.home.header

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeNavCategoryBean
import com.solbeza.student.util.loadUrl

class CollegeEntranceCategoryContentAdapter :
    BaseQuickAdapter<CollegeNavCategoryBean, BaseViewHolder>(R.layout.item_college_entrance_home_category) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeNavCategoryBean) {

        // The same mipmap is passed as both the placeholder and the error image.
        holder.getView<ImageView>(R.id.iv_avatar)
            .loadUrl(
                item.iconPath,
                R.mipmap.icon_geography_videolist,
                R.mipmap.icon_geography_videolist
            )
        holder.setText(R.id.tv_name, item.homeName)
    }
}
