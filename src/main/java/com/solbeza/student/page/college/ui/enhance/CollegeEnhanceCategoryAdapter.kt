/*
 * Binds each CollegeNavCategoryBean to an item_enhance_home_category row, loading its icon from
 * iconPath and showing its homeName.
 */
package com.solbeza.student.page.college.ui.enhance

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeNavCategoryBean
import com.solbeza.student.util.loadUrl

class CollegeEnhanceCategoryAdapter :
    BaseQuickAdapter<CollegeNavCategoryBean, BaseViewHolder>(R.layout.item_enhance_home_category) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeNavCategoryBean) {
        // The same mipmap is shown while the icon loads and when loading fails, so a row never has
        // an empty avatar.
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(
            item.iconPath,
            placeholder = R.mipmap.icon_geography_videolist,
            error = R.mipmap.icon_geography_videolist
        )
        holder.setText(R.id.tv_name, item.homeName)
    }
}
