/*
 * Shows each banner entry as an image loaded from imgUrl, using the banner loading image as both
 * placeholder and error image. Taps anywhere on the page are forwarded to listener.
 */
package com.solbeza.student.page.college.ui.home.header

import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeBannerBean
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.util.loadUrl
import com.youth.banner.adapter.BannerAdapter

class CollegeHomeBannerAdapter(val listener: (CollegeBannerBean) -> Unit) : BannerAdapter<CollegeBannerBean, BaseViewHolder>(listOf()) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_main_home_banner))
    }

    override fun onBindView(holder: BaseViewHolder, data: CollegeBannerBean, position: Int, size: Int) {
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(
            data.imgUrl,
            placeholder = R.mipmap.img_home_banner_loading,
            error = R.mipmap.img_home_banner_loading,
        )
        // The click listener is set again on every bind, so it captures the current data. A tap
        // calls listener only when isSingleClick(false, 1000L) returns true.
        holder.itemView.apply {
            setOnClickListener {
                if (isSingleClick(false, 1000L)) listener.invoke(data)
            }
        }
    }
}
