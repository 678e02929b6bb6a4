/*
 * Feeds banner content from layout attributes into XBanner.setData; all three attributes are
 * optional, so an omitted data list becomes an empty list.
 */
package com.solbeza.student.ui.binding

import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import com.stx.xhb.xbanner.XBanner

@BindingAdapter(
    value = ["bannerLayoutId", "bannerData", "bannerTips"],
    requireAll = false
)
fun setData(view: XBanner, @LayoutRes layoutId: Int, data: List<*>?, tips: List<String>?) {
    view.setData(layoutId, data ?: listOf<Unit>(), tips)
}
