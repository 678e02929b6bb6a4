/*
 * Fills each slide of a paged category strip by data-binding one page, a list of HomeCategoryBean,
 * into the slide view and sending child clicks to the caller's listener. The slide view lacks the
 * binding's layout tag, so its tag is swapped for the one read from the inflated layout, bound,
 * and then restored.
 */
package com.solbeza.student.page.home.main.header

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ViewMainHomeCategoryBinding
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.stx.xhb.xbanner.XBanner

class CategoryAdapter(private val clickListener: (HomeCategoryBean) -> Unit) :
    XBanner.XBannerAdapter {

    override fun loadBanner(
        banner: XBanner?,
        model: Any?,
        view: View,
        position: Int
    ) {
        val originalTag = view.tag
        // DataBindingUtil.bind needs the layout's generated tag, so borrow it from a freshly inflated copy once
        if (originalTag_ViewMainHomeCategory.isEmpty()) {
            originalTag_ViewMainHomeCategory =
                View.inflate(view.context, R.layout.view_main_home_category, null).tag as String
        }
        view.tag = originalTag_ViewMainHomeCategory

        DataBindingUtil.bind<ViewMainHomeCategoryBinding>(view)?.apply {
            try {
                val dataList = (model as? List<HomeCategoryBean>)
                this.data = dataList
                // The clicked child's index within its parent picks the category, so children must
                // be laid out in list order; indices past the list end are ignored.
                this.onClickListener = View.OnClickListener { view ->
                    val parent = view.parent
                    (parent as? ViewGroup)?.indexOfChild(view)?.also { index ->
                        (dataList?.getOrNull(index) as? HomeCategoryBean)?.also { bean -> clickListener.invoke(bean) }
                    }
                }
            } finally {
                this.executePendingBindings()
            }
        }
        view.tag = originalTag
    }

    companion object {
        /**
         * Read once per process and then shared by every adapter instance; empty means not read
         * yet.
         */
        private var originalTag_ViewMainHomeCategory = ""
    }

}
