/*
 * Shows a home banner slide by loading the HomeBannerBean's image URL into the slide view, with
 * the loading mipmap passed for both drawable arguments.
 */
package com.solbeza.student.page.home.main.header

import android.view.View
import android.widget.ImageView
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.home.model.bean.main.HomeBannerBean
import com.solbeza.student.util.loadUrl
import com.stx.xhb.xbanner.XBanner

class BannerAdapter : XBanner.XBannerAdapter {

    override fun loadBanner(
        banner: XBanner?,
        model: Any?,
        view: View?,
        position: Int
    ) {
        // Models that are not a HomeBannerBean leave the view untouched; the view must be an
        // ImageView or the cast throws.
        val bean = model as? HomeBannerBean ?: return
        (view as ImageView).loadUrl(
            bean.imgUrl,
            R.mipmap.img_home_banner_loading,
            R.mipmap.img_home_banner_loading
        )
    }

}
