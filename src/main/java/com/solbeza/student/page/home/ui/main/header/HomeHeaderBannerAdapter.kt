/*
 * Pages a carousel with one advertising image per page, loaded from the bean's URL. A tap on the
 * page passes that bean to the caller's callback.
 */
package com.solbeza.student.page.home.ui.main.header

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.home.model.bean.main.HomeBannerBean
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.ui.util.setSingleClickListener
import com.solbeza.student.util.loadUrl
import com.youth.banner.adapter.BannerAdapter

/**广告Banner轮播*/
class HomeHeaderBannerAdapter(private val clickListener: (HomeBannerBean) -> Unit) :
    BannerAdapter<HomeBannerBean, BaseViewHolder>(emptyList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(parent.inflate(R.layout.item_main_home_banner))

    override fun onBindView(
        holder: BaseViewHolder,
        data: HomeBannerBean,
        position: Int,
        size: Int
    ) {
        // The same loading image is passed for both drawable arguments of loadUrl.
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(
            data.imgUrl,
            R.mipmap.img_home_banner_loading, R.mipmap.img_home_banner_loading
        )

        // The listener is set again on every bind, so a recycled holder reports the bean it now
        // shows.
        holder.itemView.setSingleClickListener { clickListener(data) }
    }
}
